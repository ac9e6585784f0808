/*
 * Holds typed references to the three views of the slider_layout_fullscreen layout: a ViewPager2,
 * a WormDotsIndicator and a ProgressBar. It also offers static factories that either inflate that
 * layout or wrap a view that is already inflated. Each inflate and bind overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * That twin calls ViewDataBinding's internal inflate or bind, keyed on the layout resource. The
 * concrete subclass fills the view fields through the protected constructor.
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

public abstract class SliderLayoutFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final WormDotsIndicator indicator;

  @NonNull
  public final ProgressBar prgBanner;

  @NonNull
  public final ViewPager2 viewpagerBanner;

  /**
   * The view fields are final and set once here, so callers can read them as soon as inflate or
   * bind returns; _localFieldCount goes straight to ViewDataBinding and sets how many observable
   * slots it tracks.
   */
  protected SliderLayoutFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WormDotsIndicator indicator, ProgressBar prgBanner, ViewPager2 viewpagerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.prgBanner = prgBanner;
    this.viewpagerBanner = viewpagerBanner;
  }

  @NonNull
  public static SliderLayoutFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderLayoutFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Passes root and attachToParent through, so the inflated tree can take layout parameters from
    // root and is added to it only when attachToParent is true.
    return ViewDataBinding.<SliderLayoutFullscreenBinding>inflateInternal(inflater, R.layout.slider_layout_fullscreen, root, attachToParent, component);
  }

  @NonNull
  public static SliderLayoutFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderLayoutFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<SliderLayoutFullscreenBinding>inflateInternal(inflater, R.layout.slider_layout_fullscreen, null, false, component);
  }

  public static SliderLayoutFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderLayoutFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view really holds slider_layout_fullscreen, because the
    // lookup is keyed on that layout resource id.
    return (SliderLayoutFullscreenBinding)bind(component, view, R.layout.slider_layout_fullscreen);
  }
}
