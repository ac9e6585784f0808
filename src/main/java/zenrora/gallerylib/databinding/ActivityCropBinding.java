/*
 * Gives typed access to the activity_crop layout: a CropImageView, image views for back, confirm,
 * two flips and rotate, a settings layout, ten radio buttons and the outer containers. It also
 * holds two bindable variables, showCounter and a CropViewModel, which the getters read straight
 * from the protected fields. Their setters are abstract, so the subclass decides whether setting a
 * variable triggers a rebind. Inflating or binding goes through the same default-component and
 * deprecated-overload chain against R.layout.activity_crop, and the concrete subclass builds the
 * instance and fills every view field through the constructor.
 */
package zenrora.gallerylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;

import zenrora.gallerylib.R;
import zenrora.gallerylib.view.crop.CropViewModel;

public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGalleryOk;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final RelativeLayout galleryItemContainer;

  @NonNull
  public final ImageView imgViewFlipHorizontal;

  @NonNull
  public final ImageView imgViewFlipVertical;

  @NonNull
  public final ImageView imgviewBack;

  @NonNull
  public final ImageView imgviewRotate;

  @NonNull
  public final RelativeLayout layoutActionBar;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final RadioButton radioFourThree;

  @NonNull
  public final RadioButton radioFree;

  @NonNull
  public final RadioButton radioNineSixteen;

  @NonNull
  public final RadioButton radioOneOne;

  @NonNull
  public final RadioButton radioOneTwo;

  @NonNull
  public final RadioButton radioSixteenNine;

  @NonNull
  public final RadioButton radioThreeFour;

  @NonNull
  public final RadioButton radioThreeTwo;

  @NonNull
  public final RadioButton radioTwoOne;

  @NonNull
  public final RadioButton radioTwoThree;

  @Bindable
  protected Boolean mShowCounter;

  /**
   * Source of all click and radio-group behaviour in the concrete binding; while it is null,
   * clicks are ignored and no radio listener is installed.
   */
  @Bindable
  protected CropViewModel mViewModel;

  /**
   * All nineteen views are passed in by the subclass in this parameter order, and each is assigned
   * once to its final field. A swapped argument would point a field at the wrong view without any
   * compile error when both parameters have the same type.
   */
  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGalleryOk, CropImageView cropImageView, RelativeLayout galleryItemContainer,
      ImageView imgViewFlipHorizontal, ImageView imgViewFlipVertical, ImageView imgviewBack,
      ImageView imgviewRotate, RelativeLayout layoutActionBar, LinearLayout layoutSettings,
      RadioButton radioFourThree, RadioButton radioFree, RadioButton radioNineSixteen,
      RadioButton radioOneOne, RadioButton radioOneTwo, RadioButton radioSixteenNine,
      RadioButton radioThreeFour, RadioButton radioThreeTwo, RadioButton radioTwoOne,
      RadioButton radioTwoThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGalleryOk = btnGalleryOk;
    this.cropImageView = cropImageView;
    this.galleryItemContainer = galleryItemContainer;
    this.imgViewFlipHorizontal = imgViewFlipHorizontal;
    this.imgViewFlipVertical = imgViewFlipVertical;
    this.imgviewBack = imgviewBack;
    this.imgviewRotate = imgviewRotate;
    this.layoutActionBar = layoutActionBar;
    this.layoutSettings = layoutSettings;
    this.radioFourThree = radioFourThree;
    this.radioFree = radioFree;
    this.radioNineSixteen = radioNineSixteen;
    this.radioOneOne = radioOneOne;
    this.radioOneTwo = radioOneTwo;
    this.radioSixteenNine = radioSixteenNine;
    this.radioThreeFour = radioThreeFour;
    this.radioThreeTwo = radioThreeTwo;
    this.radioTwoOne = radioTwoOne;
    this.radioTwoThree = radioTwoThree;
  }

  /**
   * In the shown subclass this only stores the value and schedules no rebind.
   */
  public abstract void setShowCounter(@Nullable Boolean showCounter);

  @Nullable
  public Boolean getShowCounter() {
    // Returns exactly what was last set, or null before any call.
    return mShowCounter;
  }

  /**
   * The subclass marks the model dirty and requests a rebind, so the radio-group listener is
   * rebuilt for the new model.
   */
  public abstract void setViewModel(@Nullable CropViewModel viewModel);

  @Nullable
  public CropViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_crop; the subclass constructor runs during this call and requests the
    // first rebind.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the returned hierarchy has no parent yet.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  public static ActivityCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from activity_crop.
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}
