/*
 * Typed entry point to the messenger's image dialog layout, dialog_zoomable_messenger. inflate
 * calls inflateInternal with that layout id and bind wraps an existing root, each yielding the
 * Impl subclass, which maps only the root view. The base class exposes no view fields, so a caller
 * reaches the content through getRoot(), and no variables need setting before use.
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
 * Base binding for dialog_zoomable_messenger (image dialog inflated by the banner); no view fields and no variables.
 */
public abstract class DialogZoomableMessengerBinding extends ViewDataBinding {


    /**
     * Only the root is handed up, and the local field count is 0 because nothing observable is
     * watched.
     */
    protected DialogZoomableMessengerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot decides whether root becomes the parent of the inflated view or only supplies
     * its layout params.
     */
    @NonNull
    public static DialogZoomableMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link DialogZoomableMessengerBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static DialogZoomableMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because dialog_zoomable_messenger generates this binding type.
        return (DialogZoomableMessengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_zoomable_messenger, root, attachToRoot, component);
    }

    @NonNull
    public static DialogZoomableMessengerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, through the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link DialogZoomableMessengerBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static DialogZoomableMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogZoomableMessengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_zoomable_messenger, null, false, component);
    }

    /**
     * Wraps an already inflated root view, using the default component.
     */
    public static DialogZoomableMessengerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link DialogZoomableMessengerBinding#bind(View)}
     */
    @Deprecated
    public static DialogZoomableMessengerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of dialog_zoomable_messenger.
        return (DialogZoomableMessengerBinding) bind(component, view, R.layout.dialog_zoomable_messenger);
    }
}
