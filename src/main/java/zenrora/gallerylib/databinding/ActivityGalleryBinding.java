/*
 * Holds the views of the activity_gallery layout and a bindable GalleryViewModel reference.
 * Concrete subclasses must supply setViewModel and the binding logic. Static inflate methods
 * create a new view hierarchy, and bind wraps one already inflated. Each returns the binding and
 * uses the default binding component unless one is passed.
 */
package zenrora.gallerylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import zenrora.gallerylib.R;
import zenrora.gallerylib.view.galleryActivity.GalleryViewModel;

public abstract class ActivityGalleryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnCameraphotoapost;

  @NonNull
  public final ImageView btnCameravideopost;

  @NonNull
  public final ImageView btnGalleryOk;

  @NonNull
  public final ImageView imgNoMedia;

  @NonNull
  public final ImageView imgviewBackGalleryActivity;

  @NonNull
  public final LinearLayout layoutBtnsFromcameraPostContainer;

  @NonNull
  public final RecyclerView rcGallery;

  @NonNull
  public final TextView tvFoldersDropDown;

  /**
   * Exposed as a bindable property and returned by getViewModel; stays null until a subclass's
   * setViewModel assigns it.
   */
  @Bindable
  protected GalleryViewModel mViewModel;

  /**
   * _localFieldcount goes straight to ViewDataBinding and sizes its table of observed fields; each
   * view argument is stored in the public final field of the same name.
   */
  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldcount,
      ImageView btnCameraphotoapost, ImageView btnCameravideopost, ImageView btnGalleryOk,
      ImageView imgNoMedia, ImageView imgviewBackGalleryActivity,
      LinearLayout layoutBtnsFromcameraPostContainer, RecyclerView rcGallery,
      TextView tvFoldersDropDown) {
    super(_bindingComponent, _root, _localFieldcount);
    this.btnCameraphotoapost = btnCameraphotoapost;
    this.btnCameravideopost = btnCameravideopost;
    this.btnGalleryOk = btnGalleryOk;
    this.imgNoMedia = imgNoMedia;
    this.imgviewBackGalleryActivity = imgviewBackGalleryActivity;
    this.layoutBtnsFromcameraPostContainer = layoutBtnsFromcameraPostContainer;
    this.rcGallery = rcGallery;
    this.tvFoldersDropDown = tvFoldersDropDown;
  }

  /**
   * Subclasses store the view model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. The returned binding always
   * wraps the layout's own root view.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the root view goes.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, bindingComponent);
  }

  /**
   * Expects the root view of an inflated activity_gallery layout and wraps it with the default
   * binding component.
   */
  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityGalleryBinding) bind(bindingComponent, view, R.layout.activity_gallery);
  }
}
