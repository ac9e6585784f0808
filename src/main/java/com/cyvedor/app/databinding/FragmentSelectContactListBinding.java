/*
 * Declares the binding type for the contact selection layout. It holds the contact RecyclerView
 * and two bindable variables, a ContactViewModel and an Integer selection mode, each with an
 * abstract setter and a plain getter. Every static inflate and bind factory targets
 * R.layout.fragment_select_contact_list, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.viewModel.ContactViewModel;

public abstract class FragmentSelectContactListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recContactList;

  @Bindable
  protected ContactViewModel mData;

  /**
   * A boxed Integer, so it may be null; the subclass unboxes null to 0 before comparing it with 1.
   */
  @Bindable
  protected Integer mIsSelectable;

  /**
   * recContactList is the only located view the base exposes; the subclass passes 0 observable
   * fields.
   */
  protected FragmentSelectContactListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recContactList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recContactList = recContactList;
  }

  public abstract void setData(@Nullable ContactViewModel Data);

  @Nullable
  public ContactViewModel getData() {
    return mData;
  }

  /**
   * Setting this is what toggles the button's visibility in the subclass; the model setter does
   * not.
   */
  public abstract void setIsSelectable(@Nullable Integer IsSelectable);

  @Nullable
  public Integer getIsSelectable() {
    return mIsSelectable;
  }

  @NonNull
  public static FragmentSelectContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentSelectContactListBinding>inflateInternal(inflater, R.layout.fragment_select_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the view.
    return ViewDataBinding.<FragmentSelectContactListBinding>inflateInternal(inflater, R.layout.fragment_select_contact_list, null, false, component);
  }

  public static FragmentSelectContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectContactListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for an existing view; the view must come from this layout.
    return (FragmentSelectContactListBinding)bind(component, view, R.layout.fragment_select_contact_list);
  }
}
