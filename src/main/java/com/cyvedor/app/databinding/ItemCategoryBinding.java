/*
 * Declares the base binding for the market category item, with a MarketViewModel and a
 * CategoryStruct as bindable variables, their getters and abstract setters, and no public view
 * fields. Its static inflate and bind factories all target R.layout.item_category. They use
 * DataBindingUtil's default component unless a component is passed to one of the deprecated
 * overloads.
 */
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
import com.cyvedor.app.model.remote.domain.CategoryStruct;
import com.cyvedor.app.viewModel.MarketViewModel;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @Bindable
  protected MarketViewModel mData;

  /**
   * The category this item displays.
   */
  @Bindable
  protected CategoryStruct mItem;

  /**
   * Passes on the count of observable fields that the subclass watches.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable MarketViewModel Data);

  @Nullable
  public MarketViewModel getData() {
    return mData;
  }

  public abstract void setItem(@Nullable CategoryStruct Item);

  @Nullable
  public CategoryStruct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from item_category.
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
