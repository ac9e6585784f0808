/*
 * Declares the typed handle for the contact list row layout: five views held as final fields,
 * three bindable variables (a contact, a selection-mode Integer and a view model) whose setters a
 * subclass supplies, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_contact_list layout. Each bind overload attaches
 * to a view that was already inflated from that layout. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.ContactStruct;
import com.cyvedor.app.messenger.viewModel.ContactViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemContactListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView imgOnline;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final TextView txtDateTime;

  /**
   * The getter returns this as is, so it is null until a setter stores a value.
   */
  @Bindable
  protected ContactStruct mItem;

  /**
   * The subclass treats this as a flag: only a value of 1 shows the checkbox, and a null unboxes
   * to 0.
   */
  @Bindable
  protected Integer mIsSelectable;

  @Bindable
  protected ContactViewModel mData;

  protected ItemContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, AppCompatImageView imgOnline, CircularImageView imgProfile,
      LinearLayout lyMain, TextView txtDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imgOnline = imgOnline;
    this.imgProfile = imgProfile;
    this.lyMain = lyMain;
    this.txtDateTime = txtDateTime;
  }

  public abstract void setItem(@Nullable ContactStruct item);

  @Nullable
  public ContactStruct getItem() {
    return mItem;
  }

  public abstract void setIsSelectable(@Nullable Integer isSelectable);

  @Nullable
  public Integer getIsSelectable() {
    return mIsSelectable;
  }

  public abstract void setData(@Nullable ContactViewModel data);

  @Nullable
  public ContactViewModel getData() {
    return mData;
  }

  /**
   * With attachToRoot true the row is added to root, as LayoutInflater.inflate does; with false,
   * root only supplies layout params.
   */
  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned row is not attached to any view group.
   */
  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, null, false, component);
  }

  /**
   * The view should come from item_contact_list, because the binding found for it is cast to this
   * type.
   */
  public static ItemContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactListBinding)bind(component, view, R.layout.item_contact_list);
  }
}
