/*
 * Exposes the slider_fragment_messenger layout's title text, description text and section image as
 * public final view fields that callers fill directly; no bindable variables are declared. The
 * inflate overloads create slider_fragment_messenger through ViewDataBinding.inflateInternal,
 * either into an optional parent or detached, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component use DataBindingUtil's default component.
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

public abstract class SliderFragmentMessengerBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView sectionImg;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views arrive as arguments, so the subclass that locates them can store them in these final
   * fields.
   */
  protected SliderFragmentMessengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionLabel, ImageView sectionImg, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.sectionImg = sectionImg;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SliderFragmentMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliderFragmentMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SliderFragmentMessengerBinding>inflateInternal(inflater, R.layout.slider_fragment_messenger, root, attachToRoot, component);
  }

  @NonNull
  public static SliderFragmentMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliderFragmentMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<SliderFragmentMessengerBinding>inflateInternal(inflater, R.layout.slider_fragment_messenger, null, false, component);
  }

  public static SliderFragmentMessengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderFragmentMessengerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the slider_fragment_messenger layout id, so the view must come from
    // that layout.
    return (SliderFragmentMessengerBinding)bind(component, view, R.layout.slider_fragment_messenger);
  }
}
