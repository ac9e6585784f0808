/*
 * Typed access to the chat list fragment layout: it exposes its app bar, toolbar, search, scroll
 * and message views as final fields and holds four bindable values. Those values are the
 * ChatViewModel, Integer isJoined and isBlocked flags, and a MessageUiState. Each value has a
 * getter here and an abstract setter that a subclass implements to push changes into the views.
 * The static inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.fragment_chat_list, using the default binding component when none is given.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvedor.app.R;
import com.cyvedor.app.messenger.ui.MessageUiState;
import com.cyvedor.app.messenger.ui.customeView.Typewriter;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentChatListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fltScroll;

  @NonNull
  public final RelativeLayout frgRoot;

  @NonNull
  public final ImageButton imageButtonArrowBack;

  @NonNull
  public final ImageView imgNextSearch;

  @NonNull
  public final ImageView imgPreviousSearch;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final FrameLayout lyControlClick;

  @NonNull
  public final RelativeLayout lyScroll;

  @NonNull
  public final LinearLayout lySearchResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recChat;

  @NonNull
  public final SimpleSearchView searchView;

  @NonNull
  public final Typewriter textViewIsTyping;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSearchCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMessageCount;

  /**
   * This class never writes this field or the three below, so every getter returns null until a
   * subclass's setter stores a value.
   */
  @Bindable
  protected ChatViewModel mData;

  /**
   * Boxed Integer rather than int, so "not yet set" (null) differs from any numeric state. The
   * same holds for mIsBlocked.
   */
  @Bindable
  protected Integer mIsJoined;

  @Bindable
  protected Integer mIsBlocked;

  /**
   * Holds the screen's message state as last passed to setMessageUiState.
   */
  @Bindable
  protected MessageUiState mMessageUiState;

  /**
   * Each view is assigned exactly once, in the order the subclass passes them. Parameters of one
   * type lie side by side, such as the four RelativeLayouts and FrameLayouts, so a wrong order
   * still compiles but binds the wrong view.
   */
  protected FragmentChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FloatingActionButton fltScroll, RelativeLayout frgRoot,
      ImageButton imageButtonArrowBack, ImageView imgNextSearch, ImageView imgPreviousSearch,
      CircularImageView imgProfile, RelativeLayout layoutMain, FrameLayout lyControlClick,
      RelativeLayout lyScroll, LinearLayout lySearchResult, ProgressBar progressBar,
      RecyclerView recChat, SimpleSearchView searchView, Typewriter textViewIsTyping,
      TextView textViewName, TextView textViewSearchCount, Toolbar toolbar,
      FrameLayout toolbarContainer, TextView txtDate, TextView txtMessageCount) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fltScroll = fltScroll;
    this.frgRoot = frgRoot;
    this.imageButtonArrowBack = imageButtonArrowBack;
    this.imgNextSearch = imgNextSearch;
    this.imgPreviousSearch = imgPreviousSearch;
    this.imgProfile = imgProfile;
    this.layoutMain = layoutMain;
    this.lyControlClick = lyControlClick;
    this.lyScroll = lyScroll;
    this.lySearchResult = lySearchResult;
    this.progressBar = progressBar;
    this.recChat = recChat;
    this.searchView = searchView;
    this.textViewIsTyping = textViewIsTyping;
    this.textViewName = textViewName;
    this.textViewSearchCount = textViewSearchCount;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.txtDate = txtDate;
    this.txtMessageCount = txtMessageCount;
  }

  /**
   * Callers should set the view model before the first bind pass; until then getData returns null.
   */
  public abstract void setData(@Nullable ChatViewModel data);

  @Nullable
  public ChatViewModel getData() {
    return mData;
  }

  /**
   * Null is allowed here and in setIsBlocked.
   */
  public abstract void setIsJoined(@Nullable Integer isJoined);

  @Nullable
  public Integer getIsJoined() {
    return mIsJoined;
  }

  public abstract void setIsBlocked(@Nullable Integer isBlocked);

  @Nullable
  public Integer getIsBlocked() {
    return mIsBlocked;
  }

  public abstract void setMessageUiState(@Nullable MessageUiState messageUiState);

  @Nullable
  public MessageUiState getMessageUiState() {
    return mMessageUiState;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads share one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent; the caller must attach it before it is shown.
    return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, null, false, component);
  }

  public static FragmentChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_chat_list.
    return (FragmentChatListBinding)bind(component, view, R.layout.fragment_chat_list);
  }
}
