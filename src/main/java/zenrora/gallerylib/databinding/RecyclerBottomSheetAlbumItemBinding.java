/*
 * Declares the views and the single bindable AlbumModel of an album row in a bottom sheet, plus
 * the static factories that inflate the layout or attach to an existing view. The plain inflate
 * and bind overloads delegate to deprecated ones with DataBindingUtil's default component. Those
 * pass the recycler_bottom_sheet_album_item layout id to ViewDataBinding to build the concrete
 * binding. The subclass implements setModel.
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
import zenrora.gallerylib.model.AlbumModel;

public abstract class RecyclerBottomSheetAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout galleryItemContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBottomSheetItem;

  @NonNull
  public final TextView tvBottomSheetItemCount;

  /**
   * Null until setModel runs. getModel returns it as stored.
   */
  @Bindable
  protected AlbumModel mModel;

  /**
   * Each view reference is assigned once here and is final.
   */
  protected RecyclerBottomSheetAlbumItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout galleryItemContainer, ImageView ivImage,
      TextView tvBottomSheetItem, TextView tvBottomSheetItemCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryItemContainer = galleryItemContainer;
    this.ivImage = ivImage;
    this.tvBottomSheetItem = tvBottomSheetItem;
    this.tvBottomSheetItemCount = tvBottomSheetItemCount;
  }

  public abstract void setModel(@Nullable AlbumModel model);

  @Nullable
  public AlbumModel getModel() {
    return mModel;
  }

  @NonNull
  public static RecyclerBottomSheetAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBottomSheetAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerBottomSheetAlbumItemBinding>inflateInternal(inflater, R.layout.recycler_bottom_sheet_album_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerBottomSheetAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBottomSheetAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<RecyclerBottomSheetAlbumItemBinding>inflateInternal(inflater, R.layout.recycler_bottom_sheet_album_item, null, false, component);
  }

  @NonNull
  public static RecyclerBottomSheetAlbumItemBinding bind(@NonNull View view) {
    // Uses the default component, like the plain inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerBottomSheetAlbumItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for a row view that is already
    // inflated.
    return (RecyclerBottomSheetAlbumItemBinding) bind(component, view, R.layout.recycler_bottom_sheet_album_item);
  }
}
