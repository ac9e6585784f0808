/*
 * Typed entry point to the messenger activity's layout. The inflate overloads inflate
 * R.layout.activity_messenger through inflateInternal, and bind attaches to an already inflated
 * root. Both paths yield the Impl subclass, which fills applicationContainerMessenger from the
 * mapped root slot. The shorter overloads pass DataBindingUtil's default component to the
 * deprecated forms that take it explicitly.
 */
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
 * Base binding for activity_messenger: the root is the NavHost container applicationContainerMessenger
 * (nav_graph_messenger); the layout declares no variables.
 */
public abstract class ActivityMessengerBinding extends ViewDataBinding {

    /**
     * The Impl passes bindings[0] here, the slot of the layout root, so this field is the root
     * view itself.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView applicationContainerMessenger;

    /**
     * Views arrive as constructor arguments from the subclass, and _localFieldCount is 0 there
     * because nothing observable is tracked.
     */
    protected ActivityMessengerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView applicationContainerMessenger) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applicationContainerMessenger = applicationContainerMessenger;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * its layout params.
     */
    @NonNull
    public static ActivityMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link ActivityMessengerBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because activity_messenger generates this binding type.
        return (ActivityMessengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_messenger, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityMessengerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link ActivityMessengerBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMessengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_messenger, null, false, component);
    }

    public static ActivityMessengerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link ActivityMessengerBinding#bind(View)}
     */
    @Deprecated
    public static ActivityMessengerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of activity_messenger.
        return (ActivityMessengerBinding) bind(component, view, R.layout.activity_messenger);
    }
}
