/*
 * Typed access to the five views of item_pager_gallery, among them a PhotoView and a media3
 * PlayerView, plus two bindable variables: a GalleryModel and a Boolean that switches the counter.
 * The setters are abstract, while the getters return mModel and mShowCounter as they stand. Every
 * static inflate and bind overload resolves to ViewDataBinding with layout id item_pager_gallery,
 * and the shorter ones fill in DataBindingUtil's default component.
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
import androidx.media3.ui.PlayerView;

import com.github.chrisbanes.photoview.PhotoView;

import zenrora.gallerylib.R;
import zenrora.gallerylib.model.GalleryModel;

public abstract class ItemPagerGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout galleryItemContainer;

  @NonNull
  public final ImageView imgviewSelect;

  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final PlayerView videoView;

  /**
   * Null until a model is set; getModel returns this reference as is.
   */
  @Bindable
  protected GalleryModel mModel;

  /**
   * Boxed Boolean, so it can be null as well as true or false; getShowCounter returns that raw
   * value.
   */
  @Bindable
  protected Boolean mShowCounter;

  /**
   * The subclass passes its mapped views positionally, so the order of these five parameters must
   * match its casts.
   */
  protected ItemPagerGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout galleryItemContainer, ImageView imgviewSelect, PhotoView ivImage,
      TextView tvCounter, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryItemContainer = galleryItemContainer;
    this.imgviewSelect = imgviewSelect;
    this.ivImage = ivImage;
    this.tvCounter = tvCounter;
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
  public static ItemPagerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root right away.
    return ViewDataBinding.<ItemPagerGalleryBinding>inflateInternal(inflater, R.layout.item_pager_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPagerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the item stays detached, and its XML layout parameters are not applied until
    // a container adds it.
    return ViewDataBinding.<ItemPagerGalleryBinding>inflateInternal(inflater, R.layout.item_pager_gallery, null, false, component);
  }

  public static ItemPagerGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_pager_gallery.
    return (ItemPagerGalleryBinding)bind(component, view, R.layout.item_pager_gallery);
  }
}
