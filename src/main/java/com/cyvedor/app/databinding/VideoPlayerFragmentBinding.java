/*
 * Exposes typed references to the video_player_fragment views: a back button, a share button, a
 * media3 PlayerView, the root RelativeLayout, a Toolbar and a title TextView. It also holds a
 * ChatViewModel as the layout's single bindable variable, named data. Static inflate and bind
 * factories create or wrap the layout, with the component-free overloads forwarding to deprecated
 * ones using DataBindingUtil's default component. The concrete subclass supplies the views through
 * the protected constructor and implements setData.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;

public abstract class VideoPlayerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButtonArrowBack;

  @NonNull
  public final ImageButton imgShare;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bindable value behind getData; it is null until setData or setVariable stores a model.
   */
  @Bindable
  protected ChatViewModel mData;

  /**
   * The root parameter here is the RelativeLayout field, not the View named _root; both come from
   * the top of the inflated tree in the subclass.
   */
  protected VideoPlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButtonArrowBack, ImageButton imgShare, PlayerView playerView,
      RelativeLayout root, Toolbar toolbar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonArrowBack = imageButtonArrowBack;
    this.imgShare = imgShare;
    this.playerView = playerView;
    this.root = root;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  /**
   * Implemented by the subclass, which stores the model in mData.
   */
  public abstract void setData(@Nullable ChatViewModel data);

  @Nullable
  public ChatViewModel getData() {
    // Returns whatever setData last stored, which may be null.
    return mData;
  }

  @NonNull
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // root supplies layout parameters, and the tree is added to it only when attachToParent is
    // true.
    return ViewDataBinding.<VideoPlayerFragmentBinding>inflateInternal(inflater, R.layout.video_player_fragment, root, attachToParent, component);
  }

  @NonNull
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters, for callers that add the view
    // themselves.
    return ViewDataBinding.<VideoPlayerFragmentBinding>inflateInternal(inflater, R.layout.video_player_fragment, null, false, component);
  }

  public static VideoPlayerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view holds video_player_fragment, the resource this lookup
    // uses.
    return (VideoPlayerFragmentBinding)bind(component, view, R.layout.video_player_fragment);
  }
}
