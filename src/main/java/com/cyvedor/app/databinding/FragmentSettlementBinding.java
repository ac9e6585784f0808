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
 * Base binding for fragment_settlement: the cart list, the delivery fields bound two ways to
 * data.name, data.address and data.postalcode, the total from data.total and the save and
 * pay buttons.
 */
public abstract class FragmentSettlementBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recCardShop;

  @Bindable
  protected com.cyvedor.app.viewModel.ProductViewModel mData;

  /**
   * Views arrive in field order from the subclass, which casts them from mapped slots.
   */
  protected FragmentSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recCardShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recCardShop = recCardShop;
  }

  public abstract void setData(@Nullable com.cyvedor.app.viewModel.ProductViewModel data);

  @Nullable
  public com.cyvedor.app.viewModel.ProductViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentSettlementBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_settlement ties this binding to that layout.
    return ViewDataBinding.<FragmentSettlementBinding>inflateInternal(inflater, R.layout.fragment_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentSettlementBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentSettlementBinding>inflateInternal(inflater, R.layout.fragment_settlement, null, false, component);
  }

  public static FragmentSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentSettlementBinding#bind(View)}
   */
  @Deprecated
  public static FragmentSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of fragment_settlement.
    return (FragmentSettlementBinding)bind(component, view, R.layout.fragment_settlement);
  }
}
