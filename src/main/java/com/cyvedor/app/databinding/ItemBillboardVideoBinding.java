/*
 * Declares the base binding for the billboard video item: public references to the image and text
 * views, plus three bindable variables (message, video and view model) with getters. The setters
 * are abstract and are filled in by the generated implementation. Every static inflate and bind
 * factory resolves to R.layout.item_billboard_video. The overloads without a component pass
 * DataBindingUtil's default component, and the deprecated overloads let the caller pass one
 * explicitly.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo;
import com.cyvedor.app.viewModel.BillBoardViewModel;

public abstract class ItemBillboardVideoBinding extends ViewDataBinding {
  /**
   * These views are captured from the inflated layout and are non-null once construction finishes.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  /**
   * The implementation reads the message only when the item is clicked, never while binding views.
   */
  @Bindable
  protected MessageStruct mMessage;

  /**
   * Source of the thumbnail URL loaded into img.
   */
  @Bindable
  protected MessageVideo mMessageVideo;

  @Bindable
  protected BillBoardViewModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ItemBillboardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.txt = txt;
  }

  public abstract void setMessage(@Nullable MessageStruct Message);

  @Nullable
  public MessageStruct getMessage() {
    return mMessage;
  }

  public abstract void setMessageVideo(@Nullable MessageVideo MessageVideo);

  @Nullable
  public MessageVideo getMessageVideo() {
    return mMessageVideo;
  }

  public abstract void setData(@Nullable BillBoardViewModel Data);

  @Nullable
  public BillBoardViewModel getData() {
    return mData;
  }

  @NonNull
  public static ItemBillboardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillboardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the generated binding for it.
    return ViewDataBinding.<ItemBillboardVideoBinding>inflateInternal(inflater, R.layout.item_billboard_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillboardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillboardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillboardVideoBinding>inflateInternal(inflater, R.layout.item_billboard_video, null, false, component);
  }

  @NonNull
  public static ItemBillboardVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillboardVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated; the cast holds only when the view
    // came from item_billboard_video.
    return (ItemBillboardVideoBinding)bind(component, view, R.layout.item_billboard_video);
  }
}
