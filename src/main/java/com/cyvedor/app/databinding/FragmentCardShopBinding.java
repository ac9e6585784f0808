/*
 * Typed access to the card shop fragment layout: it holds the list's RecyclerView and a bindable
 * ProductViewModel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_card_shop. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. Pushing the view model into views is left to a
 * subclass through the abstract setData.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvedor.app.R;
import com.cyvedor.app.viewModel.ProductViewModel;

public abstract class FragmentCardShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recCardShop;

  /**
   * Nothing in this class assigns this field, so getData returns null until a subclass stores a
   * value through setData.
   */
  @Bindable
  protected ProductViewModel mData;

  protected FragmentCardShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recCardShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recCardShop = recCardShop;
  }

  /**
   * A caller sets the view model here; until then the layout has no view model to read.
   */
  public abstract void setData(@Nullable ProductViewModel data);

  @Nullable
  public ProductViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentCardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and delegates, so both inflate paths share one body.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardShopBinding>inflateInternal(inflater, R.layout.fragment_card_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree that the caller must add
    // to a container itself.
    return ViewDataBinding.<FragmentCardShopBinding>inflateInternal(inflater, R.layout.fragment_card_shop, null, false, component);
  }

  public static FragmentCardShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCardShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_card_shop; a view from another layout will
    // not yield this type.
    return (FragmentCardShopBinding)bind(component, view, R.layout.fragment_card_shop);
  }
}
