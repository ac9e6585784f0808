/*
 * Typed access to the full-screen picture layout (fragment_image_message_fullscreen): the picture,
 * the top bar with back / share / save buttons, sender name, date and time, and the caption panel.
 * One bindable value, the ChatViewModel, which the layout itself does not read (MvvmDialogFragment
 * sets it through setVariable(BR.data, ...)).
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;

/**
 * Abstract so that the layout's generated subclass supplies setData and the rebind steps; every
 * static inflate and bind method reaches that subclass through the layout id.
 */
public abstract class FragmentImageMessageFullscreenBinding extends ViewDataBinding {
  /**
   * Filled from slot 3; the subclass passes the views in this constructor's parameter order, not
   * in slot order.
   */
  @NonNull
  public final ImageButton imageButtonArrowBack;

  @NonNull
  public final ImageButton imageButtonSave;

  @NonNull
  public final ImageButton imageButtonShare;

  /**
   * A zoomable io.getstream.photoview.PhotoView in the layout; typed as ImageView here.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Slot 9 in the subclass's id table, cast to RelativeLayout there, so the view with this id must
   * be one.
   */
  @NonNull
  public final RelativeLayout relativeLayoutCaption;

  @NonNull
  public final RelativeLayout relativeLayoutToolbar;

  @NonNull
  public final TextView textViewCaption;

  @NonNull
  public final TextView textViewContactName;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTime;

  /**
   * Holds the last value given to setData; the subclass stores it without notifying listeners or
   * scheduling a rebind.
   */
  @Bindable
  protected ChatViewModel mData;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observables.
   */
  protected FragmentImageMessageFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imageButtonArrowBack, ImageButton imageButtonSave,
      ImageButton imageButtonShare, ImageView imageView, RelativeLayout relativeLayoutCaption,
      RelativeLayout relativeLayoutToolbar, TextView textViewCaption, TextView textViewContactName,
      TextView textViewDate, TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonArrowBack = imageButtonArrowBack;
    this.imageButtonSave = imageButtonSave;
    this.imageButtonShare = imageButtonShare;
    this.imageView = imageView;
    this.relativeLayoutCaption = relativeLayoutCaption;
    this.relativeLayoutToolbar = relativeLayoutToolbar;
    this.textViewCaption = textViewCaption;
    this.textViewContactName = textViewContactName;
    this.textViewDate = textViewDate;
    this.textViewTime = textViewTime;
  }

  /**
   * Same effect as setVariable with id 3 on the subclass; null is accepted and stored.
   */
  public abstract void setData(@Nullable ChatViewModel data);

  /**
   * Returns null until setData or setVariable(3, ...) has run.
   */
  @Nullable
  public ChatViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentImageMessageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentImageMessageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a null root means nothing is
    // attached.
    return ViewDataBinding.<FragmentImageMessageFullscreenBinding>inflateInternal(inflater, R.layout.fragment_image_message_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageMessageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentImageMessageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentImageMessageFullscreenBinding>inflateInternal(inflater, R.layout.fragment_image_message_fullscreen, null, false, component);
  }

  public static FragmentImageMessageFullscreenBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentImageMessageFullscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class is created, so the view has to be this layout's
    // root for the cast to hold.
    return (FragmentImageMessageFullscreenBinding)bind(component, view, R.layout.fragment_image_message_fullscreen);
  }
}
