/*
 * Declares the typed view holder for the product list layout: a RecyclerView, a description text
 * and the binding of an included fullscreen slider. Static factories either inflate
 * fragment_product_list or wrap a view already inflated from it. It declares no bindable
 * variables, so it has no setters or getters, and callers fill the views directly.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvedor.app.R;

public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recProductList;

  @NonNull
  public final SliderLayoutFullscreenBinding sliderLayoutFullscreen;

  @NonNull
  public final TextView txtDescription;

  /**
   * Receives views already found by the subclass; _localFieldCount goes to the base class as the
   * number of observed slots.
   */
  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recProductList, SliderLayoutFullscreenBinding sliderLayoutFullscreen,
      TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recProductList = recProductList;
    this.sliderLayoutFullscreen = sliderLayoutFullscreen;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  /**
   * Reuses an existing view from this layout instead of inflating a new one.
   */
  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
