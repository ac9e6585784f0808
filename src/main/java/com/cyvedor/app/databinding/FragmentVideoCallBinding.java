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
 * Base binding for fragment_video_call: the root ComposeView lyCompose receives the call screen
 * (VideoCallFragment sets its content); data is the call view model (BR id 3).
 */
public abstract class FragmentVideoCallBinding extends ViewDataBinding {

    @NonNull
    public final androidx.compose.ui.platform.ComposeView lyCompose;
    /**
     * Bindable; setData in the subclass only stores it (no expression reads it).
     */
    @Bindable
    protected com.cyvedor.app.viewModel.CallViewModel mData;

    /**
     * Views arrive in parameter order from the subclass, which casts them from mapped slots.
     */
    protected FragmentVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView lyCompose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyCompose = lyCompose;
    }

    /**
     * Implemented by the generated subclass; null is accepted there.
     */
    public abstract void setData(@Nullable com.cyvedor.app.viewModel.CallViewModel var);

    /**
     * Returns null until a value has been set.
     */
    @Nullable
    public com.cyvedor.app.viewModel.CallViewModel getData() {
        return mData;
    }

    @NonNull
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentVideoCallBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because fragment_video_call generates this binding type.
        return (FragmentVideoCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_call, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentVideoCallBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so layout params from a container are not applied.
        return (FragmentVideoCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_call, null, false, component);
    }

    public static FragmentVideoCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentVideoCallBinding#bind(View)}
     */
    @Deprecated
    public static FragmentVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of fragment_video_call.
        return (FragmentVideoCallBinding) bind(component, view, R.layout.fragment_video_call);
    }
}
