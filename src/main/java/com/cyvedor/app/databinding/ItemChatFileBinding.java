/*
 * Declares the typed view fields and three bindable variables of the file-message row, plus
 * factory methods that inflate or bind its layout, leaving the setters and rebind logic to a
 * generated subclass. Views are fixed once at construction, while the variables change only
 * through the subclass setters and are read back through the getters here.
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
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageDocument;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;

public abstract class ItemChatFileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final FrameLayout lyBorder;

  /**
   * Held as a binding rather than a plain view so its own view model and message can be set.
   */
  @NonNull
  public final LyMessageStatusBinding lyMessageStatus;

  @NonNull
  public final FrameLayout lyProfile;

  @NonNull
  public final RelativeLayout lyRoot;

  @NonNull
  public final ProgressBar prgDownload;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtProgress;

  /**
   * Assigned by the subclass setters, which also schedule a rebind; the getters below only return
   * the last value set.
   */
  @Bindable
  protected ChatViewModel mData;

  @Bindable
  protected MessageStruct mMessage;

  @Bindable
  protected MessageDocument mMessageDocument;

  /**
   * Stores the views the subclass mapped from the inflated tree; _localFieldCount is passed
   * through to the base class as the number of observed local fields.
   */
  protected ItemChatFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView imgDownload, ImageView imgIcon, FrameLayout lyBorder,
      LyMessageStatusBinding lyMessageStatus, FrameLayout lyProfile, RelativeLayout lyRoot,
      ProgressBar prgDownload, TextView txtHeader, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgDownload = imgDownload;
    this.imgIcon = imgIcon;
    this.lyBorder = lyBorder;
    this.lyMessageStatus = lyMessageStatus;
    this.lyProfile = lyProfile;
    this.lyRoot = lyRoot;
    this.prgDownload = prgDownload;
    this.txtHeader = txtHeader;
    this.txtProgress = txtProgress;
  }

  public abstract void setData(@Nullable ChatViewModel Data);

  @Nullable
  public ChatViewModel getData() {
    return mData;
  }

  public abstract void setMessage(@Nullable MessageStruct Message);

  @Nullable
  public MessageStruct getMessage() {
    return mMessage;
  }

  public abstract void setMessageDocument(@Nullable MessageDocument MessageDocument);

  @Nullable
  public MessageDocument getMessageDocument() {
    return mMessageDocument;
  }

  @NonNull
  public static ItemChatFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_chat_file; the resulting binding is returned as this abstract type.
    return ViewDataBinding.<ItemChatFileBinding>inflateInternal(inflater, R.layout.item_chat_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemChatFileBinding>inflateInternal(inflater, R.layout.item_chat_file, null, false, component);
  }

  public static ItemChatFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes the view came from item_chat_file.
    return (ItemChatFileBinding)bind(component, view, R.layout.item_chat_file);
  }
}
