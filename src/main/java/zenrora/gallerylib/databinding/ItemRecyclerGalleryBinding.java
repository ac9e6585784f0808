/*
 * Declares the views and bindable variables of a gallery grid cell, plus the static factories that
 * inflate the layout or attach to an existing view. The inflate and bind overloads all reach
 * ViewDataBinding with the item_recycler_gallery layout id. The plain overloads supply
 * DataBindingUtil's default component. The concrete binding implements setModel and setShowCounter
 * and fills these final view fields once, in its constructor.
 */
package zenrora.gallerylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrora.gallerylib.R;
import zenrora.gallerylib.model.GalleryModel;

public abstract class ItemRecyclerGalleryBinding extends ViewDataBinding {
  /**
   * Located by id rather than by tag in the concrete binding. It is not the layout root, which is
   * a CardView.
   */
  @NonNull
  public final RelativeLayout galleryItemContainer;

  /**
   * Also located by id. No binding expression writes to it.
   */
  @NonNull
  public final ImageView imgviewPreview;

  @NonNull
  public final ImageView imgviewSelect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvCounter;

  /**
   * A null value reads as false when the concrete binding unboxes it.
   */
  @Bindable
  protected Boolean mShowCounter;

  /**
   * Null until setModel runs. getModel returns it unchanged.
   */
  @Bindable
  protected GalleryModel mModel;

  protected ItemRecyclerGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout galleryItemContainer, ImageView imgviewPreview, ImageView imgviewSelect,
      ImageView ivImage, ImageView ivVideo, TextView tvCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryItemContainer = galleryItemContainer;
    this.imgviewPreview = imgviewPreview;
    this.imgviewSelect = imgviewSelect;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.tvCounter = tvCounter;
  }

  public abstract void setShowCounter(@Nullable Boolean showCounter);

  @Nullable
  public Boolean getShowCounter() {
    return mShowCounter;
  }

  public abstract void setModel(@Nullable GalleryModel model);

  @Nullable
  public GalleryModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRecyclerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerGalleryBinding>inflateInternal(inflater, R.layout.item_recycler_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemRecyclerGalleryBinding>inflateInternal(inflater, R.layout.item_recycler_gallery, null, false, component);
  }

  @NonNull
  public static ItemRecyclerGalleryBinding bind(@NonNull View view) {
    // Uses the default component, like the plain inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an already inflated cell
    // view.
    return (ItemRecyclerGalleryBinding) bind(component, view, R.layout.item_recycler_gallery);
  }
}
