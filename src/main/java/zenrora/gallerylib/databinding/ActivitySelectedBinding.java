/*
 * Declares the view fields and the SelectedViewModel variable of the activity_selected layout,
 * plus static ways to inflate that layout or bind an existing view to it. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.activity_selected, which
 * returns the matching concrete binding.
 */
package zenrora.gallerylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import zenrora.gallerylib.R;
import zenrora.gallerylib.view.selected.SelectedViewModel;

/**
 * Subclasses must implement setViewModel and do the actual binding work.
 */
public abstract class ActivitySelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGalleryOk;

  @NonNull
  public final ImageView imgviewBack;

  @NonNull
  public final ImageView imgviewCrop;

  @NonNull
  public final ViewPager2 viewPagerActivityLanguage;

  @Bindable
  protected SelectedViewModel mViewModel;

  /**
   * The view arguments come already found by the subclass and are stored as-is in final public
   * fields.
   */
  protected ActivitySelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGalleryOk, ImageView imgviewBack, ImageView imgviewCrop,
      ViewPager2 viewPagerActivityLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGalleryOk = btnGalleryOk;
    this.imgviewBack = imgviewBack;
    this.imgviewCrop = imgviewCrop;
    this.viewPagerActivityLanguage = viewPagerActivityLanguage;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SelectedViewModel viewModel);

  /**
   * Returns whatever was last set, which is null until setViewModel is called.
   */
  @Nullable
  public SelectedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated tree is added
   * to root.
   */
  @NonNull
  public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectedBinding>inflateInternal(inflater, R.layout.activity_selected, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view is left detached.
   */
  @NonNull
  public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectedBinding>inflateInternal(inflater, R.layout.activity_selected, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static ActivitySelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_selected.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectedBinding)bind(component, view, R.layout.activity_selected);
  }
}
