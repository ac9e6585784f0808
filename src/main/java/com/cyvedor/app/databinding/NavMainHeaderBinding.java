/*
 * Abstract binding for the nav_main_header layout. It carries a BottomViewModel and a
 * BottomFragment.ClickHandler as layout variables but exposes no child views as fields. The
 * subclass implements both setters; the getters return whatever was last stored. The static
 * methods either inflate the layout or wrap a view already inflated from it.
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
import com.cyvedor.app.ui.fragment.BottomFragment;
import com.cyvedor.app.viewModel.BottomViewModel;

public abstract class NavMainHeaderBinding extends ViewDataBinding {

    @Bindable
    protected BottomViewModel mData;
    @Bindable
    protected BottomFragment.ClickHandler mClickHandler;

    protected NavMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only base setup happens here, since this layout has no view fields to assign.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable BottomViewModel Data);
    public abstract void setClickHandler(@Nullable BottomFragment.ClickHandler ClickHandler);

    @Nullable
    public BottomViewModel getData() {
        return mData;
    }
    @Nullable
    public BottomFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static NavMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.nav_main_header; with attachToRoot true the header is
        // added to root.
        return ViewDataBinding.<NavMainHeaderBinding>inflateInternal(inflater, R.layout.nav_main_header, root, attachToRoot, component);
    }
    @NonNull
    public static NavMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, leaving placement of the root view to the
        // caller.
        return ViewDataBinding.<NavMainHeaderBinding>inflateInternal(inflater, R.layout.nav_main_header, null, false, component);
    }
    @NonNull
    public static NavMainHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavMainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing header view; the cast expects it to come from nav_main_header.
        return (NavMainHeaderBinding)bind(component, view, R.layout.nav_main_header);
    }
}
