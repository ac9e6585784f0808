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
 * Base binding for fragment_static_page_messenger: one text bound to the content variable (BR id 2);
 * data (BR id 3) is the messenger BottomViewModel set by MvvmFragment.
 */
public abstract class FragmentStaticPageMessengerBinding extends ViewDataBinding {

    /**
     * Bindable; the page text, set by StaticPageFragment.
     */
    @Bindable
    protected java.lang.String mContent;
    /**
     * Bindable; stored only (no expression reads it).
     */
    @Bindable
    protected com.cyvedor.app.messenger.viewModel.BottomViewModel mData;

    /**
     * Views arrive in parameter order from the subclass, which casts them from mapped slots.
     */
    protected FragmentStaticPageMessengerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the generated subclass; null is accepted there.
     */
    public abstract void setContent(@Nullable java.lang.String var);

    /**
     * Returns null until a value has been set.
     */
    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }

    /**
     * Implemented by the generated subclass; null is accepted there.
     */
    public abstract void setData(@Nullable com.cyvedor.app.messenger.viewModel.BottomViewModel var);

    /**
     * Returns null until a value has been set.
     */
    @Nullable
    public com.cyvedor.app.messenger.viewModel.BottomViewModel getData() {
        return mData;
    }

    @NonNull
    public static FragmentStaticPageMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentStaticPageMessengerBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentStaticPageMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because fragment_static_page_messenger generates this binding type.
        return (FragmentStaticPageMessengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_static_page_messenger, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStaticPageMessengerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentStaticPageMessengerBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentStaticPageMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so layout params from a container are not applied.
        return (FragmentStaticPageMessengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_static_page_messenger, null, false, component);
    }

    public static FragmentStaticPageMessengerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentStaticPageMessengerBinding#bind(View)}
     */
    @Deprecated
    public static FragmentStaticPageMessengerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of fragment_static_page_messenger.
        return (FragmentStaticPageMessengerBinding) bind(component, view, R.layout.fragment_static_page_messenger);
    }
}
