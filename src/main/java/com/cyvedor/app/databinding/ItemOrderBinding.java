/*
 * Abstract binding for an order row. It holds a RecyclerView plus count, price and title text
 * views, and declares a PaymentViewModel and an OrderStruct as bindable variables whose setters
 * are abstract. Every inflate and bind overload ends at the item_order layout. Those without a
 * component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvedor.app.R;
import com.cyvedor.app.model.remote.domain.OrderStruct;
import com.cyvedor.app.viewModel.PaymentViewModel;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recMetaOrder;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Exposed through getData and getItem and written only by the implementing setters, which decide
   * what gets rebound.
   */
  @Bindable
  protected PaymentViewModel mData;

  @Bindable
  protected OrderStruct mItem;

  /**
   * The located views are passed in the order recMetaOrder, txtCount, txtPrice, txtTitle, matching
   * the fields below.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recMetaOrder, TextView txtCount, TextView txtPrice, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recMetaOrder = recMetaOrder;
    this.txtCount = txtCount;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable PaymentViewModel data);

  @Nullable
  public PaymentViewModel getData() {
    return mData;
  }

  public abstract void setItem(@Nullable OrderStruct item);

  @Nullable
  public OrderStruct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_order for the cast to succeed.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
