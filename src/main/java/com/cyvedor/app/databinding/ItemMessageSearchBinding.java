/*
 * Abstract binding for the message-search row. It holds the layout's six views as public final
 * fields and three bindable variables: a SearchViewModel, a MessageText and a MessageStruct. Their
 * setters are abstract, so each implementation can mark its own dirty bit. The static inflate and
 * bind helpers each end in one of two calls on the item_message_search layout. Overloads without a
 * component pass DataBindingUtil's default component.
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

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText;
import com.cyvedor.app.messenger.viewModel.SearchViewModel;

public abstract class ItemMessageSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final FrameLayout lyProfile;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtName;

  /**
   * Read back by getData and written only through the abstract setData, so that a rebind can be
   * scheduled.
   */
  @Bindable
  protected SearchViewModel mData;

  @Bindable
  protected MessageText mContent;

  @Bindable
  protected MessageStruct mMessage;

  /**
   * The views arrive already located and cast by the implementation. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ItemMessageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutRoot, FrameLayout lyProfile, LinearLayout lyRoot,
      TextView txtContent, TextView txtDateTime, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutRoot = linearLayoutRoot;
    this.lyProfile = lyProfile;
    this.lyRoot = lyRoot;
    this.txtContent = txtContent;
    this.txtDateTime = txtDateTime;
    this.txtName = txtName;
  }

  public abstract void setData(@Nullable SearchViewModel data);

  @Nullable
  public SearchViewModel getData() {
    return mData;
  }

  public abstract void setContent(@Nullable MessageText content);

  @Nullable
  public MessageText getContent() {
    return mContent;
  }

  public abstract void setMessage(@Nullable MessageStruct message);

  @Nullable
  public MessageStruct getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. attachToRoot decides whether the inflated row
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageSearchBinding>inflateInternal(inflater, R.layout.item_message_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemMessageSearchBinding>inflateInternal(inflater, R.layout.item_message_search, null, false, component);
  }

  public static ItemMessageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_message_search; the cast assumes the binding found for it
    // is of this type.
    return (ItemMessageSearchBinding)bind(component, view, R.layout.item_message_search);
  }
}
