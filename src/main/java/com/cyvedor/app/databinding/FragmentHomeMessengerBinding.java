/*
 * Gives typed access to the fragment_home_messenger layout: each static inflate or bind call
 * passes that layout id to ViewDataBinding, which returns the binding cast to this type. The
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated forms, which do the inflating or binding. FragmentHomeMessengerBindingImpl extends
 * this class and supplies the rebind logic.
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
 * Base binding for fragment_home_messenger (an empty container); no view fields and no variables.
 */
public abstract class FragmentHomeMessengerBinding extends ViewDataBinding {


    /**
     * The constructor takes no view arguments; FragmentHomeMessengerBindingImpl calls it with 0
     * local fields because nothing observable is tracked.
     */
    protected FragmentHomeMessengerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentHomeMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; the parent only sets layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentHomeMessengerBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentHomeMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because fragment_home_messenger generates this binding type.
        return (FragmentHomeMessengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_messenger, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeMessengerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the form above with no parent, so the caller must add the returned root view to
        // a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentHomeMessengerBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentHomeMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means LayoutInflater applies no parent layout
        // params to the root.
        return (FragmentHomeMessengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_messenger, null, false, component);
    }

    public static FragmentHomeMessengerBinding bind(@NonNull View view) {
        // For a view that is already inflated; it is bound with the default component and no new
        // views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentHomeMessengerBinding#bind(View)}
     */
    @Deprecated
    public static FragmentHomeMessengerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of fragment_home_messenger.
        return (FragmentHomeMessengerBinding) bind(component, view, R.layout.fragment_home_messenger);
    }
}
