/*
 * Exposes the views of the bottom_sheet_album_recycler layout as final fields and gives static
 * inflate and bind entry points. The layout declares no variables, so there is no setter or getter
 * and nothing to rebind beyond the views themselves.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import zenrora.gallerylib.R;

public abstract class BottomSheetAlbumRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseBottomSheet;

  @NonNull
  public final LinearLayout layoutInternal;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineBottomSheetItem;

  @NonNull
  public final RecyclerView rcBottomSheet;

  @NonNull
  public final TextView tvLabelBottomSheet;

  /**
   * Stores the views found by the subclass as-is; _localFieldCount tells the base class how many
   * observable slots it needs.
   */
  protected BottomSheetAlbumRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseBottomSheet, LinearLayout layoutInternal,
      View lineBottomSheetItem, RecyclerView rcBottomSheet, TextView tvLabelBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseBottomSheet = ivCloseBottomSheet;
    this.layoutInternal = layoutInternal;
    this.lineBottomSheetItem = lineBottomSheetItem;
    this.rcBottomSheet = rcBottomSheet;
    this.tvLabelBottomSheet = tvLabelBottomSheet;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot decides whether the new tree
   * joins root.
   */
  @NonNull
  public static BottomSheetAlbumRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight to inflateInternal with
   * R.layout.bottom_sheet_album_recycler.
   */
  @Deprecated
  @NonNull
  public static BottomSheetAlbumRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAlbumRecyclerBinding>inflateInternal(inflater, R.layout.bottom_sheet_album_recycler, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root view detached for the caller to place.
   */
  @NonNull
  public static BottomSheetAlbumRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static BottomSheetAlbumRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAlbumRecyclerBinding>inflateInternal(inflater, R.layout.bottom_sheet_album_recycler, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  @NonNull
  public static BottomSheetAlbumRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from bottom_sheet_album_recycler.
   */
  @Deprecated
  @NonNull
  public static BottomSheetAlbumRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetAlbumRecyclerBinding)bind(component, view, R.layout.bottom_sheet_album_recycler);
  }
}
