/*
 * Binds the messenger header's root, avatar image and two text views to the messenger
 * BottomViewModel, showing its name and phone and loading the avatar from a fixed base address
 * with the avatar value appended. Changes to the avatar, phone and name ObservableFields arrive
 * through onFieldChange as bits 0x1, 0x2 and 0x4; setData adds 0x10 and invalidateAll sets 0x20.
 * executeBindings takes and clears those bits under the lock, re-reads and re-registers only the
 * matching fields, and then updates only the views whose masks match.
 */
package com.cyvedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.ui.fragment.BottomFragment;
import com.cyvedor.app.messenger.viewModel.BottomViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public class NavMainHeaderMessengerBindingImpl extends NavMainHeaderMessengerBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * executeBindings writes the avatar to slot 1, the name to slot 2 and the phone to slot 3; slot
   * 0 is the root.
   */
  @NonNull
  private final LinearLayoutCompat mboundView0;

  @NonNull
  private final CircularImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  public NavMainHeaderMessengerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four view slots are mapped here, while the constructor declares 3 observable slots, one each
    // for avatar, phone and name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NavMainHeaderMessengerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];

    this.mboundView0.setTag(null);

    this.mboundView1 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];

    this.mboundView1.setTag(null);

    this.mboundView2 = (android.widget.TextView) bindings[2];

    this.mboundView2.setTag(null);

    this.mboundView3 = (android.widget.TextView) bindings[3];

    this.mboundView3.setTag(null);

    setRootTag(root);

    invalidateAll();

  }

  @Override
  public void invalidateAll() {

    synchronized(this) {
        // 0x20 is contained in every mask that executeBindings tests (0x37, 0x31, 0x32, 0x34), so
        // this one bit refreshes all the views.
        mDirtyFlags = 0x20L;
    }

    requestRebind();

  }

  @Override
  public boolean hasPendingBindings() {

    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }

    }

    return false;

  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {

    boolean variableSet = true;

    // Id 1 goes to setClickHandler and id 3 to setData; any other id returns false.
    if (1 == variableId) {

      setClickHandler((BottomFragment.ClickHandler) variable);

    }

    else if (3 == variableId) {

      setData((BottomViewModel) variable);

    }

    else  {

      variableSet = false;

    }

    return variableSet;

  }

  @Override
  public void setClickHandler(@Nullable BottomFragment.ClickHandler ClickHandler) {

    // Stored without setting a dirty bit or requesting a rebind; executeBindings never reads it.
    this.mClickHandler = ClickHandler;

  }

  @Override
  public void setData(@Nullable BottomViewModel Data) {

    this.mData = Data;

    synchronized(this) {
        // 0x10 lies in every field mask, so replacing the model re-reads all three fields and
        // moves the listeners onto the new model's fields.
        mDirtyFlags |= 0x10L;
    }

    notifyPropertyChanged(3);

    super.requestRebind();

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // Slots match the updateRegistration calls: 0 avatar, 1 phone, 2 name. Any other slot returns
    // false.
    switch (localFieldId) {

      case 0 :

        return onChangeDataAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

      case 1 :

        return onChangeDataPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

      case 2 :

        return onChangeDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

    }

    return false;

  }

  private boolean onChangeDataAvatar(ObservableField<String> DataAvatar, int fieldId) {

    // Only fieldId 0, the whole-value notice, marks the field dirty.
    if (fieldId == 0) {

      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }

      return true;

    }

    return false;

  }

  private boolean onChangeDataPhone(ObservableField<String> DataPhone, int fieldId) {

    if (fieldId == 0) {

      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }

      return true;

    }

    return false;

  }

  private boolean onChangeDataName(ObservableField<String> DataName, int fieldId) {

    if (fieldId == 0) {

      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }

      return true;

    }

    return false;

  }

  @Override
  protected void executeBindings() {

    long dirtyFlags = 0;

    // Snapshot and clear together, so changes made during this pass are kept for the next one.
    synchronized(this) {

      dirtyFlags = mDirtyFlags;

      mDirtyFlags = 0;

    }

    java.lang.String dataAvatar0 = null;

    BottomViewModel data = mData;

    androidx.databinding.ObservableField<java.lang.String> dataPhone = null;

    androidx.databinding.ObservableField<java.lang.String> dataAvatar = null;

    java.lang.String dataPhoneGet = null;

    androidx.databinding.ObservableField<java.lang.String> dataName = null;

    java.lang.String dataNameGet = null;

    java.lang.String androidUrlAdaptersBindingImageDataAvatar0 = null;

    // Example: a change to the name alone gives 0x4. 0x4 & 0x37 is nonzero, but only the 0x34
    // branch runs, so only mboundView2 is set.
    if ((dirtyFlags & 0x37L) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {

                if (data != null) {

                    dataAvatar = data.getAvatar();

                }

        // Runs even when the field is null, so the previous model's listener in slot 0 is
        // released.
        updateRegistration(0, dataAvatar);

                if (dataAvatar != null) {

                    dataAvatar0 = dataAvatar.get();

                }

                // dataAvatar0 is reused: it first holds the raw value and then the full address.
                dataAvatar0 = "https://chat-api.example/api/v1/avatars/" + dataAvatar0;

        }

        if ((dirtyFlags & 0x32L) != 0) {

                if (data != null) {

                    dataPhone = data.getPhone();

                }

        updateRegistration(1, dataPhone);

                if (dataPhone != null) {

                    dataPhoneGet = dataPhone.get();

                }

        }

        if ((dirtyFlags & 0x34L) != 0) {

                if (data != null) {

                    dataName = data.getName();

                }

        updateRegistration(2, dataName);

                if (dataName != null) {

                    dataNameGet = dataName.get();

                }

        }

    }

    // Uses the same mask as the read, so the image is reloaded only when the avatar bit, the model
    // bit or the full-refresh bit was set.
    if ((dirtyFlags & 0x31L) != 0) {

        androidUrlAdaptersBindingImageDataAvatar0 = dataAvatar0;

        com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.mboundView1, androidUrlAdaptersBindingImageDataAvatar0, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.user));

    }

    if ((dirtyFlags & 0x34L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, dataNameGet);

    }

    if ((dirtyFlags & 0x32L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView3, dataPhoneGet);

    }

  }

  /**
   * Overwritten with 0x20 by invalidateAll in the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping

    flag 0 (0x1L): data.avatar

    flag 1 (0x2L): data.phone

    flag 2 (0x4L): data.name

    flag 4 (0x10L): data

    flag 5 (0x20L): null

    flag mapping end*/

}
