/*
 * Declares the binding for the search screen: it holds fixed references to ten views and one
 * bindable view model. All inflate and bind overloads lead to the library's inflateInternal or
 * bind with the fragment_search layout.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvedor.app.R;
import com.cyvedor.app.ui.customeView.progressLaout.ProgressLayout;
import com.cyvedor.app.viewModel.BottomViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton img;

  @NonNull
  public final LinearLayoutCompat ly;

  @NonNull
  public final ProgressLayout prgMarketLy;

  @NonNull
  public final ProgressLayout prgProductLy;

  @NonNull
  public final RecyclerView recBottom;

  @NonNull
  public final RecyclerView recTop;

  @NonNull
  public final SimpleSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @Bindable
  protected BottomViewModel mData;

  /**
   * Subclasses pass in the views they found, already cast; each one is stored in a final field for
   * the binding's lifetime.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FloatingActionButton img, LinearLayoutCompat ly,
      ProgressLayout prgMarketLy, ProgressLayout prgProductLy, RecyclerView recBottom,
      RecyclerView recTop, SimpleSearchView searchView, Toolbar toolbar,
      FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.img = img;
    this.ly = ly;
    this.prgMarketLy = prgMarketLy;
    this.prgProductLy = prgProductLy;
    this.recBottom = recBottom;
    this.recTop = recTop;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Each layout-specific subclass implements this, deciding how a new view model marks its
   * bindings for update.
   */
  public abstract void setData(@Nullable BottomViewModel data);

  @Nullable
  public BottomViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component and no parent, so the root is created without being
   * attached to any parent.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component; the no-component overloads pass
   * DataBindingUtil's default component instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects which layout to inflate and which binding class to build, and the
    // result is cast to this type.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view that must come from fragment_search; the result is cast to
    // this type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
