/*
 * Typed entry point to the zoomable picture dialog's layout. inflate goes through inflateInternal
 * with R.layout.dialog_zoomable, and bind attaches to an existing root. Both produce the Impl
 * subclass, which maps the root to slot 0 and the picture, found by R.id.section_img, to slot 1.
 * Callers reach the picture only through sectionImg, and since the layout has no variables,
 * nothing is set before use.
 */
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
 * Base binding for dialog_zoomable: a zoomable banner picture; no variables.
 */
public abstract class DialogZoomableBinding extends ViewDataBinding {

    /**
     * A pinch-zoom PhotoView in the layout.
     */
    @NonNull
    public final android.widget.ImageView sectionImg;

    /**
     * The Impl casts bindings[1] to ImageView and passes it here; with no observables the local
     * field count is 0.
     */
    protected DialogZoomableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView sectionImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionImg = sectionImg;
    }

    /**
     * Passes the default component to the deprecated four-argument overload, which does the
     * inflation.
     */
    @NonNull
    public static DialogZoomableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link DialogZoomableBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static DialogZoomableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because dialog_zoomable generates this binding type.
        return (DialogZoomableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_zoomable, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent, so the caller must add getRoot() to a window or container
     * itself.
     */
    @NonNull
    public static DialogZoomableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link DialogZoomableBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static DialogZoomableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogZoomableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_zoomable, null, false, component);
    }

    /**
     * For a view already inflated from dialog_zoomable; the default component is passed on.
     */
    public static DialogZoomableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link DialogZoomableBinding#bind(View)}
     */
    @Deprecated
    public static DialogZoomableBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of dialog_zoomable.
        return (DialogZoomableBinding) bind(component, view, R.layout.dialog_zoomable);
    }
}
