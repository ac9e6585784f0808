/*
 * Declares the OTP screen binding's public surface: the verify button, the code input, four text
 * views and an image as final fields, plus a bindable AuthViewModel. Static factories inflate
 * fragment_otp or bind an existing view. Those without a component argument pass DataBindingUtil's
 * default component to their deprecated twins. Subclasses implement setData, and getData returns
 * the last stored model, or null before one is set.
 */
package com.cyvedor.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOtpBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton btnVerify;
    public final androidx.appcompat.widget.AppCompatEditText edtCode;
    public final android.widget.TextView fullscreenContent;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView textView;
    public final android.widget.TextView txtCountDown;
    public final android.widget.TextView txtDescription;
    /**
     * The subclass's bindings use this model: the code input reads and writes its otpCode field,
     * and a verify click calls into it.
     */
    @Bindable
    protected com.cyvedor.app.viewModel.AuthViewModel mData;

    /**
     * Views arrive already cast from the subclass's binding array; localFieldCount sizes the
     * superclass's table of observed fields.
     */
    protected FragmentOtpBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
        , com.google.android.material.button.MaterialButton btnVerify
        , androidx.appcompat.widget.AppCompatEditText edtCode
        , android.widget.TextView fullscreenContent
        , android.widget.ImageView imageView
        , android.widget.TextView textView
        , android.widget.TextView txtCountDown
        , android.widget.TextView txtDescription
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnVerify = btnVerify;
        this.edtCode = edtCode;
        this.fullscreenContent = fullscreenContent;
        this.imageView = imageView;
        this.textView = textView;
        this.txtCountDown = txtCountDown;
        this.txtDescription = txtDescription;

    }

    public static FragmentOtpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
    @deprecated use {@link FragmentOtpBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} */
    @Deprecated
    public static FragmentOtpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return (FragmentOtpBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvedor.app.R.layout.fragment_otp, root, attachToRoot, bindingComponent);
    }
    public static FragmentOtpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
    @deprecated use {@link FragmentOtpBinding#inflate(android.view.LayoutInflater)} */
    @Deprecated
    public static FragmentOtpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return (FragmentOtpBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvedor.app.R.layout.fragment_otp, null, false, bindingComponent);
    }
    public static FragmentOtpBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
    @deprecated use {@link FragmentOtpBinding#bind(android.view.View)} */
    @Deprecated
    public static FragmentOtpBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Wraps a view already inflated from fragment_otp rather than inflating a new one.
        return (FragmentOtpBinding)bind(bindingComponent, view, com.cyvedor.app.R.layout.fragment_otp);
    }
    /**
     * The implementation stores the model, marks its dirty bit and requests a rebind.
     */
    public abstract void setData(com.cyvedor.app.viewModel.AuthViewModel var);
    public com.cyvedor.app.viewModel.AuthViewModel getData() {
        return mData;
    }
}
