/*
 * Declares the binding contract for the item_chat_text row. It exposes the views other code may
 * touch and holds three bound inputs: the text payload, the chat view model and the message
 * record. Each getter returns whatever a setter last stored. Static factories either inflate the
 * layout or bind an already inflated view, using the default binding component unless one is
 * passed. Subclasses supply the setters and the logic that writes inputs into the views.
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
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;

public abstract class ItemChatTextBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView txtReply;

  /**
   * These are written by the subclass setters and read directly by the getters, so each getter
   * returns null until its setter has run.
   */
  @Bindable
  protected MessageText mContent;

  @Bindable
  protected ChatViewModel mData;

  @Bindable
  protected MessageStruct mMessage;

  /**
   * The view arguments come already looked up from the mapped view tree. _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected ItemChatTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, LinearLayout linearLayoutRoot, FrameLayout lyProfile,
      RelativeLayout lyRoot, TextView txtHeader, TextView txtReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.linearLayoutRoot = linearLayoutRoot;
    this.lyProfile = lyProfile;
    this.lyRoot = lyRoot;
    this.txtHeader = txtHeader;
    this.txtReply = txtReply;
  }

  public abstract void setContent(@Nullable MessageText content);

  @Nullable
  public MessageText getContent() {
    return mContent;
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
  public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemChatTextBinding>inflateInternal(inflater, R.layout.item_chat_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemChatTextBinding>inflateInternal(inflater, R.layout.item_chat_text, null, false, component);
  }

  public static ItemChatTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat_text; a view from another layout does
    // not produce this type.
    return (ItemChatTextBinding)bind(component, view, R.layout.item_chat_text);
  }
}
