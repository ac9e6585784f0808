/*
 * Declares the typed binding for the profile layout. It holds the five views the layout exposes by
 * id, three bindable variables (view model, register response, click handler) and static
 * factories. Every inflate overload ends in inflateInternal with the fragment_profile layout,
 * using the default binding component when none is passed, while bind wraps a view that is already
 * inflated. Subclasses implement the setters, so storing a variable and refreshing the views
 * happen there; the getters here only return the stored fields.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.cyvedor.app.R;
import com.cyvedor.app.model.remote.domain.RegisterResponseStruct;
import com.cyvedor.app.ui.fragment.ProfileFragment;
import com.cyvedor.app.viewModel.BottomViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @Bindable
  protected BottomViewModel mData;

  @Bindable
  protected RegisterResponseStruct mItem;

  @Bindable
  protected ProfileFragment.ClickHandler mClickHandler;

  public final CircularImageView circleImageView;

  public final CircularImageView circularImageView3;

  public final Guideline guideline;

  public final GridLayout lyOptionSelectImage;

  public final TextView textView7;

  /**
   * _localFieldCount is the number of observable slots the subclass registers and goes straight to
   * ViewDataBinding. The view arguments must be the mapped views of this layout, in this order.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView circleImageView, CircularImageView circularImageView3, Guideline guideline,
      GridLayout lyOptionSelectImage, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.circularImageView3 = circularImageView3;
    this.guideline = guideline;
    this.lyOptionSelectImage = lyOptionSelectImage;
    this.textView7 = textView7;
  }

  /**
   * Abstract so the implementation can mark its dirty bits and schedule a rebind as well as store
   * the value.
   */
  public abstract void setData(@Nullable BottomViewModel data);

  @Nullable
  public BottomViewModel getData() {
    return mData;
  }

  public abstract void setItem(@Nullable RegisterResponseStruct item);

  @Nullable
  public RegisterResponseStruct getItem() {
    return mItem;
  }

  public abstract void setClickHandler(@Nullable ProfileFragment.ClickHandler clickHandler);

  @Nullable
  public ProfileFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to fragment_profile, the layout id handed to bind.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
