/*
 * Declares the typed binding for item_billboard_tag: a MaterialCardView and a tag TextView, with
 * three bindable variables, a MessageStruct, a BillBoardTagAdapter.HashTagData and a
 * BillBoardViewModel. Instances come from the static inflate and bind factories for that layout.
 * The subclass supplies the three setters, and the getters return the stored fields unchanged.
 */
package com.cyvedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.ui.adapter.BillBoardTagAdapter;
import com.cyvedor.app.viewModel.BillBoardViewModel;

public abstract class ItemBillboardTagBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final TextView txtTag;

  @Bindable
  protected MessageStruct mMessage;

  /**
   * The layout variable is named tag, so its accessors are setTag and getTag. They do not touch
   * View tags, because this class is a ViewDataBinding, not a View.
   */
  @Bindable
  protected BillBoardTagAdapter.HashTagData mTag;

  @Bindable
  protected BillBoardViewModel mData;

  /**
   * cardview and txtTag are fixed here and stay final for the life of the binding.
   */
  protected ItemBillboardTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardview, TextView txtTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.txtTag = txtTag;
  }

  public abstract void setMessage(@Nullable MessageStruct message);

  @Nullable
  public MessageStruct getMessage() {
    return mMessage;
  }

  public abstract void setTag(@Nullable BillBoardTagAdapter.HashTagData tag);

  @Nullable
  public BillBoardTagAdapter.HashTagData getTag() {
    return mTag;
  }

  public abstract void setData(@Nullable BillBoardViewModel data);

  @Nullable
  public BillBoardViewModel getData() {
    return mData;
  }

  @NonNull
  public static ItemBillboardTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the view to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillboardTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillboardTagBinding>inflateInternal(inflater, R.layout.item_billboard_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillboardTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillboardTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<ItemBillboardTagBinding>inflateInternal(inflater, R.layout.item_billboard_tag, null, false, component);
  }

  public static ItemBillboardTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillboardTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_billboard_tag layout for the cast to this type to
    // succeed.
    return (ItemBillboardTagBinding)bind(component, view, R.layout.item_billboard_tag);
  }
}
