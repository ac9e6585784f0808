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
 * Base binding for fragment_panel (customer panel title and note); no view fields and no
 * variables.
 */
public abstract class FragmentPanelBinding extends ViewDataBinding {

    /**
     * Views arrive in parameter order from the subclass, which casts them from mapped slots.
     */
    protected FragmentPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentPanelBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because fragment_panel generates this binding type.
        return (FragmentPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_panel, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentPanelBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so layout params from a container are not applied.
        return (FragmentPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_panel, null, false, component);
    }

    public static FragmentPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentPanelBinding#bind(View)}
     */
    @Deprecated
    public static FragmentPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of fragment_panel.
        return (FragmentPanelBinding) bind(component, view, R.layout.fragment_panel);
    }
}
