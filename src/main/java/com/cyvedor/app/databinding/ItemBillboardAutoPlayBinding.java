/*
 * Declares the typed binding for item_billboard_auto_play: an ImageView, a TextView and a
 * VideoView, plus three bindable variables, a MessageStruct, a MessageVideo and a
 * BillBoardViewModel. Callers inflate or bind it through the static factories and then set the
 * variables through the abstract setters. The generated subclass implements each setter to mark
 * its variable dirty and schedule a rebind, while the getters only return the stored fields.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo;
import com.cyvedor.app.viewModel.BillBoardViewModel;

public abstract class ItemBillboardAutoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  @NonNull
  public final VideoView videoView;

  /**
   * The subclass reads these fields at bind time, and it also reads message and data when the root
   * is clicked.
   */
  @Bindable
  protected MessageStruct mMessage;

  @Bindable
  protected MessageVideo mMessageVideo;

  @Bindable
  protected BillBoardViewModel mData;

  /**
   * The parameters come in the order img, txt, videoView, so the subclass passes slots 1, 3 and 2
   * in that order to match.
   */
  protected ItemBillboardAutoPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView txt, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.txt = txt;
    this.videoView = videoView;
  }

  public abstract void setMessage(@Nullable MessageStruct message);

  @Nullable
  public MessageStruct getMessage() {
    return mMessage;
  }

  public abstract void setMessageVideo(@Nullable MessageVideo messageVideo);

  @Nullable
  public MessageVideo getMessageVideo() {
    return mMessageVideo;
  }

  public abstract void setData(@Nullable BillBoardViewModel data);

  @Nullable
  public BillBoardViewModel getData() {
    return mData;
  }

  @NonNull
  public static ItemBillboardAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the layout-id based inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillboardAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillboardAutoPlayBinding>inflateInternal(inflater, R.layout.item_billboard_auto_play, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillboardAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillboardAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so no parent layout params are applied.
    return ViewDataBinding.<ItemBillboardAutoPlayBinding>inflateInternal(inflater, R.layout.item_billboard_auto_play, null, false, component);
  }

  public static ItemBillboardAutoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillboardAutoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_billboard_auto_play and casts the result to this
    // type.
    return (ItemBillboardAutoPlayBinding)bind(component, view, R.layout.item_billboard_auto_play);
  }
}
