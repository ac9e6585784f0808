/*
 * Declares the binding type for the messenger search layout. Its public final fields hold the app
 * bar, the toolbar and its container, a SimpleSearchView and two RecyclerViews, and mData holds
 * the SearchViewModel that a subclass stores through setData. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_search_messenger. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.cyvedor.app.R;
import com.cyvedor.app.messenger.viewModel.SearchViewModel;

public abstract class FragmentSearchMessengerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView recMessage;

  @NonNull
  public final RecyclerView recProfile;

  @NonNull
  public final SimpleSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Marked Bindable so the id that the setter passes to notifyPropertyChanged can be observed; it
   * is read back through getData and is null until set.
   */
  @Bindable
  protected SearchViewModel mData;

  /**
   * Called by a subclass after it has located the views; _localFieldCount is the number of
   * observable slots that subclass will watch.
   */
  protected FragmentSearchMessengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView recMessage, RecyclerView recProfile,
      SimpleSearchView searchView, Toolbar toolbar, FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recMessage = recMessage;
    this.recProfile = recProfile;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  public abstract void setData(@Nullable SearchViewModel Data);

  @Nullable
  public SearchViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentSearchMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMessengerBinding>inflateInternal(inflater, R.layout.fragment_search_messenger, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached to any container.
    return ViewDataBinding.<FragmentSearchMessengerBinding>inflateInternal(inflater, R.layout.fragment_search_messenger, null, false, component);
  }

  public static FragmentSearchMessengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMessengerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view was inflated from
    // R.layout.fragment_search_messenger.
    return (FragmentSearchMessengerBinding)bind(component, view, R.layout.fragment_search_messenger);
  }
}
