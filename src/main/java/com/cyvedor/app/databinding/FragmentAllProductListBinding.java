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
 * Base binding for fragment_all_product_list: a top bar (back, title, search, cart with a
 * count badge) over the product grid, with the product view model as variable data (BR id 3).
 */
public abstract class FragmentAllProductListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frmBasket;

  @NonNull
  public final android.widget.ImageButton imageButtonArrowBack;

  @NonNull
  public final android.widget.ImageView imgBascket;

  @NonNull
  public final android.widget.ImageView imgSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recProductList;

  @NonNull
  public final android.widget.TextView txtTitle;

  @Bindable
  protected com.cyvedor.app.viewModel.ProductViewModel mData;

  /**
   * Views arrive in field order from the subclass, which casts them from mapped slots.
   */
  protected FragmentAllProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frmBasket,
      android.widget.ImageButton imageButtonArrowBack,
      android.widget.ImageView imgBascket,
      android.widget.ImageView imgSearch,
      androidx.recyclerview.widget.RecyclerView recProductList,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmBasket = frmBasket;
    this.imageButtonArrowBack = imageButtonArrowBack;
    this.imgBascket = imgBascket;
    this.imgSearch = imgSearch;
    this.recProductList = recProductList;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable com.cyvedor.app.viewModel.ProductViewModel data);

  @Nullable
  public com.cyvedor.app.viewModel.ProductViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentAllProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentAllProductListBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentAllProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_all_product_list ties this binding to that layout.
    return ViewDataBinding.<FragmentAllProductListBinding>inflateInternal(inflater, R.layout.fragment_all_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentAllProductListBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAllProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentAllProductListBinding>inflateInternal(inflater, R.layout.fragment_all_product_list, null, false, component);
  }

  public static FragmentAllProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentAllProductListBinding#bind(View)}
   */
  @Deprecated
  public static FragmentAllProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of fragment_all_product_list.
    return (FragmentAllProductListBinding)bind(component, view, R.layout.fragment_all_product_list);
  }
}
