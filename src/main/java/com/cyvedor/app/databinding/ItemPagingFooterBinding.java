/*
 * Typed access to the paged-list footer row (item_paging_footer). No code uses its views, so it exposes only
 * the root; no variables.
 * The static inflate and bind overloads end in inflateInternal or bind with R.layout.item_paging_footer.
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

public abstract class ItemPagingFooterBinding extends ViewDataBinding {
  protected ItemPagingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPagingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPagingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPagingFooterBinding>inflateInternal(inflater, R.layout.item_paging_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPagingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPagingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPagingFooterBinding>inflateInternal(inflater, R.layout.item_paging_footer, null, false, component);
  }

  public static ItemPagingFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPagingFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPagingFooterBinding)bind(component, view, R.layout.item_paging_footer);
  }
}
