package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

/**
 * Base binding for activity_application: the root frame that holds the NavHost
 * applicationContainer; no view fields and no variables.
 */
public abstract class ActivityApplicationBinding extends ViewDataBinding {

    /**
     * Views arrive in parameter order from the subclass, which casts them from mapped slots.
     */
    protected ActivityApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link ActivityApplicationBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because activity_application generates this binding type.
        return (ActivityApplicationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_application, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link ActivityApplicationBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so layout params from a container are not applied.
        return (ActivityApplicationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_application, null, false, component);
    }

    public static ActivityApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link ActivityApplicationBinding#bind(View)}
     */
    @Deprecated
    public static ActivityApplicationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of activity_application.
        return (ActivityApplicationBinding) bind(component, view, R.layout.activity_application);
    }
}
