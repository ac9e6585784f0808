/*
 * Declares the base binding for the shop-cart item layout, with two bindable variables (the cart
 * entry and the product view model), their getters and abstract setters. It exposes no view
 * fields; the implementation keeps the layout's views private. Every static factory resolves to
 * R.layout.item_cardshop, and the short overloads supply DataBindingUtil's default component.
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
import com.cyvedor.app.model.remote.domain.CardShopStruct;
import com.cyvedor.app.viewModel.ProductViewModel;

public abstract class ItemCardshopBinding extends ViewDataBinding {
  /**
   * The entry whose image, count, title and price the item shows; it is also passed to the view
   * model when a button is clicked.
   */
  @Bindable
  protected CardShopStruct mShopCard;

  /**
   * Receives the clicks from the increment and decrement buttons.
   */
  @Bindable
  protected ProductViewModel mData;

  /**
   * There are no view fields to pass on, only the count of observable fields.
   */
  protected ItemCardshopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShopCard(@Nullable CardShopStruct ShopCard);

  @Nullable
  public CardShopStruct getShopCard() {
    return mShopCard;
  }

  public abstract void setData(@Nullable ProductViewModel Data);

  @Nullable
  public ProductViewModel getData() {
    return mData;
  }

  @NonNull
  public static ItemCardshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same route as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardshopBinding>inflateInternal(inflater, R.layout.item_cardshop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot build layout parameters for the root view, so they
    // come from whichever container adds it later.
    return ViewDataBinding.<ItemCardshopBinding>inflateInternal(inflater, R.layout.item_cardshop, null, false, component);
  }

  @NonNull
  public static ItemCardshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardshopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_cardshop for the cast to hold.
    return (ItemCardshopBinding)bind(component, view, R.layout.item_cardshop);
  }
}
