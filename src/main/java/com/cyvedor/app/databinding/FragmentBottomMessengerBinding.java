/*
 * Declares the binding for the fragment_bottom_messenger layout. Its final view fields cover the
 * toolbar area, a tab strip and a ViewPager2, the bottom and drawer navigation, and an option menu
 * row with delete and close icons and a selected-count text. It also holds bindable
 * BottomViewModel and ProfileFragment.ClickHandler variables taken from the messenger packages.
 * The static inflate and bind overloads reach the concrete class for
 * R.layout.fragment_bottom_messenger through ViewDataBinding, while the abstract setters leave the
 * rebind behavior to that subclass.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.cyvedor.app.R;
import com.cyvedor.app.messenger.ui.fragment.ProfileFragment;
import com.cyvedor.app.messenger.viewModel.BottomViewModel;

public abstract class FragmentBottomMessengerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomNavMenu;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDrawerMenu;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout lyOptionMenu;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtSelectedDialogCount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * This is the messenger BottomViewModel, a different type from the one in the app's viewModel
   * package, so the two bottom bindings cannot share a view model instance.
   */
  @Bindable
  protected BottomViewModel mData;

  /**
   * Written by the subclass setter; getClickHandler returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected ProfileFragment.ClickHandler mClickHandler;

  /**
   * Each view is stored once in a final field, so a binding always refers to the views of the root
   * it was built from; _localFieldCount is passed on to the base class.
   */
  protected FragmentBottomMessengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, BottomNavigationView bottomNavMenu,
      DrawerLayout drawerLayout, ImageView imgClose, ImageView imgDelete, ImageView imgDrawerMenu,
      ImageView imgSearch, RelativeLayout lyOptionMenu, NavigationView navigationView,
      TabLayout tabs, Toolbar toolbar, TextView txtSelectedDialogCount, TextView txtTitle,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomNavMenu = bottomNavMenu;
    this.drawerLayout = drawerLayout;
    this.imgClose = imgClose;
    this.imgDelete = imgDelete;
    this.imgDrawerMenu = imgDrawerMenu;
    this.imgSearch = imgSearch;
    this.lyOptionMenu = lyOptionMenu;
    this.navigationView = navigationView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.txtSelectedDialogCount = txtSelectedDialogCount;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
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
   * Uses the default binding component and no parent, so the result stays detached until a caller
   * adds binding.getRoot() to a container.
   */
  @NonNull
  public static FragmentBottomMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favor of the overloads without a component argument, which supply
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentBottomMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBottomMessengerBinding>inflateInternal(inflater, R.layout.fragment_bottom_messenger, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentBottomMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is given and attachToRoot is false, the parent only supplies layout params for
   * the root; when it is true, the root is also added to that parent.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBottomMessengerBinding>inflateInternal(inflater, R.layout.fragment_bottom_messenger, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBottomMessengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks up the binding class for the given layout id; the cast assumes that lookup
   * yields a FragmentBottomMessengerBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomMessengerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentBottomMessengerBinding)bind(bindingComponent, view, R.layout.fragment_bottom_messenger);
  }
}
