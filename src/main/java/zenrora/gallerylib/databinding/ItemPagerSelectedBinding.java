/*
 * Declares the views and bindable variables of the selected-item pager page, plus static factories
 * that inflate the layout or attach to an existing view. The plain inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those hand the
 * item_pager_selected layout id to ViewDataBinding, which builds the concrete binding. Subclasses
 * implement both setters and store the variables in the protected fields.
 */
package zenrora.gallerylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.github.chrisbanes.photoview.PhotoView;

import zenrora.gallerylib.R;
import zenrora.gallerylib.model.GalleryModel;

public abstract class ItemPagerSelectedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout galleryItemContainer;

  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final PlayerView videoView;

  /**
   * Nullable. getShowCounter returns it as stored, which is null until a setter assigns it.
   */
  @Bindable
  protected Boolean mShowCounter;

  @Bindable
  protected GalleryModel mModel;

  /**
   * Each view reference is final and assigned once here, before any binding pass can read it.
   */
  protected ItemPagerSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout galleryItemContainer, PhotoView ivImage, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryItemContainer = galleryItemContainer;
    this.ivImage = ivImage;
    this.videoView = videoView;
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
  public static ItemPagerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPagerSelectedBinding>inflateInternal(inflater, R.layout.item_pager_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPagerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component. The result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemPagerSelectedBinding>inflateInternal(inflater, R.layout.item_pager_selected, null, false, component);
  }

  @NonNull
  public static ItemPagerSelectedBinding bind(@NonNull View view) {
    // Uses the default component, like the plain inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from item_pager_selected. The layout id tells
    // ViewDataBinding which binding to build for it.
    return (ItemPagerSelectedBinding) bind(component, view, R.layout.item_pager_selected);
  }
}
