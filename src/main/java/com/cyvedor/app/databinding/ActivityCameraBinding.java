/*
 * Typed access to the messenger camera screen (activity_camera): preview surface, recording time and the flash,
 * capture and switch-camera buttons. No variables.
 * The static inflate and bind overloads end in inflateInternal or bind with R.layout.activity_camera.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

/**
 * Each view field is final and assigned once in the constructor, so it names the view found when
 * the tree was mapped; a re-inflated layout needs a new binding.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCapture;

  @NonNull
  public final ImageView imageViewChangeCamera;

  @NonNull
  public final ImageView imageViewFlash;

  @NonNull
  public final RelativeLayout rlCaptureOption;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView textViewDuration;

  /**
   * Views come in alphabetical field order, not layout order. Three parameters share the ImageView
   * type, so passing them in the wrong position still compiles and silently swaps the capture,
   * switch and flash buttons.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewCapture, ImageView imageViewChangeCamera, ImageView imageViewFlash, RelativeLayout rlCaptureOption, SurfaceView surfaceView, TextView textViewDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCapture = imageViewCapture;
    this.imageViewChangeCamera = imageViewChangeCamera;
    this.imageViewFlash = imageViewFlash;
    this.rlCaptureOption = rlCaptureOption;
    this.surfaceView = surfaceView;
    this.textViewDuration = textViewDuration;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return ActivityCameraBinding without a cast;
    // root only lends layout params unless attachToRoot is true.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the container-taking inflate, here with no parent at
    // all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives a detached tree whose root carries no layout params from a
    // parent.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from activity_camera instead of inflating a new one.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
