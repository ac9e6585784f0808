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
 * Base binding for item_product_widget_builder: a titled row of products with a "more" link.
 * Variables item (BR id 10), data (BR id 3) and filterMarket (BR id 5).
 */
public abstract class ItemProductWidgetBuilderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recProductList;

  @NonNull
  public final android.widget.TextView txtMore;

  @NonNull
  public final android.widget.TextView txtTitle;

  @Bindable
  protected com.cyvedor.app.model.remote.domain.CollectionStruct mItem;

  @Bindable
  protected com.cyvedor.app.viewModel.ProductViewModel mData;

  @Bindable
  protected boolean mFilterMarket;

  /**
   * Views arrive in field order from the subclass, which casts them from mapped slots.
   */
  protected ItemProductWidgetBuilderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recProductList,
      android.widget.TextView txtMore,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recProductList = recProductList;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
  }

  public abstract void setItem(@Nullable com.cyvedor.app.model.remote.domain.CollectionStruct item);

  @Nullable
  public com.cyvedor.app.model.remote.domain.CollectionStruct getItem() {
    return mItem;
  }

  public abstract void setData(@Nullable com.cyvedor.app.viewModel.ProductViewModel data);

  @Nullable
  public com.cyvedor.app.viewModel.ProductViewModel getData() {
    return mData;
  }

  /**
   * Passed to data.onMoreProductClick: true limits the full list to the current market.
   */
  public abstract void setFilterMarket(boolean filterMarket);

  public boolean getFilterMarket() {
    return mFilterMarket;
  }

  @NonNull
  public static ItemProductWidgetBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ItemProductWidgetBuilderBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemProductWidgetBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id item_product_widget_builder ties this binding to that layout.
    return ViewDataBinding.<ItemProductWidgetBuilderBinding>inflateInternal(inflater, R.layout.item_product_widget_builder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductWidgetBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ItemProductWidgetBuilderBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemProductWidgetBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<ItemProductWidgetBuilderBinding>inflateInternal(inflater, R.layout.item_product_widget_builder, null, false, component);
  }

  public static ItemProductWidgetBuilderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ItemProductWidgetBuilderBinding#bind(View)}
   */
  @Deprecated
  public static ItemProductWidgetBuilderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of item_product_widget_builder.
    return (ItemProductWidgetBuilderBinding)bind(component, view, R.layout.item_product_widget_builder);
  }
}
