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
 * Base binding for fragment_static_page: one text view that shows the content variable.
 */
public abstract class FragmentStaticPageBinding extends ViewDataBinding {

    /**
     * Bindable; the page text, shown as is. setContent notifies property id 2.
     */
    @Bindable
    protected java.lang.String mContent;

    /**
     * Views arrive in parameter order from the subclass, which casts them from mapped slots.
     */
    protected FragmentStaticPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentStaticPageBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because fragment_static_page generates this binding type.
        return (FragmentStaticPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_static_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentStaticPageBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so layout params from a container are not applied.
        return (FragmentStaticPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_static_page, null, false, component);
    }

    public static FragmentStaticPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentStaticPageBinding#bind(View)}
     */
    @Deprecated
    public static FragmentStaticPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of fragment_static_page.
        return (FragmentStaticPageBinding) bind(component, view, R.layout.fragment_static_page);
    }

    /**
     * Implemented by the generated subclass; null is accepted there.
     */
    public abstract void setContent(@Nullable java.lang.String content);

    /**
     * Returns null until a value has been set.
     */
    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }
}
