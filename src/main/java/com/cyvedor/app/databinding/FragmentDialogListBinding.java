/*
 * Declares the binding for the fragment_dialog_list layout, exposing its RecyclerView and a
 * DialogViewModel variable whose setter a concrete subclass supplies. All the static inflate and
 * bind methods funnel into the ViewDataBinding helpers with that layout id, using
 * DataBindingUtil's default component when none is given.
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
import com.cyvedor.app.messenger.viewModel.DialogViewModel;

public abstract class FragmentDialogListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recDialogList;

  @Bindable
  protected DialogViewModel mData;

  /**
   * _localFieldCount is the number of observable registrations the subclass may make; the
   * RecyclerView arrives already located by the subclass.
   */
  protected FragmentDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recDialogList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recDialogList = recDialogList;
  }

  public abstract void setData(@Nullable DialogViewModel data);

  @Nullable
  public DialogViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogListBinding>inflateInternal(inflater, R.layout.fragment_dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentDialogListBinding>inflateInternal(inflater, R.layout.fragment_dialog_list, null, false, component);
  }

  public static FragmentDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the base class which binding this
    // view belongs to.
    return (FragmentDialogListBinding)bind(component, view, R.layout.fragment_dialog_list);
  }
}
