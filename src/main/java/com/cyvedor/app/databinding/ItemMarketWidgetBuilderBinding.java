/*
 * Base binding for the item_market_widget_builder layout. It exposes the layout's RecyclerView and
 * two TextViews as public fields and keeps a CollectionStruct item and a MarketViewModel as
 * bindable variables. A subclass implements setItem and setData. The static inflate and bind
 * methods resolve the binding for R.layout.item_market_widget_builder, and the overloads without a
 * component use DataBindingUtil's default one.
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
import com.cyvedor.app.model.remote.domain.CollectionStruct;
import com.cyvedor.app.viewModel.MarketViewModel;

public abstract class ItemMarketWidgetBuilderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recMovieWidget;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitle;

  /**
   * Unlike the market bindings, the item here is a CollectionStruct, while the view model is the
   * same MarketViewModel type.
   */
  @Bindable
  protected CollectionStruct mItem;

  @Bindable
  protected MarketViewModel mData;

  /**
   * The subclass supplies the three views after mapping the layout; they are final, so they stay
   * fixed for the binding's life.
   */
  protected ItemMarketWidgetBuilderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recMovieWidget, TextView txtMore, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recMovieWidget = recMovieWidget;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
  }

  public abstract void setItem(@Nullable CollectionStruct Item);

  public abstract void setData(@Nullable MarketViewModel Data);

  @Nullable
  public CollectionStruct getItem() {
    return mItem;
  }

  @Nullable
  public MarketViewModel getData() {
    return mData;
  }

  @NonNull
  public static ItemMarketWidgetBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMarketWidgetBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemMarketWidgetBuilderBinding>inflateInternal(inflater, R.layout.item_market_widget_builder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketWidgetBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMarketWidgetBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<ItemMarketWidgetBuilderBinding>inflateInternal(inflater, R.layout.item_market_widget_builder, null, false, component);
  }

  @NonNull
  public static ItemMarketWidgetBuilderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMarketWidgetBuilderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_market_widget_builder.
    return (ItemMarketWidgetBuilderBinding)bind(component, view, R.layout.item_market_widget_builder);
  }
}
