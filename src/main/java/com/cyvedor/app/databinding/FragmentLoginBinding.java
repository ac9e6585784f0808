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
 * Base binding for fragment_login: the phone number input, the login button and the auth model
 * variable.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

    /**
     * Clicks call data.onPhoneNumberChanged(); LoginFragment toggles isEnabled and its colour.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnLogin;

    /**
     * Bound two ways to the model's mobile field in the subclass.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtMobile;

    /**
     * Bindable; setData in the subclass notifies property id 3 for this field.
     */
    @Bindable
    protected com.cyvedor.app.viewModel.AuthViewModel mData;

    /**
     * Views arrive in parameter order from the subclass, which casts them from mapped slots.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnLogin
        , androidx.appcompat.widget.AppCompatEditText edtMobile
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.edtMobile = edtMobile;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentLoginBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because fragment_login generates this binding type.
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentLoginBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so layout params from a container are not applied.
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentLoginBinding#bind(View)}
     */
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of fragment_login.
        return (FragmentLoginBinding) bind(component, view, R.layout.fragment_login);
    }

    /**
     * Implemented by the generated subclass; null is accepted there.
     */
    public abstract void setData(@Nullable com.cyvedor.app.viewModel.AuthViewModel data);

    /**
     * Returns null until a value has been set.
     */
    @Nullable
    public com.cyvedor.app.viewModel.AuthViewModel getData() {
        return mData;
    }
}
