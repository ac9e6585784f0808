/*
 * Holds typed references to the nine views of the item_chat_image layout and the three values that
 * layout binds: a ChatViewModel, a MessageStruct and its MessageImage payload. Callers get an
 * instance from inflate or bind, which resolve item_chat_image and return the concrete binding.
 * They then supply values through the setters. The setters are abstract here, so storing a value
 * and scheduling the view update is left to ItemChatImageBindingImpl, while each getter only reads
 * back its protected field.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageImage;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;

public abstract class ItemChatImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final FrameLayout lyFrm;

  @NonNull
  public final FrameLayout lyProfile;

  @NonNull
  public final RelativeLayout lyRoot;

  @NonNull
  public final ProgressBar prgDownload;

  @NonNull
  public final TextView txtCaption;

  @NonNull
  public final TextView txtProgress;

  /**
   * Protected so the subclass setter can assign it; getData returns whatever was last stored here,
   * including null.
   */
  @Bindable
  protected ChatViewModel mData;

  @Bindable
  protected MessageStruct mMessage;

  @Bindable
  protected MessageImage mMessageImage;

  protected ItemChatImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView img, ImageView imgDownload, FrameLayout lyFrm,
      FrameLayout lyProfile, RelativeLayout lyRoot, ProgressBar prgDownload, TextView txtCaption,
      TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.img = img;
    this.imgDownload = imgDownload;
    this.lyFrm = lyFrm;
    this.lyProfile = lyProfile;
    this.lyRoot = lyRoot;
    this.prgDownload = prgDownload;
    this.txtCaption = txtCaption;
    this.txtProgress = txtProgress;
  }

  public abstract void setData(@Nullable ChatViewModel data);

  @Nullable
  public ChatViewModel getData() {
    return mData;
  }

  public abstract void setMessage(@Nullable MessageStruct message);

  @Nullable
  public MessageStruct getMessage() {
    return mMessage;
  }

  public abstract void setMessageImage(@Nullable MessageImage messageImage);

  @Nullable
  public MessageImage getMessageImage() {
    return mMessageImage;
  }

  /**
   * Uses the default binding component; with attachToRoot true the row is added to root, with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatImageBinding>inflateInternal(inflater, R.layout.item_chat_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given layout parameters from one.
   */
  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatImageBinding>inflateInternal(inflater, R.layout.item_chat_image, null, false, component);
  }

  public static ItemChatImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from item_chat_image, the layout id passed to the base
   * bind.
   */
  @Deprecated
  public static ItemChatImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatImageBinding)bind(component, view, R.layout.item_chat_image);
  }
}
