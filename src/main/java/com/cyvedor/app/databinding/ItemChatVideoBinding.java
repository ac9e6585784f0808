/*
 * Holds the views of the item_chat_video layout as public final fields, plus four bindable
 * variables for a video message row: the video message, the chat view model, the message and a
 * progress value. The setters are abstract; ItemChatVideoBindingImpl supplies them and decides
 * which views each one refreshes. The static inflate and bind factories go through ViewDataBinding
 * with R.layout.item_chat_video. The overloads that take no component use DataBindingUtil's
 * default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;

public abstract class ItemChatVideoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final FrameLayout lyFrm;

  /**
   * This is the binding of an included layout rather than a plain view; the subclass sets its
   * variables from data and message.
   */
  @NonNull
  public final LyLightMessageStatusBinding lyLightMessageStatus;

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

  @Bindable
  protected MessageVideo mMessageVideo;

  @Bindable
  protected ChatViewModel mData;

  @Bindable
  protected MessageStruct mMessage;

  /**
   * May be null; the subclass treats null as 0 when it sets the progress bar.
   */
  @Bindable
  protected Integer mProgress;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * ItemChatVideoBindingImpl passes 1, for the included status binding.
   */
  protected ItemChatVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView img, AppCompatImageView imgDownload, FrameLayout lyFrm,
      LyLightMessageStatusBinding lyLightMessageStatus, FrameLayout lyProfile, RelativeLayout lyRoot,
      ProgressBar prgDownload, TextView txtCaption, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.img = img;
    this.imgDownload = imgDownload;
    this.lyFrm = lyFrm;
    this.lyLightMessageStatus = lyLightMessageStatus;
    this.lyProfile = lyProfile;
    this.lyRoot = lyRoot;
    this.prgDownload = prgDownload;
    this.txtCaption = txtCaption;
    this.txtProgress = txtProgress;
  }

  public abstract void setMessageVideo(@Nullable MessageVideo messageVideo);

  @Nullable
  public MessageVideo getMessageVideo() {
    return mMessageVideo;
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

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight to inflateInternal, where the layout id selects
    // this binding type.
    return ViewDataBinding.<ItemChatVideoBinding>inflateInternal(inflater, R.layout.item_chat_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is unattached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatVideoBinding>inflateInternal(inflater, R.layout.item_chat_video, null, false, component);
  }

  /**
   * Binds a view that has already been inflated; the view is expected to be the root of
   * item_chat_video, since that layout id is what the overload below passes.
   */
  public static ItemChatVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatVideoBinding)bind(component, view, R.layout.item_chat_video);
  }
}
