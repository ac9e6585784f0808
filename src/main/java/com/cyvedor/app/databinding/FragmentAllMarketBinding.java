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
 * Base binding for fragment_all_market: the grid of one category's markets and the market
 * view model (variable data, BR id 3).
 */
public abstract class FragmentAllMarketBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recMovieWidget;

  @Bindable
  protected com.cyvedor.app.viewModel.MarketViewModel mData;

  /**
   * Views arrive in field order from the subclass, which casts them from mapped slots.
   */
  protected FragmentAllMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recMovieWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recMovieWidget = recMovieWidget;
  }

  public abstract void setData(@Nullable com.cyvedor.app.viewModel.MarketViewModel data);

  @Nullable
  public com.cyvedor.app.viewModel.MarketViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentAllMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentAllMarketBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentAllMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_all_market ties this binding to that layout.
    return ViewDataBinding.<FragmentAllMarketBinding>inflateInternal(inflater, R.layout.fragment_all_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentAllMarketBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAllMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentAllMarketBinding>inflateInternal(inflater, R.layout.fragment_all_market, null, false, component);
  }

  public static FragmentAllMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentAllMarketBinding#bind(View)}
   */
  @Deprecated
  public static FragmentAllMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of fragment_all_market.
    return (FragmentAllMarketBinding)bind(component, view, R.layout.fragment_all_market);
  }
}
