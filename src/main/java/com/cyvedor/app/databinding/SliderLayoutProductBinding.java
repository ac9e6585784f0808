/*
 * Gives typed access to the pager, dot indicator and progress bar of the slider_layout_product
 * layout, together with static factories to inflate it or to wrap an existing view. Overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding's internal inflate or bind for this layout resource. The
 * subclass supplies the view instances through the protected constructor, so the public fields are
 * set for the lifetime of the object.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvedor.app.R;
import com.cyvedor.app.ui.customeView.viewpagerdotsindicator.WormDotsIndicator;

public abstract class SliderLayoutProductBinding extends ViewDataBinding {
  @NonNull
  public final WormDotsIndicator indicator;

  @NonNull
  public final ProgressBar prgBanner;

  @NonNull
  public final ViewPager2 viewpagerBanner;

  /**
   * All three views are assigned exactly once here and never change; _localFieldCount is handed to
   * ViewDataBinding to size its observable tracking.
   */
  protected SliderLayoutProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WormDotsIndicator indicator, ProgressBar prgBanner, ViewPager2 viewpagerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.prgBanner = prgBanner;
    this.viewpagerBanner = viewpagerBanner;
  }

  @NonNull
  public static SliderLayoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderLayoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // root supplies layout parameters, and the new tree is added to root only when attachToParent
    // is true.
    return ViewDataBinding.<SliderLayoutProductBinding>inflateInternal(inflater, R.layout.slider_layout_product, root, attachToParent, component);
  }

  @NonNull
  public static SliderLayoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderLayoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view is detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<SliderLayoutProductBinding>inflateInternal(inflater, R.layout.slider_layout_product, null, false, component);
  }

  public static SliderLayoutProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderLayoutProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that holds slider_layout_product, the resource id this lookup
    // is keyed on.
    return (SliderLayoutProductBinding)bind(component, view, R.layout.slider_layout_product);
  }
}
