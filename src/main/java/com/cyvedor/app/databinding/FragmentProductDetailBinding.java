/*
 * Declares the typed view holder for the product detail layout. It exposes the layout's id-bearing
 * views as final fields and keeps two bound values: a product and its view model. It also offers
 * static factories that either inflate fragment_product_detail or wrap a view already inflated
 * from it. The setters are abstract, so the concrete subclass decides how a new value marks views
 * for refresh; the getters here only return what those setters stored.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.cyvedor.app.R;
import com.cyvedor.app.model.remote.domain.ProductStruct;
import com.cyvedor.app.viewModel.ProductViewModel;

public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FrameLayout frmBasket;

  @NonNull
  public final ImageButton imageButtonArrowBack;

  @NonNull
  public final ImageView imgBascket;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout ly;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Product shown on screen; written by the subclass's setItem and read back by getItem and by
   * each binding pass.
   */
  @Bindable
  protected ProductStruct mItem;

  /**
   * View model that supplies the category lookup, the basket list and the click handlers; may be
   * null, in which case the subclass binds empty values and ignores clicks.
   */
  @Bindable
  protected ProductViewModel mData;

  /**
   * A nested binding for the included slider layout rather than a plain view; its own bindings run
   * inside this binding's passes.
   */
  @NonNull
  public final SliderLayoutProductBinding sliderLayoutFullscreen;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the subclass watches and is handed straight to the base class.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar bottomAppBar, FrameLayout frmBasket, ImageButton imageButtonArrowBack,
      ImageView imgBascket, ImageView imgSearch, RelativeLayout ly, MaterialButton materialButton,
      ScrollView scrollView2, SliderLayoutProductBinding sliderLayoutFullscreen, TextView textView4,
      TextView txtPrice, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAppBar = bottomAppBar;
    this.frmBasket = frmBasket;
    this.imageButtonArrowBack = imageButtonArrowBack;
    this.imgBascket = imgBascket;
    this.imgSearch = imgSearch;
    this.ly = ly;
    this.materialButton = materialButton;
    this.scrollView2 = scrollView2;
    this.sliderLayoutFullscreen = sliderLayoutFullscreen;
    this.textView4 = textView4;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the implementation can mark the item-dependent views dirty and schedule a rebind
   * after storing the value.
   */
  public abstract void setItem(@Nullable ProductStruct item);

  @Nullable
  public ProductStruct getItem() {
    return mItem;
  }

  public abstract void setData(@Nullable ProductViewModel data);

  @Nullable
  public ProductViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component and attaches the inflated root to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from the product detail layout instead of creating a new one.
   */
  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
