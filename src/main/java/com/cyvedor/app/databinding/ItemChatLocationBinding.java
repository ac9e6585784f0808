/*
 * Holds typed references to the eight views of the item_chat_location layout and the three values
 * it binds: a ChatViewModel, a MessageStruct and its MessageLocation payload. inflate and bind
 * resolve item_chat_location and return the binding. The setters are abstract, so storing a value
 * and updating the views belongs to a subclass, and each getter returns its protected field. The
 * view set matches the image row's, with txtHeader in place of the caption and progress text.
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
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageLocation;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;

public abstract class ItemChatLocationBinding extends ViewDataBinding {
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
  public final TextView txtHeader;

  @Bindable
  protected ChatViewModel mData;

  @Bindable
  protected MessageStruct mMessage;

  /**
   * Location payload of the row, bound next to mMessage; protected so a subclass setter can assign
   * it.
   */
  @Bindable
  protected MessageLocation mMessageLocation;

  protected ItemChatLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView img, ImageView imgDownload, FrameLayout lyFrm,
      FrameLayout lyProfile, RelativeLayout lyRoot, ProgressBar prgDownload, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.img = img;
    this.imgDownload = imgDownload;
    this.lyFrm = lyFrm;
    this.lyProfile = lyProfile;
    this.lyRoot = lyRoot;
    this.prgDownload = prgDownload;
    this.txtHeader = txtHeader;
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

  public abstract void setMessageLocation(@Nullable MessageLocation messageLocation);

  @Nullable
  public MessageLocation getMessageLocation() {
    return mMessageLocation;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the row is not added to it.
   */
  @NonNull
  public static ItemChatLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLocationBinding>inflateInternal(inflater, R.layout.item_chat_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and inflates without a parent, so no layout parameters
   * come from one.
   */
  @NonNull
  @Deprecated
  public static ItemChatLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatLocationBinding>inflateInternal(inflater, R.layout.item_chat_location, null, false, component);
  }

  public static ItemChatLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind, which looks up view against the item_chat_location layout
   * id.
   */
  @Deprecated
  public static ItemChatLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatLocationBinding)bind(component, view, R.layout.item_chat_location);
  }
}
