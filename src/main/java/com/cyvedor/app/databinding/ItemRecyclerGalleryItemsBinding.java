/*
 * Typed access to a picked-picture cell (item_recycler_gallery_items). No code uses its views, so it exposes only
 * the root; no variables.
 * The static inflate and bind overloads end in inflateInternal or bind with R.layout.item_recycler_gallery_items.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

public abstract class ItemRecyclerGalleryItemsBinding extends ViewDataBinding {
  protected ItemRecyclerGalleryItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecyclerGalleryItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemRecyclerGalleryItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerGalleryItemsBinding>inflateInternal(inflater, R.layout.item_recycler_gallery_items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerGalleryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemRecyclerGalleryItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerGalleryItemsBinding>inflateInternal(inflater, R.layout.item_recycler_gallery_items, null, false, component);
  }

  public static ItemRecyclerGalleryItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemRecyclerGalleryItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerGalleryItemsBinding)bind(component, view, R.layout.item_recycler_gallery_items);
  }
}
