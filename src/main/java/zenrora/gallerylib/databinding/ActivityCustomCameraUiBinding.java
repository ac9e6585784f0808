/*
 * Gives typed access to the activity_custom_camera_ui layout: an AutoFitTextureView, image views
 * for back, capture, done, retry, camera switch, the captured result and three flash icons, plus
 * four containers. It holds one bindable variable, a CameraViewModel, which the getter reads from
 * the protected field. The concrete subclass implements the setter and decides what a new model
 * changes. Static factories inflate R.layout.activity_custom_camera_ui or bind an existing view,
 * and the overloads without a component pass DataBindingUtil's default component on.
 */
package zenrora.gallerylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrora.gallerylib.R;
import zenrora.gallerylib.cameraCore.AutoFitTextureView;
import zenrora.gallerylib.view.cameraActivity.CameraViewModel;

public abstract class ActivityCustomCameraUiBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitTextureView cameraView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraFlashAuto;

  @NonNull
  public final ImageView ivCameraFlashOff;

  @NonNull
  public final ImageView ivCameraFlashOn;

  @NonNull
  public final ImageView ivCaptureImage;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivImageCaptured;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final RelativeLayout layoutActionBar;

  @NonNull
  public final RelativeLayout layoutCapture;

  @NonNull
  public final LinearLayout layoutDoneRetry;

  @NonNull
  public final RelativeLayout layoutFlash;

  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * The subclass passes all fourteen views in this order. Several parameters share the ImageView
   * type, so a swapped pair compiles and silently points two fields at each other's views.
   */
  protected ActivityCustomCameraUiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoFitTextureView cameraView, ImageView ivBack,
      ImageView ivCameraFlashAuto, ImageView ivCameraFlashOff, ImageView ivCameraFlashOn,
      ImageView ivCaptureImage, ImageView ivDone, ImageView ivImageCaptured, ImageView ivRetry,
      ImageView ivSwitchCamera, RelativeLayout layoutActionBar, RelativeLayout layoutCapture,
      LinearLayout layoutDoneRetry, RelativeLayout layoutFlash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.ivCameraFlashAuto = ivCameraFlashAuto;
    this.ivCameraFlashOff = ivCameraFlashOff;
    this.ivCameraFlashOn = ivCameraFlashOn;
    this.ivCaptureImage = ivCaptureImage;
    this.ivDone = ivDone;
    this.ivImageCaptured = ivImageCaptured;
    this.ivRetry = ivRetry;
    this.ivSwitchCamera = ivSwitchCamera;
    this.layoutActionBar = layoutActionBar;
    this.layoutCapture = layoutCapture;
    this.layoutDoneRetry = layoutDoneRetry;
    this.layoutFlash = layoutFlash;
  }

  /**
   * Abstract, so the effect of setting a model, such as a rebind, depends entirely on the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    // Returns the last stored model or null, never a copy.
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomCameraUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomCameraUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the camera layout and builds the binding in one step; attaching follows
    // attachToRoot as with LayoutInflater.
    return ViewDataBinding.<ActivityCustomCameraUiBinding>inflateInternal(inflater, R.layout.activity_custom_camera_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomCameraUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomCameraUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityCustomCameraUiBinding>inflateInternal(inflater, R.layout.activity_custom_camera_ui, null, false, component);
  }

  public static ActivityCustomCameraUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomCameraUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works for a view inflated from activity_custom_camera_ui.
    return (ActivityCustomCameraUiBinding)bind(component, view, R.layout.activity_custom_camera_ui);
  }
}
