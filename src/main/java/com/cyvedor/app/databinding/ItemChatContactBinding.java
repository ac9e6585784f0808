/*
 * Declares the binding for the shared-contact chat message layout: seven public view references,
 * three bindable variables (chat view model, message and the shared contact) with getters, and
 * static factories that inflate or bind R.layout.item_chat_contact. The setters are abstract, so
 * how each value reaches the views is left to a subclass. Every factory funnels into
 * ViewDataBinding.inflateInternal or the base bind with that layout id.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageShareContact;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemChatContactBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CircularImageView imgAvatar;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final FrameLayout lyProfile;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView txtCaption;

  @NonNull
  public final TextView txtHeader;

  @Bindable
  protected ChatViewModel mData;

  @Bindable
  protected MessageStruct mMessage;

  /**
   * Holds the contact being shown; it changes only through setMessageShareContact, which a
   * subclass defines.
   */
  @Bindable
  protected MessageShareContact mMessageShareContact;

  /**
   * Views are stored in the order a subclass passes them; as final fields they stay tied to the
   * same inflated layout for the binding's life.
   */
  protected ItemChatContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, CircularImageView imgAvatar, LinearLayout linearLayoutRoot,
      FrameLayout lyProfile, LinearLayout lyRoot, TextView txtCaption, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgAvatar = imgAvatar;
    this.linearLayoutRoot = linearLayoutRoot;
    this.lyProfile = lyProfile;
    this.lyRoot = lyRoot;
    this.txtCaption = txtCaption;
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

  public abstract void setMessageShareContact(@Nullable MessageShareContact messageShareContact);

  @Nullable
  public MessageShareContact getMessageShareContact() {
    return mMessageShareContact;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated root to the parent
   * immediately, false only borrows its layout parameters.
   */
  @NonNull
  public static ItemChatContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload that the non-deprecated inflate with a parent forwards to.
   */
  @Deprecated
  @NonNull
  public static ItemChatContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatContactBinding>inflateInternal(inflater, R.layout.item_chat_contact, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; layout parameters are applied only once the root is added to a container.
   */
  @NonNull
  public static ItemChatContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatContactBinding>inflateInternal(inflater, R.layout.item_chat_contact, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating one; the view must come from item_chat_contact
   * for the cast in the overload below to hold.
   */
  @NonNull
  public static ItemChatContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatContactBinding)bind(component, view, R.layout.item_chat_contact);
  }
}
