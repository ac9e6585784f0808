/*
 * Declares the order screen binding's public surface: the empty-state image and the order recycler
 * as final fields, plus a bindable PaymentViewModel. Static factories inflate fragment_order or
 * bind an existing view. Factories without a component argument pass DataBindingUtil's default
 * component to their deprecated twins. Subclasses supply setData, and getData returns whatever was
 * last stored in mData, or null before any set.
 */
package com.cyvedor.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOrderBinding extends ViewDataBinding {

    public final android.widget.ImageView imgEmpty;
    public final androidx.recyclerview.widget.RecyclerView recOrder;
    /**
     * Bindable marks this property for change notification; subclasses write it from setData.
     */
    @Bindable
    protected com.cyvedor.app.viewModel.PaymentViewModel mData;

    /**
     * Only the two id-bearing views are passed up; the root layout stays in the subclass.
     */
    protected FragmentOrderBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView imgEmpty
        , androidx.recyclerview.widget.RecyclerView recOrder
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.imgEmpty = imgEmpty;
        this.recOrder = recOrder;

    }

    public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
    @deprecated use {@link FragmentOrderBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} */
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return (FragmentOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvedor.app.R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }
    public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
    @deprecated use {@link FragmentOrderBinding#inflate(android.view.LayoutInflater)} */
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (FragmentOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvedor.app.R.layout.fragment_order, null, false, bindingComponent);
    }
    public static FragmentOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
    @deprecated use {@link FragmentOrderBinding#bind(android.view.View)} */
    @Deprecated
    public static FragmentOrderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Wraps a view already inflated from fragment_order instead of inflating it again.
        return (FragmentOrderBinding)bind(bindingComponent, view, com.cyvedor.app.R.layout.fragment_order);
    }
    /**
     * Implementations store the model; each one decides whether to also schedule a rebind.
     */
    public abstract void setData(com.cyvedor.app.viewModel.PaymentViewModel var);
    public com.cyvedor.app.viewModel.PaymentViewModel getData() {
        return mData;
    }
}
