/*
 * Declares the typed binding for the messenger profile layout, built the same way as the plain
 * profile binding but on the messenger package's view model, register response and click handler
 * types. It adds a fourth bindable variable, the default contact. The five id views are set once
 * in the constructor, and the inflate and bind factories all resolve fragment_profile_messenger,
 * using the default binding component when none is given. Subclasses implement the four setters,
 * so storing a value and refreshing views happen there; the getters only return the stored fields.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.ContactStruct;
import com.cyvedor.app.messenger.model.remote.domain.RegisterResponseStruct;
import com.cyvedor.app.messenger.ui.fragment.ProfileFragment;
import com.cyvedor.app.messenger.viewModel.BottomViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentProfileMessengerBinding extends ViewDataBinding {
  @Bindable
  protected BottomViewModel mData;

  @Bindable
  protected RegisterResponseStruct mItem;

  @Bindable
  protected ProfileFragment.ClickHandler mClickHandler;

  /**
   * Bindable like the other variables, so a subclass can notify on BR.defaultContact when it
   * changes.
   */
  @Bindable
  protected ContactStruct mDefaultContact;

  public final CircularImageView circleImageView;

  public final CircularImageView circularImageView3;

  public final Guideline guideline;

  public final GridLayout lyOptionSelectImage;

  public final TextView textView7;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views must come
   * from this layout's mapping, in this order.
   */
  protected FragmentProfileMessengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularImageView circleImageView, CircularImageView circularImageView3,
      Guideline guideline, GridLayout lyOptionSelectImage, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.circularImageView3 = circularImageView3;
    this.guideline = guideline;
    this.lyOptionSelectImage = lyOptionSelectImage;
    this.textView7 = textView7;
  }

  public abstract void setData(@Nullable BottomViewModel data);

  @Nullable
  public BottomViewModel getData() {
    return mData;
  }

  public abstract void setItem(@Nullable RegisterResponseStruct item);

  @Nullable
  public RegisterResponseStruct getItem() {
    return mItem;
  }

  public abstract void setClickHandler(@Nullable ProfileFragment.ClickHandler clickHandler);

  @Nullable
  public ProfileFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Abstract so the implementation decides which dirty bit a new contact marks and whether to
   * rebind.
   */
  public abstract void setDefaultContact(@Nullable ContactStruct defaultContact);

  @Nullable
  public ContactStruct getDefaultContact() {
    return mDefaultContact;
  }

  @NonNull
  public static FragmentProfileMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile_messenger; with attachToRoot true the new root is added to root.
    return ViewDataBinding.<FragmentProfileMessengerBinding>inflateInternal(inflater, R.layout.fragment_profile_messenger, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params reach the root.
    return ViewDataBinding.<FragmentProfileMessengerBinding>inflateInternal(inflater, R.layout.fragment_profile_messenger, null, false, component);
  }

  public static FragmentProfileMessengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileMessengerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_profile_messenger, the layout
    // id passed to bind.
    return (FragmentProfileMessengerBinding)bind(component, view, R.layout.fragment_profile_messenger);
  }
}
