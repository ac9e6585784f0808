/*
 * Declares the binding for the chat audio message layout: public final references to its eleven
 * named views, three bindable variables (chat view model, audio content and message) with getters,
 * and static factories. The factories either inflate that layout or bind an existing view of it.
 * The setters are abstract, so a subclass decides how a new value marks views for rebinding. Every
 * factory ends in ViewDataBinding.inflateInternal or the base bind with R.layout.item_chat_audio.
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
import androidx.media3.ui.PlayerControlView;

import com.google.android.material.card.MaterialCardView;
import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageAudio;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;

public abstract class ItemChatAudioBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final FrameLayout lyFrm;

  @NonNull
  public final FrameLayout lyProfile;

  @NonNull
  public final RelativeLayout lyRoot;

  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final PlayerControlView playerView;

  @NonNull
  public final ProgressBar prgDownload;

  @NonNull
  public final ProgressBar prgUpload;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtProgress;

  /**
   * Protected so a subclass can assign it directly in its setter; callers read it through getData.
   */
  @Bindable
  protected ChatViewModel mData;

  @Bindable
  protected MessageAudio mContent;

  @Bindable
  protected MessageStruct mMessage;

  /**
   * A subclass passes the views it found in the inflated layout; each is stored once here and
   * never reassigned, and _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected ItemChatAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView imgUpload, FrameLayout lyFrm, FrameLayout lyProfile,
      RelativeLayout lyRoot, FrameLayout playContainer, PlayerControlView playerView,
      ProgressBar prgDownload, ProgressBar prgUpload, TextView txtHeader, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgUpload = imgUpload;
    this.lyFrm = lyFrm;
    this.lyProfile = lyProfile;
    this.lyRoot = lyRoot;
    this.playContainer = playContainer;
    this.playerView = playerView;
    this.prgDownload = prgDownload;
    this.prgUpload = prgUpload;
    this.txtHeader = txtHeader;
    this.txtProgress = txtProgress;
  }

  public abstract void setData(@Nullable ChatViewModel data);

  @Nullable
  public ChatViewModel getData() {
    return mData;
  }

  public abstract void setContent(@Nullable MessageAudio content);

  @Nullable
  public MessageAudio getContent() {
    return mContent;
  }

  public abstract void setMessage(@Nullable MessageStruct message);

  @Nullable
  public MessageStruct getMessage() {
    return mMessage;
  }

  /**
   * Inflates item_chat_audio with the default binding component; with attachToRoot false the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static ItemChatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the non-deprecated inflate with a parent forwards here.
   */
  @Deprecated
  @NonNull
  public static ItemChatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatAudioBinding>inflateInternal(inflater, R.layout.item_chat_audio, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemChatAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatAudioBinding>inflateInternal(inflater, R.layout.item_chat_audio, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_chat_audio instead of inflating a new one.
   */
  @NonNull
  public static ItemChatAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout, since the base bind is asked for
    // R.layout.item_chat_audio.
    return (ItemChatAudioBinding)bind(component, view, R.layout.item_chat_audio);
  }
}
