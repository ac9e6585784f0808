/*
 * Declares the typed binding for the item_group_list layout, holding its checkbox, avatar and main
 * row views. It also holds three bindable inputs (view model, group item and a selectable flag); a
 * subclass implements the setters, and the getters return the stored fields. The static inflate
 * and bind overloads resolve to ViewDataBinding with R.layout.item_group_list, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.GroupStruct;
import com.cyvedor.app.messenger.viewModel.GroupViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemGroupListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkboxSelect;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final LinearLayout lyMain;

  /**
   * Changed only through setData in the subclass, which also marks the binding for a rebind.
   */
  @Bindable
  protected GroupViewModel mData;

  @Bindable
  protected GroupStruct mItem;

  /**
   * Boxed, so it may be null; the subclass treats only the value 1 as selectable.
   */
  @Bindable
  protected Integer mIsSelectable;

  /**
   * Stores the views the subclass has already located, in the order checkbox, avatar, row.
   */
  protected ItemGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkboxSelect, CircularImageView imgProfile, LinearLayout lyMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.imgProfile = imgProfile;
    this.lyMain = lyMain;
  }

  public abstract void setData(@Nullable GroupViewModel data);

  @Nullable
  public GroupViewModel getData() {
    return mData;
  }

  public abstract void setItem(@Nullable GroupStruct item);

  @Nullable
  public GroupStruct getItem() {
    return mItem;
  }

  /**
   * Implementations store the value and request a rebind, so the checkbox visibility follows it.
   */
  public abstract void setIsSelectable(@Nullable Integer isSelectable);

  @Nullable
  public Integer getIsSelectable() {
    return mIsSelectable;
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false leaves adding the view to the caller.
    return ViewDataBinding.<ItemGroupListBinding>inflateInternal(inflater, R.layout.item_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupListBinding>inflateInternal(inflater, R.layout.item_group_list, null, false, component);
  }

  public static ItemGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupListBinding)bind(component, view, R.layout.item_group_list);
  }
}
