/*
 * Typed handle for the map-search result layout item_map_search, exposing five views and two
 * bindable variables, a MarketViewModel and a MarketStruct. The static inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * view of it. The forms without a component argument pass DataBindingUtil.getDefaultComponent().
 * setData and setItem are abstract, so a concrete subclass stores the values and updates the
 * views, while the getters return whatever was last stored in mData and mItem.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;
import com.cyvedor.app.model.remote.domain.MarketStruct;
import com.cyvedor.app.viewModel.MarketViewModel;

public abstract class ItemMapSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout img;

  @NonNull
  public final LinearLayout lyDiscount;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected MarketViewModel mData;

  @Bindable
  protected MarketStruct mItem;

  /**
   * Each view is stored once in a final field, so these references stay the same for the life of
   * the binding.
   */
  protected ItemMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout img, LinearLayout lyDiscount, TextView txtDescription, TextView txtDistance,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.lyDiscount = lyDiscount;
    this.txtDescription = txtDescription;
    this.txtDistance = txtDistance;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the view model in mData and schedule a rebind; the getter below only
   * reads the stored value.
   */
  public abstract void setData(@Nullable MarketViewModel data);

  @Nullable
  public MarketViewModel getData() {
    return mData;
  }

  public abstract void setItem(@Nullable MarketStruct item);

  @Nullable
  public MarketStruct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapSearchBinding>inflateInternal(inflater, R.layout.item_map_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemMapSearchBinding>inflateInternal(inflater, R.layout.item_map_search, null, false, component);
  }

  public static ItemMapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_map_search layout, because the result is cast to this type.
    return (ItemMapSearchBinding)bind(component, view, R.layout.item_map_search);
  }
}
