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
 * Base binding for fragment_transaction: the transaction list and the empty-state image.
 */
public abstract class FragmentTransactionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recTransaction;

  @Bindable
  protected com.cyvedor.app.viewModel.PaymentViewModel mData;

  /**
   * Views arrive in field order from the subclass, which casts them from mapped slots.
   */
  protected FragmentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgEmpty,
      androidx.recyclerview.widget.RecyclerView recTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.recTransaction = recTransaction;
  }

  public abstract void setData(@Nullable com.cyvedor.app.viewModel.PaymentViewModel data);

  @Nullable
  public com.cyvedor.app.viewModel.PaymentViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentTransactionBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_transaction ties this binding to that layout.
    return ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentTransactionBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, null, false, component);
  }

  public static FragmentTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentTransactionBinding#bind(View)}
   */
  @Deprecated
  public static FragmentTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of fragment_transaction.
    return (FragmentTransactionBinding)bind(component, view, R.layout.fragment_transaction);
  }
}
