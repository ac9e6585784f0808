/*
 * Declares the binding type for the location selection layout, exposing a Button, two ImageViews
 * and a bindable BottomViewModel with an abstract setter and a plain getter. Every static inflate
 * and bind factory targets R.layout.fragment_select_location2, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;
import com.cyvedor.app.viewModel.BottomViewModel;

public abstract class FragmentSelectLocation2Binding extends ViewDataBinding {
  @NonNull
  public final Button buttonLocationSelected;

  @NonNull
  public final ImageView imageViewMyLocation;

  @NonNull
  public final ImageView imgLocationCenter;

  /**
   * Null until a subclass setter stores a model; getData returns it as stored.
   */
  @Bindable
  protected BottomViewModel mData;

  /**
   * Takes the views in the order Button, then the two ImageViews; a subclass casts them from its
   * array of located views.
   */
  protected FragmentSelectLocation2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonLocationSelected, ImageView imageViewMyLocation,
      ImageView imgLocationCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLocationSelected = buttonLocationSelected;
    this.imageViewMyLocation = imageViewMyLocation;
    this.imgLocationCenter = imgLocationCenter;
  }

  /**
   * Abstract, so the subclass decides whether setting the model also triggers a rebind.
   */
  public abstract void setData(@Nullable BottomViewModel Data);

  @Nullable
  public BottomViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentSelectLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here or in the parentless overload, both using the same layout id.
    return ViewDataBinding.<FragmentSelectLocation2Binding>inflateInternal(inflater, R.layout.fragment_select_location2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectLocation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached.
    return ViewDataBinding.<FragmentSelectLocation2Binding>inflateInternal(inflater, R.layout.fragment_select_location2, null, false, component);
  }

  public static FragmentSelectLocation2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLocation2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentSelectLocation2Binding)bind(component, view, R.layout.fragment_select_location2);
  }
}
