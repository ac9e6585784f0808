/*
 * Declares the binding contract for the item_chat_unsupport row. It exposes the card, container,
 * profile frame, root and header views and holds the chat view model and message record as bound
 * inputs, each returned by its getter as last stored. Static factories inflate the layout or bind
 * an existing view. A subclass supplies the setters and the rebind logic.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;

public abstract class ItemChatUnsupportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final FrameLayout lyProfile;

  @NonNull
  public final RelativeLayout lyRoot;

  @NonNull
  public final TextView txtHeader;

  /**
   * Written by the subclass setters and read directly by the getters, so both getters return null
   * until set.
   */
  @Bindable
  protected ChatViewModel mData;

  @Bindable
  protected MessageStruct mMessage;

  /**
   * The views arrive already resolved from the mapped tree. _localFieldCount is how many
   * observable fields the subclass watches.
   */
  protected ItemChatUnsupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, LinearLayout linearLayoutRoot, FrameLayout lyProfile,
      RelativeLayout lyRoot, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.linearLayoutRoot = linearLayoutRoot;
    this.lyProfile = lyProfile;
    this.lyRoot = lyRoot;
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

  @NonNull
  public static ItemChatUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemChatUnsupportBinding>inflateInternal(inflater, R.layout.item_chat_unsupport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatUnsupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemChatUnsupportBinding>inflateInternal(inflater, R.layout.item_chat_unsupport, null, false, component);
  }

  public static ItemChatUnsupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatUnsupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat_unsupport.
    return (ItemChatUnsupportBinding)bind(component, view, R.layout.item_chat_unsupport);
  }
}
