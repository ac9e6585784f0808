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
 * Base binding for fragment_billborad (spelt as the layout): the billboard video grid and the
 * hashtag list.
 */
public abstract class FragmentBillboradBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recBillboard;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recTags;

    /**
     * Bindable; no view expression reads it.
     */
    @Bindable
    protected com.cyvedor.app.viewModel.BillBoardViewModel mData;

    /**
     * Views arrive in parameter order from the subclass, which casts them from mapped slots.
     */
    protected FragmentBillboradBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recBillboard
        , androidx.recyclerview.widget.RecyclerView recTags
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recBillboard = recBillboard;
        this.recTags = recTags;
    }

    @NonNull
    public static FragmentBillboradBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentBillboradBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentBillboradBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because fragment_billborad generates this binding type.
        return (FragmentBillboradBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billborad, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBillboradBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentBillboradBinding#inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentBillboradBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so layout params from a container are not applied.
        return (FragmentBillboradBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billborad, null, false, component);
    }

    public static FragmentBillboradBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link FragmentBillboradBinding#bind(View)}
     */
    @Deprecated
    public static FragmentBillboradBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of fragment_billborad.
        return (FragmentBillboradBinding) bind(component, view, R.layout.fragment_billborad);
    }

    /**
     * Implemented by the generated subclass; null is accepted there.
     */
    public abstract void setData(@Nullable com.cyvedor.app.viewModel.BillBoardViewModel data);

    /**
     * Returns null until a value has been set.
     */
    @Nullable
    public com.cyvedor.app.viewModel.BillBoardViewModel getData() {
        return mData;
    }
}
