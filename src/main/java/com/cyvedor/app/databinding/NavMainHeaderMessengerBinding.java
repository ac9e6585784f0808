/*
 * Declares the binding type for the nav_main_header_messenger layout, holding a messenger
 * BottomFragment.ClickHandler and a messenger BottomViewModel as bindable properties that a
 * subclass sets. The inflate overloads create that layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component.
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

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.ui.fragment.BottomFragment;
import com.cyvedor.app.messenger.viewModel.BottomViewModel;

public abstract class NavMainHeaderMessengerBinding extends ViewDataBinding {
  @Bindable
  protected BottomFragment.ClickHandler mClickHandler;

  @Bindable
  protected BottomViewModel mData;

  /**
   * _localFieldCount sets how many observable listener slots the subclass may register.
   */
  protected NavMainHeaderMessengerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable BottomFragment.ClickHandler ClickHandler);

  @Nullable
  public BottomViewModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable BottomViewModel Data);

  @Nullable
  public BottomFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the new view to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static NavMainHeaderMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavMainHeaderMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavMainHeaderMessengerBinding>inflateInternal(inflater, R.layout.nav_main_header_messenger, root, attachToRoot, component);
  }

  @NonNull
  public static NavMainHeaderMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavMainHeaderMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned view has no parent and the
    // caller attaches it.
    return ViewDataBinding.<NavMainHeaderMessengerBinding>inflateInternal(inflater, R.layout.nav_main_header_messenger, null, false, component);
  }

  public static NavMainHeaderMessengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavMainHeaderMessengerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the nav_main_header_messenger layout id, so the view must come from
    // that layout.
    return (NavMainHeaderMessengerBinding)bind(component, view, R.layout.nav_main_header_messenger);
  }
}
