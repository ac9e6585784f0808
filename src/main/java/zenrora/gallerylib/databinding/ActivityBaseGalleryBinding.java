/*
 * Gives typed access to the views of the activity_base_gallery layout. Static factories either
 * inflate that layout or attach to a view that is already inflated, and both return a binding
 * whose final fields point at the layout's views. This abstract class only stores the five views.
 * The concrete subclass finds them, passes them to the constructor and keeps the rebind state. The
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the actual work.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrora.gallerylib.R;

public abstract class ActivityBaseGalleryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseFragment;

  @NonNull
  public final ImageView ivbackActionBar;

  @NonNull
  public final RelativeLayout layoutContainerActionBar;

  @NonNull
  public final LinearLayout layoutContainerBaseActivity;

  @NonNull
  public final TextView tvTitleCustomActionBar;

  /**
   * Each view reference is assigned once here and is final, so a binding always points at the
   * views of the hierarchy it was built for. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ActivityBaseGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseFragment, ImageView ivbackActionBar,
      RelativeLayout layoutContainerActionBar, LinearLayout layoutContainerBaseActivity,
      TextView tvTitleCustomActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFragment = baseFragment;
    this.ivbackActionBar = ivbackActionBar;
    this.layoutContainerActionBar = layoutContainerActionBar;
    this.layoutContainerBaseActivity = layoutContainerBaseActivity;
    this.tvTitleCustomActionBar = tvTitleCustomActionBar;
  }

  @NonNull
  public static ActivityBaseGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the view is added to root only when attachToRoot is
    // true, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the cast result only matches layouts
    // compatible with this binding.
    return ViewDataBinding.<ActivityBaseGalleryBinding>inflateInternal(inflater, R.layout.activity_base_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned hierarchy has no parent, and the caller must
    // add it to a window or container.
    return ViewDataBinding.<ActivityBaseGalleryBinding>inflateInternal(inflater, R.layout.activity_base_gallery, null, false, component);
  }

  public static ActivityBaseGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_base_gallery; a view from another layout yields
    // a binding of a different type and the cast fails.
    return (ActivityBaseGalleryBinding)bind(component, view, R.layout.activity_base_gallery);
  }
}
