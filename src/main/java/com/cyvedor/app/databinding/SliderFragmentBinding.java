/*
 * Exposes the slider_fragment layout's title text, description text and section image as public
 * final view fields that callers fill directly, since this binding declares no variables. The
 * inflate overloads create slider_fragment through ViewDataBinding.inflateInternal, optionally
 * into a parent, and the bind overloads wrap a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

public abstract class SliderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView sectionImg;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views arrive as constructor arguments, so the subclass that locates them can store them in
   * these final fields.
   */
  protected SliderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionLabel, ImageView sectionImg, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.sectionImg = sectionImg;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SliderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to inflateInternal along with the slider_fragment
    // layout id.
    return ViewDataBinding.<SliderFragmentBinding>inflateInternal(inflater, R.layout.slider_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SliderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<SliderFragmentBinding>inflateInternal(inflater, R.layout.slider_fragment, null, false, component);
  }

  public static SliderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the slider_fragment layout id, so the view must come from that
    // layout.
    return (SliderFragmentBinding)bind(component, view, R.layout.slider_fragment);
  }
}
