/*
 * Typed holder for the views of layout bottom_sheet_gallery plus one bindable GalleryViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * subclass supplies the view references through the constructor and implements setViewModel, while
 * getViewModel returns whatever mViewModel holds.
 */
package zenrora.gallerylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import zenrora.gallerylib.R;
import zenrora.gallerylib.view.galleryActivity.GalleryViewModel;

public abstract class BottomSheetGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBar;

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
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutGrid;

  @NonNull
  public final RecyclerView rcGallery;

  @NonNull
  public final TextView tvFoldersDropDown;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel hands back this reference
   * as it stands.
   */
  @Bindable
  protected GalleryViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to track, and the subclass
   * passes 7; it also passes its mapped views positionally, so the order of these eleven
   * parameters must match its casts.
   */
  protected BottomSheetGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar, ImageView btnCameraphotoapost, ImageView btnCameravideopost,
      ImageView btnGalleryOk, ImageView imgNoMedia, ImageView imgviewBackGalleryActivity,
      LinearLayout layoutBtnsFromcameraPostContainer, RelativeLayout layoutContainer,
      RelativeLayout layoutGrid, RecyclerView rcGallery, TextView tvFoldersDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnCameraphotoapost = btnCameraphotoapost;
    this.btnCameravideopost = btnCameravideopost;
    this.btnGalleryOk = btnGalleryOk;
    this.imgNoMedia = imgNoMedia;
    this.imgviewBackGalleryActivity = imgviewBackGalleryActivity;
    this.layoutBtnsFromcameraPostContainer = layoutBtnsFromcameraPostContainer;
    this.layoutContainer = layoutContainer;
    this.layoutGrid = layoutGrid;
    this.rcGallery = rcGallery;
    this.tvFoldersDropDown = tvFoldersDropDown;
  }

  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; the component is whatever
    // DataBindingUtil currently holds as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_gallery under the given parent and returns the binding typed to this
    // class.
    return ViewDataBinding.<BottomSheetGalleryBinding>inflateInternal(inflater, R.layout.bottom_sheet_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout parameters written on the root in XML are not applied until a
    // container adds the view.
    return ViewDataBinding.<BottomSheetGalleryBinding>inflateInternal(inflater, R.layout.bottom_sheet_gallery, null, false, component);
  }

  public static BottomSheetGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from bottom_sheet_gallery; the cast relies
    // on the view coming from that layout.
    return (BottomSheetGalleryBinding)bind(component, view, R.layout.bottom_sheet_gallery);
  }
}
