/*
 * Holds typed references to the views of the map search layout and the BottomViewModel variable
 * that a generated subclass fills in. The static inflate and bind factories resolve
 * fragment_map_search through ViewDataBinding and cast the result to this type. Each short
 * overload passes DataBindingUtil's default component to the deprecated overload that takes a
 * component. The model sits in mData; the abstract setData stores it and getData reads it back.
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
 * Base binding for fragment_map_search: toolbar with the search view, the market card list and
 * the register and my-location buttons; the map is a child fragment.
 */
public abstract class FragmentMapSearchBinding extends ViewDataBinding {

    /**
     * Like the fields below, it is final and assigned once in the constructor from the view the
     * subclass found.
     */
    @NonNull
    public final android.widget.ImageView imageViewMyLocation;

    @NonNull
    public final android.widget.ImageView imageViewRegister;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recTop;

    @NonNull
    public final com.ferfalk.simplesearchview.SimpleSearchView searchView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Bindable; MapSearchFragment calls data.onSearchChanged through it.
     */
    @Bindable
    protected com.cyvedor.app.viewModel.BottomViewModel mData;

    /**
     * A subclass passes the views in parameter order; _localFieldCount sizes the base class's
     * observer slots, and the map-search Impl in the document passes 0.
     */
    protected FragmentMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageViewMyLocation
        , android.widget.ImageView imageViewRegister
        , androidx.recyclerview.widget.RecyclerView recTop
        , com.ferfalk.simplesearchview.SimpleSearchView searchView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewMyLocation = imageViewMyLocation;
        this.imageViewRegister = imageViewRegister;
        this.recTop = recTop;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentMapSearchBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because fragment_map_search generates this binding type.
        return (FragmentMapSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_search, root, attachToRoot, component);
    }

    /**
     * Delegates with no parent and attachToRoot false, through the component overload below.
     */
    @NonNull
    public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentMapSearchBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is detached, so the caller must add it to a hierarchy itself.
        return (FragmentMapSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_search, null, false, component);
    }

    /**
     * Binds a view that was already inflated, using the default component.
     */
    public static FragmentMapSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentMapSearchBinding#bind(View)}
     */
    @Deprecated
    public static FragmentMapSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of fragment_map_search.
        return (FragmentMapSearchBinding) bind(component, view, R.layout.fragment_map_search);
    }

    /**
     * The Impl in the document stores the model in mData, marks bit 0x1 dirty, notifies property 3
     * and requests a rebind.
     */
    public abstract void setData(@Nullable com.cyvedor.app.viewModel.BottomViewModel data);

    /**
     * Returns null until a value has been set.
     */
    @Nullable
    public com.cyvedor.app.viewModel.BottomViewModel getData() {
        return mData;
    }
}
