/*
 * Exposes the views of the group-member row layout and its two bindable variables, a
 * GroupViewModel and a MemberShipResponseStruct, as one typed handle. The static inflate overloads
 * inflate R.layout.item_group_member through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view of that layout that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overload that takes one. The variable
 * setters are abstract, so a concrete subclass stores the values and refreshes the views, while
 * the getters here only return the last stored values.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.MemberShipResponseStruct;
import com.cyvedor.app.messenger.viewModel.GroupViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgOnline;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final ImageView imgRole;

  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final LinearLayout lyPermission;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtRole;

  /**
   * Screen-level view model; the row reads its currentMember LiveData and hands click events to
   * it.
   */
  @Bindable
  protected GroupViewModel mData;

  /**
   * The membership shown by this row; its role and contact feed the texts, the avatar and the
   * online dot.
   */
  @Bindable
  protected MemberShipResponseStruct mItem;

  /**
   * The view references are stored once in final fields, so they stay the same for the life of the
   * binding; _localFieldCount tells the base class how many observable slots the subclass watches.
   */
  protected ItemGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, AppCompatImageView imgOnline, CircularImageView imgProfile,
      ImageView imgRole, LinearLayout lyMain, LinearLayout lyPermission, TextView txtHeader,
      TextView txtRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgOnline = imgOnline;
    this.imgProfile = imgProfile;
    this.imgRole = imgRole;
    this.lyMain = lyMain;
    this.lyPermission = lyPermission;
    this.txtHeader = txtHeader;
    this.txtRole = txtRole;
  }

  public abstract void setData(@Nullable GroupViewModel data);

  @Nullable
  public GroupViewModel getData() {
    return mData;
  }

  public abstract void setItem(@Nullable MemberShipResponseStruct item);

  @Nullable
  public MemberShipResponseStruct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the caller attaches the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, null, false, component);
  }

  public static ItemGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_group_member layout.
    return (ItemGroupMemberBinding)bind(component, view, R.layout.item_group_member);
  }
}
