/*
 * Declares the binding for the fragment_camera layout, which exposes no view fields and one
 * bindable ChatViewModel variable from the messenger package. The static inflate and bind methods
 * create or attach the concrete binding through ViewDataBinding for R.layout.fragment_camera. The
 * abstract setData leaves it to the subclass to decide what setting the model does.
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
import com.cyvedor.app.messenger.viewModel.ChatViewModel;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  /**
   * Returned by getData; it stays null until setData is called.
   */
  @Bindable
  protected ChatViewModel mData;

  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ChatViewModel data);

  @Nullable
  public ChatViewModel getData() {
    return mData;
  }

  /**
   * Inflates detached, with no parent, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, bindingComponent);
  }

  /**
   * Used for a view already inflated from fragment_camera, with the default binding component.
   */
  @NonNull
  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentCameraBinding)bind(bindingComponent, view, R.layout.fragment_camera);
  }
}
