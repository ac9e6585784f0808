/*
 * Declares the typed binding for the fragment_webview_messenger layout. It exposes the same two
 * views as the plain web-view binding, a progress view and a WebView, but takes its
 * BottomViewModel from the messenger.viewModel package. The static inflate and bind factories each
 * pass fragment_webview_messenger to ViewDataBinding, and the generated subclass implements
 * setData.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.viewModel.BottomViewModel;

public abstract class FragmentWebviewMessengerBinding extends ViewDataBinding {
  @NonNull
  public final View progressLayout;

  @NonNull
  public final WebView webview;

  /**
   * Read through getData; the subclass writes it in setData.
   */
  @Bindable
  protected BottomViewModel mData;

  protected FragmentWebviewMessengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View progressLayout, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.webview = webview;
  }

  public abstract void setData(@Nullable BottomViewModel data);

  @Nullable
  public BottomViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentWebviewMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; root supplies the layout params, and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewMessengerBinding>inflateInternal(inflater, R.layout.fragment_webview_messenger, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root has no parent yet.
    return ViewDataBinding.<FragmentWebviewMessengerBinding>inflateInternal(inflater, R.layout.fragment_webview_messenger, null, false, component);
  }

  public static FragmentWebviewMessengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewMessengerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_webview_messenger, since the result is cast to this binding
    // type.
    return (FragmentWebviewMessengerBinding)bind(component, view, R.layout.fragment_webview_messenger);
  }
}
