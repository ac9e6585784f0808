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
 * Base binding for fragment_login_messenger: the phone input (two-way data.mobile), the login button
 * (data.onPhoneNumberChanged()) and the messenger auth model (BR id 3).
 */
public abstract class FragmentLoginMessengerBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnLogin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtMobile;
    /**
     * Bindable; setData in the subclass notifies property id 3.
     */
    @Bindable
    protected com.cyvedor.app.messenger.viewModel.AuthViewModel mData;

    /**
     * Views arrive in parameter order from the subclass, which casts them from mapped slots.
     */
    protected FragmentLoginMessengerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnLogin
        , androidx.appcompat.widget.AppCompatEditText edtMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.edtMobile = edtMobile;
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
    public static FragmentLoginMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentLoginMessengerBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentLoginMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because fragment_login_messenger generates this binding type.
        return (FragmentLoginMessengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_messenger, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginMessengerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentLoginMessengerBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentLoginMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so layout params from a container are not applied.
        return (FragmentLoginMessengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_messenger, null, false, component);
    }

    public static FragmentLoginMessengerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentLoginMessengerBinding#bind(View)}
     */
    @Deprecated
    public static FragmentLoginMessengerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of fragment_login_messenger.
        return (FragmentLoginMessengerBinding) bind(component, view, R.layout.fragment_login_messenger);
    }
}
