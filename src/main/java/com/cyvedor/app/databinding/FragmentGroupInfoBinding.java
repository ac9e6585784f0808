/*
 * Declares the binding for the fragment_group_info layout. It holds twelve located views as public
 * final fields plus two bindable variables, a GroupViewModel and a GroupInfoFragment.ClickHandler,
 * whose setters a concrete subclass supplies. Callers get an instance through inflate or bind,
 * which resolve the fragment_group_info layout through ViewDataBinding. When no component is
 * given, DataBindingUtil's default component is used. The getters return whatever was last stored,
 * null included.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cyvedor.app.R;
import com.cyvedor.app.messenger.ui.fragment.GroupInfoFragment;
import com.cyvedor.app.messenger.viewModel.GroupViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView circleImageView;

  @NonNull
  public final CircularImageView circularImageView3;

  @NonNull
  public final AppCompatEditText edtDescription;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final AppCompatEditText edtUsername;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton imgEdit;

  @NonNull
  public final GridLayout lyOptionSelectImage;

  @NonNull
  public final RecyclerView recMembers;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stored by the subclass's setData; getData returns it unchanged, and null before any model is
   * set.
   */
  @Bindable
  protected GroupViewModel mData;

  /**
   * Stored by the subclass's setClickHandler and returned unchanged by getClickHandler.
   */
  @Bindable
  protected GroupInfoFragment.ClickHandler mClickHandler;

  /**
   * The subclass passes each view already cast from its bindings array. The argument order must
   * match this parameter list: several parameters share a type, so a swap would still compile but
   * put the wrong view in a field.
   */
  protected FragmentGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView circleImageView, CircularImageView circularImageView3,
      AppCompatEditText edtDescription, AppCompatEditText edtTitle, AppCompatEditText edtUsername,
      Guideline guideline, MaterialButton imgEdit, GridLayout lyOptionSelectImage,
      RecyclerView recMembers, TextView textView7, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.circularImageView3 = circularImageView3;
    this.edtDescription = edtDescription;
    this.edtTitle = edtTitle;
    this.edtUsername = edtUsername;
    this.guideline = guideline;
    this.imgEdit = imgEdit;
    this.lyOptionSelectImage = lyOptionSelectImage;
    this.recMembers = recMembers;
    this.textView7 = textView7;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable GroupViewModel data);

  @Nullable
  public GroupViewModel getData() {
    return mData;
  }

  public abstract void setClickHandler(@Nullable GroupInfoFragment.ClickHandler clickHandler);

  @Nullable
  public GroupInfoFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_group_info and adds it to root only when attachToRoot is true; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentGroupInfoBinding>inflateInternal(inflater, R.layout.fragment_group_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentGroupInfoBinding>inflateInternal(inflater, R.layout.fragment_group_info, null, false, component);
  }

  public static FragmentGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id tells the base class which binding to
    // create for it.
    return (FragmentGroupInfoBinding)bind(component, view, R.layout.fragment_group_info);
  }
}
