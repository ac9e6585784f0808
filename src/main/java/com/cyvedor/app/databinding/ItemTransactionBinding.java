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
 * Base binding for item_transaction: amount, coloured status, order number, date and
 * tracking code of one payment. Variables item (BR id 10) and data (BR id 3).
 */
public abstract class ItemTransactionBinding extends ViewDataBinding {
  @Bindable
  protected com.cyvedor.app.model.remote.domain.TransactionStruct mItem;

  @Bindable
  protected com.cyvedor.app.viewModel.PaymentViewModel mData;

  /**
   * Views arrive in field order from the subclass, which casts them from mapped slots.
   */
  protected ItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.cyvedor.app.model.remote.domain.TransactionStruct item);

  @Nullable
  public com.cyvedor.app.model.remote.domain.TransactionStruct getItem() {
    return mItem;
  }

  public abstract void setData(@Nullable com.cyvedor.app.viewModel.PaymentViewModel data);

  @Nullable
  public com.cyvedor.app.viewModel.PaymentViewModel getData() {
    return mData;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ItemTransactionBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id item_transaction ties this binding to that layout.
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ItemTransactionBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, null, false, component);
  }

  public static ItemTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ItemTransactionBinding#bind(View)}
   */
  @Deprecated
  public static ItemTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of item_transaction.
    return (ItemTransactionBinding)bind(component, view, R.layout.item_transaction);
  }
}
