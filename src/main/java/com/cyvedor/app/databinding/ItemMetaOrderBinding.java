/*
 * Abstract binding for a meta-order row. It exposes the count, price and title text views and
 * declares a PaymentViewModel and a MetaOrder as bindable variables with abstract setters. The
 * inflate and bind helpers all resolve to the item_meta_order layout. Those without a component
 * argument use DataBindingUtil's default component.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;
import com.cyvedor.app.model.remote.domain.MetaOrder;
import com.cyvedor.app.viewModel.PaymentViewModel;

public abstract class ItemMetaOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected PaymentViewModel mData;

  @Bindable
  protected MetaOrder mItem;

  /**
   * The views are handed in already cast, in the order txtCount, txtPrice, txtTitle.
   */
  protected ItemMetaOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCount, TextView txtPrice, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCount = txtCount;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable PaymentViewModel data);

  @Nullable
  public PaymentViewModel getData() {
    return mData;
  }

  public abstract void setItem(@Nullable MetaOrder item);

  @Nullable
  public MetaOrder getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMetaOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMetaOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root; the binding for it is returned
    // either way.
    return ViewDataBinding.<ItemMetaOrderBinding>inflateInternal(inflater, R.layout.item_meta_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMetaOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMetaOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view itself.
    return ViewDataBinding.<ItemMetaOrderBinding>inflateInternal(inflater, R.layout.item_meta_order, null, false, component);
  }

  public static ItemMetaOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMetaOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_meta_order for the cast to hold.
    return (ItemMetaOrderBinding)bind(component, view, R.layout.item_meta_order);
  }
}
