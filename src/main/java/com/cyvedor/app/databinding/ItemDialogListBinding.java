/*
 * Declares the typed handle for the dialog list row layout: six views held as final fields, two
 * bindable variables (a dialog record and a view model) whose setters a subclass supplies, and
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * item_dialog_list layout. bind attaches to a view that was already inflated from that layout. The
 * overloads that take no component pass DataBindingUtil's default component.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct;
import com.cyvedor.app.messenger.viewModel.DialogViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemDialogListBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final LinearLayout lySummary;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSummary;

  @NonNull
  public final TextView txtUnread;

  /**
   * getItem returns this as is, so it is null until a value is stored.
   */
  @Bindable
  protected DialogResponseStruct mItem;

  /**
   * getData returns this as is, so it is null until a value is stored.
   */
  @Bindable
  protected DialogViewModel mData;

  protected ItemDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView imgProfile, LinearLayout lySummary, TextView txtDateTime,
      TextView txtHeader, TextView txtSummary, TextView txtUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.lySummary = lySummary;
    this.txtDateTime = txtDateTime;
    this.txtHeader = txtHeader;
    this.txtSummary = txtSummary;
    this.txtUnread = txtUnread;
  }

  public abstract void setItem(@Nullable DialogResponseStruct item);

  @Nullable
  public DialogResponseStruct getItem() {
    return mItem;
  }

  public abstract void setData(@Nullable DialogViewModel data);

  @Nullable
  public DialogViewModel getData() {
    return mData;
  }

  /**
   * With attachToRoot true the row is added to root, as LayoutInflater.inflate does; with false,
   * root only supplies layout params.
   */
  @NonNull
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogListBinding>inflateInternal(inflater, R.layout.item_dialog_list, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned row is not attached to any view group.
   */
  @NonNull
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogListBinding>inflateInternal(inflater, R.layout.item_dialog_list, null, false, component);
  }

  /**
   * The view should come from item_dialog_list, because the binding found for it is cast to this
   * type.
   */
  public static ItemDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogListBinding)bind(component, view, R.layout.item_dialog_list);
  }
}
