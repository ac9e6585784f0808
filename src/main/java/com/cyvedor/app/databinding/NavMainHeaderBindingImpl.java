/*
 * Binds a header layout's root, a circular avatar image and three text views to a BottomViewModel.
 * The text views show the model's name, phone and wallet strings, and the avatar is loaded from a
 * fixed base address with the avatar value appended. The model's observable fields report changes
 * through onFieldChange, which sets one bit per field in mDirtyFlags; setData sets a whole-model
 * bit and invalidateAll sets a full-refresh bit. Each requestRebind leads to executeBindings,
 * which takes and clears the bits under the lock, re-reads and re-registers only the matching
 * fields, and then writes only the affected views.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;
import com.cyvedor.app.viewModel.BottomViewModel;

public class NavMainHeaderBindingImpl extends NavMainHeaderBinding {

    /**
     * With both left null, no included layouts or id-only views are mapped, so mapBindings finds
     * the five views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Slot 0 is the root container; executeBindings writes the avatar to slot 1, the name to slot
     * 2, the phone to slot 3 and the wallet to slot 4.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks root and returns a 5-slot array, one slot per bound view, and the private
     * constructor casts each slot by index.
     */
    public NavMainHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NavMainHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable listener slots, ids 0 to 3, that updateRegistration may
        // use and that onFieldChange dispatches on.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled once even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit, and 0x40 alone is enough: every mask tested in
            // executeBindings (0x6f, 0x68, 0x61, 0x62, 0x64) contains it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit is a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is routed to setClickHandler and id 3 to setData; any other id returns false,
        // meaning this binding does not take it.
        if (1 == variableId) {
            setClickHandler((com.cyvedor.app.ui.fragment.BottomFragment.ClickHandler) variable);
        } else if (3 == variableId) {
            setData((BottomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the handler: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setClickHandler(@Nullable com.cyvedor.app.ui.fragment.BottomFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
    }

    public void setData(@Nullable com.cyvedor.app.viewModel.BottomViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x20 is in every field mask, so the next executeBindings re-reads name, avatar,
            // phone and wallet from the new model and moves the listeners onto its fields.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 3 that setVariable maps to setData, telling this binding's observers
        // that the data property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 avatar, 1 phone, 2 wallet, 3
        // name. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0: {
                return onChangeDataAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeDataPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeDataWallet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeDataAvatar(androidx.databinding.ObservableField<java.lang.String> DataAvatar, int fieldId) {
        // Only fieldId 0, the whole-value notice an ObservableField sends when it is set, marks
        // the field dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(androidx.databinding.ObservableField<java.lang.String> DataPhone, int fieldId) {
        // Same pattern as the avatar, with the phone bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWallet(androidx.databinding.ObservableField<java.lang.String> DataWallet, int fieldId) {
        // Same pattern, with the wallet bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName(androidx.databinding.ObservableField<java.lang.String> DataName, int fieldId) {
        // Same pattern, with the name bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the field under the lock means a change that arrives
        // during this pass sets fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatarGetOne = null;
        java.lang.String dataPhoneGetOne = null;
        java.lang.String dataWalletGetOne = null;
        com.cyvedor.app.viewModel.BottomViewModel data = mData;
        java.lang.String dataNameGetOne = null;
        androidx.databinding.ObservableField<java.lang.String> dataName = null;
        androidx.databinding.ObservableField<java.lang.String> dataAvatar = null;
        java.lang.String androidUrlAdaptersBindingImageDataAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> dataPhone = null;
        androidx.databinding.ObservableField<java.lang.String> dataWallet = null;

        // 0x6f is the union of the four field bits with the model and full-refresh bits. Example:
        // a phone-only change gives 0x2, which passes here, then matches only the 0x62 branch, so
        // only mboundView3 is rewritten.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x68L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
                // Runs even when dataName is null so that a listener on the previous model's field
                // is dropped; slot 3 routes later changes to onChangeDataName.
                updateRegistration(3, dataName);


                // If the model or its name field is null, dataNameGetOne stays null and the text
                // view is given null.
                if (dataName != null) {
                    // read data.name.get()
                    dataNameGetOne = dataName.get();
                }
            }
            // 0x61 is the avatar bit 0x1 plus the model bit 0x20 and the full-refresh bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                }
                updateRegistration(0, dataAvatar);


                if (dataAvatar != null) {
                    // read data.avatar.get()
                    dataAvatarGetOne = dataAvatar.get();
                }


                // build the avatar URL from data.avatar.get()
                androidUrlAdaptersBindingImageDataAvatar = "https://media.example/avatars/" + dataAvatarGetOne;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (data != null) {
                    // read data.phone
                    dataPhone = data.getPhone();
                }
                updateRegistration(1, dataPhone);


                if (dataPhone != null) {
                    // read data.phone.get()
                    dataPhoneGetOne = dataPhone.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (data != null) {
                    // read data.wallet
                    dataWallet = data.getWallet();
                }
                updateRegistration(2, dataWallet);


                if (dataWallet != null) {
                    // read data.wallet.get()
                    dataWalletGetOne = dataWallet.get();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Passes the built address together with R.drawable.user, which is resolved through
            // the image view's own context.
            com.cyvedor.app.bindingAdapters.GlideAdaptersKt.bindingImage(this.mboundView1, androidUrlAdaptersBindingImageDataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.user));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Views are written only after all the reads, each under the same mask that gated its
            // read, so a view whose value was not re-read keeps its current content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNameGetOne);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPhoneGetOne);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataWalletGetOne);
        }
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces it with 0x40 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.avatar
        flag 1 (0x2L): data.phone
        flag 2 (0x4L): data.wallet
        flag 3 (0x8L): data.name
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
