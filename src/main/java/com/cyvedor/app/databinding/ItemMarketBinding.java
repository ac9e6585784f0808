/*
 * Base binding for the item_market layout. It holds the img FrameLayout and two bindable
 * variables, a MarketStruct item and a MarketViewModel, and offers the static inflate and bind
 * entry points. A subclass implements setItem and setData. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which resolve R.layout.item_market
 * through ViewDataBinding.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;
import com.cyvedor.app.model.remote.domain.MarketStruct;
import com.cyvedor.app.viewModel.MarketViewModel;

public abstract class ItemMarketBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout img;

  /**
   * Protected so the implementing subclass can read them while binding and handling clicks; the
   * getters return them unchanged.
   */
  @Bindable
  protected MarketStruct mItem;

  @Bindable
  protected MarketViewModel mData;

  /**
   * The implementing subclass passes 0 as the local field count, along with the view it found
   * under the id img.
   */
  protected ItemMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  public abstract void setItem(@Nullable MarketStruct Item);

  public abstract void setData(@Nullable MarketViewModel Data);

  @Nullable
  public MarketViewModel getData() {
    return mData;
  }

  @Nullable
  public MarketStruct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_market into root, attaching it only when attachToRoot is true, and returns the
    // binding mapped to that layout.
    return ViewDataBinding.<ItemMarketBinding>inflateInternal(inflater, R.layout.item_market, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<ItemMarketBinding>inflateInternal(inflater, R.layout.item_market, null, false, component);
  }

  @NonNull
  public static ItemMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from item_market.
    return (ItemMarketBinding)bind(component, view, R.layout.item_market);
  }
}
