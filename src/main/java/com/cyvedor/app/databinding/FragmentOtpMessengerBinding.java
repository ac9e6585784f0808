package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

/**
 * Base binding for fragment_otp_messenger: the code input (two-way data.otpCode), the verify button
 * (data.onVerifyOtpClicked()), the description and count-down texts, and the messenger auth model (BR id 3).
 */
public abstract class FragmentOtpMessengerBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnVerify;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtCode;
    @NonNull
    public final android.widget.TextView txtCountDown;
    @NonNull
    public final android.widget.TextView txtDescription;
    /**
     * Bindable; setData in the subclass notifies property id 3.
     */
    @Bindable
    protected com.cyvedor.app.messenger.viewModel.AuthViewModel mData;

    /**
     * Views arrive in parameter order from the subclass, which casts them from mapped slots.
     */
    protected FragmentOtpMessengerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnVerify
        , androidx.appcompat.widget.AppCompatEditText edtCode
        , android.widget.TextView txtCountDown
        , android.widget.TextView txtDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.edtCode = edtCode;
        this.txtCountDown = txtCountDown;
        this.txtDescription = txtDescription;
    }

    /**
     * Implemented by the generated subclass; null is accepted there.
     */
    public abstract void setData(@Nullable com.cyvedor.app.messenger.viewModel.AuthViewModel var);

    /**
     * Returns null until a value has been set.
     */
    @Nullable
    public com.cyvedor.app.messenger.viewModel.AuthViewModel getData() {
        return mData;
    }

    @NonNull
    public static FragmentOtpMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentOtpMessengerBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentOtpMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because fragment_otp_messenger generates this binding type.
        return (FragmentOtpMessengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp_messenger, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOtpMessengerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentOtpMessengerBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentOtpMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so layout params from a container are not applied.
        return (FragmentOtpMessengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp_messenger, null, false, component);
    }

    public static FragmentOtpMessengerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentOtpMessengerBinding#bind(View)}
     */
    @Deprecated
    public static FragmentOtpMessengerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of fragment_otp_messenger.
        return (FragmentOtpMessengerBinding) bind(component, view, R.layout.fragment_otp_messenger);
    }
}
