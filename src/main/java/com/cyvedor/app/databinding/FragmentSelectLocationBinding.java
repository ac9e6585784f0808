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
 * Base binding for fragment_select_location: the confirm button, the centre marker and the my-location
 * button over the child SupportMapFragment mapFragment; data is the messenger ChatViewModel (BR id 3).
 */
public abstract class FragmentSelectLocationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonLocationSelected;
    @NonNull
    public final android.widget.ImageView imageViewMyLocation;
    @NonNull
    public final android.widget.ImageView imgLocationCenter;
    /**
     * Bindable; stored only (no expression reads it).
     */
    @Bindable
    protected com.cyvedor.app.messenger.viewModel.ChatViewModel mData;

    /**
     * Views arrive in parameter order from the subclass, which casts them from mapped slots.
     */
    protected FragmentSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonLocationSelected
        , android.widget.ImageView imageViewMyLocation
        , android.widget.ImageView imgLocationCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLocationSelected = buttonLocationSelected;
        this.imageViewMyLocation = imageViewMyLocation;
        this.imgLocationCenter = imgLocationCenter;
    }

    /**
     * Implemented by the generated subclass; null is accepted there.
     */
    public abstract void setData(@Nullable com.cyvedor.app.messenger.viewModel.ChatViewModel var);

    /**
     * Returns null until a value has been set.
     */
    @Nullable
    public com.cyvedor.app.messenger.viewModel.ChatViewModel getData() {
        return mData;
    }

    @NonNull
    public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentSelectLocationBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because fragment_select_location generates this binding type.
        return (FragmentSelectLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_location, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentSelectLocationBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so layout params from a container are not applied.
        return (FragmentSelectLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_location, null, false, component);
    }

    public static FragmentSelectLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentSelectLocationBinding#bind(View)}
     */
    @Deprecated
    public static FragmentSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of fragment_select_location.
        return (FragmentSelectLocationBinding) bind(component, view, R.layout.fragment_select_location);
    }
}
