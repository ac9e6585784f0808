/*
 * Typed handle for the label row layout item_lablel, with one bindable ShopCardAdapter.LabelStruct
 * item and no public view fields. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view of it. The forms
 * without a component argument pass DataBindingUtil.getDefaultComponent(). setItem is abstract, so
 * the concrete subclass stores the item and updates its text views, while getItem returns the
 * stored value.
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
import com.cyvedor.app.ui.adapter.ShopCardAdapter;

public abstract class ItemLablelBinding extends ViewDataBinding {
  @Bindable
  protected ShopCardAdapter.LabelStruct mItem;

  /**
   * No views are passed up because the subclass keeps its text views private.
   */
  protected ItemLablelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ShopCardAdapter.LabelStruct item);

  @Nullable
  public ShopCardAdapter.LabelStruct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLablelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLablelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLablelBinding>inflateInternal(inflater, R.layout.item_lablel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLablelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLablelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the root and give it layout parameters.
    return ViewDataBinding.<ItemLablelBinding>inflateInternal(inflater, R.layout.item_lablel, null, false, component);
  }

  public static ItemLablelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLablelBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_lablel layout, since the result is cast to this type.
    return (ItemLablelBinding)bind(component, view, R.layout.item_lablel);
  }
}
