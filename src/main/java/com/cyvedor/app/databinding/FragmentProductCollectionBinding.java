package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

/**
 * Base binding for fragment_product_collection: a top bar (back, market name, search, cart
 * with a count badge), category tabs over a pager of product lists, and a support button
 * that calls data.onSupportClicked().
 */
public abstract class FragmentProductCollectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frmBasket;

  @NonNull
  public final android.widget.ImageButton imageButtonArrowBack;

  @NonNull
  public final android.widget.ImageView imgBascket;

  @NonNull
  public final android.widget.ImageView imgSearch;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager;

  @Bindable
  protected com.cyvedor.app.viewModel.ProductViewModel mData;

  /**
   * Views arrive in field order from the subclass, which casts them from mapped slots.
   */
  protected FragmentProductCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frmBasket,
      android.widget.ImageButton imageButtonArrowBack,
      android.widget.ImageView imgBascket,
      android.widget.ImageView imgSearch,
      com.google.android.material.tabs.TabLayout tabs,
      android.widget.TextView txtTitle,
      androidx.viewpager2.widget.ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmBasket = frmBasket;
    this.imageButtonArrowBack = imageButtonArrowBack;
    this.imgBascket = imgBascket;
    this.imgSearch = imgSearch;
    this.tabs = tabs;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  public abstract void setData(@Nullable com.cyvedor.app.viewModel.ProductViewModel data);

  @Nullable
  public com.cyvedor.app.viewModel.ProductViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentProductCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentProductCollectionBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentProductCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_product_collection ties this binding to that layout.
    return ViewDataBinding.<FragmentProductCollectionBinding>inflateInternal(inflater, R.layout.fragment_product_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentProductCollectionBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentProductCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentProductCollectionBinding>inflateInternal(inflater, R.layout.fragment_product_collection, null, false, component);
  }

  public static FragmentProductCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentProductCollectionBinding#bind(View)}
   */
  @Deprecated
  public static FragmentProductCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of fragment_product_collection.
    return (FragmentProductCollectionBinding)bind(component, view, R.layout.fragment_product_collection);
  }
}
