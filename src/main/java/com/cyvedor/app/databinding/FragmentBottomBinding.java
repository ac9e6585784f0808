/*
 * Declares the binding contract for the fragment_bottom layout: a final field for each view with
 * an id (app bar, toolbar, drawer, bottom navigation, drawer navigation view, basket frame and
 * icons, title), plus two bindable variables, a BottomViewModel and a
 * ProfileFragment.ClickHandler. The static inflate and bind methods build an instance through
 * ViewDataBinding, which picks the concrete subclass registered for R.layout.fragment_bottom. The
 * setters are abstract, so that subclass decides whether setting a variable triggers a rebind. The
 * view fields are fixed at construction and never reassigned.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.cyvedor.app.R;
import com.cyvedor.app.ui.fragment.ProfileFragment;
import com.cyvedor.app.viewModel.BottomViewModel;

public abstract class FragmentBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomNavMenu;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frmBasket;

  @NonNull
  public final ImageView imgBascket;

  @NonNull
  public final ImageView imgDrawerMenu;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Held here so getData can return it; the subclass setter writes it and decides whether a rebind
   * follows.
   */
  @Bindable
  protected BottomViewModel mData;

  /**
   * This ClickHandler comes from the app's ui.fragment package, not the messenger one, so the two
   * bottom bindings accept different handler types.
   */
  @Bindable
  protected ProfileFragment.ClickHandler mClickHandler;

  /**
   * _localFieldCount is how many observable fields the subclass watches and is passed to the base
   * class; each view argument is stored as given.
   */
  protected FragmentBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BottomNavigationView bottomNavMenu, DrawerLayout drawerLayout,
      FrameLayout frmBasket, ImageView imgBascket, ImageView imgDrawerMenu, ImageView imgSearch,
      NavigationView navigationView, Toolbar toolbar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomNavMenu = bottomNavMenu;
    this.drawerLayout = drawerLayout;
    this.frmBasket = frmBasket;
    this.imgBascket = imgBascket;
    this.imgDrawerMenu = imgDrawerMenu;
    this.imgSearch = imgSearch;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable BottomViewModel data);

  @Nullable
  public BottomViewModel getData() {
    return mData;
  }

  public abstract void setClickHandler(@Nullable ProfileFragment.ClickHandler ClickHandler);

  @Nullable
  public ProfileFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentBottomBinding>inflateInternal(inflater, R.layout.fragment_bottom, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBottomBinding>inflateInternal(inflater, R.layout.fragment_bottom, root, attachToRoot, bindingComponent);
  }

  /**
   * Attaches to a view that was already inflated from fragment_bottom instead of inflating a new
   * one, using the default binding component.
   */
  @NonNull
  public static FragmentBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentBottomBinding)bind(bindingComponent, view, R.layout.fragment_bottom);
  }
}
