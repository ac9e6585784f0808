/*
 * Binds one group row. setItem, setIsSelectable and setData store their value, set bits 0x1, 0x2
 * and 0x4 in mDirtyFlags and ask for a rebind; executeBindings then copies and clears those bits
 * and writes the avatar, title, description, member count and checkbox visibility. A full rebind
 * (bit 0x8, from invalidateAll) also attaches the row and checkbox listeners, which call back into
 * the two _internalCallback methods. The view model is never read while binding and only matters
 * when a callback fires.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;

public class ItemGroupListBindingImpl extends ItemGroupListBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener, com.cyvedor.app.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View.OnClickListener mCallback59;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback60;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views: slot 0 is the row, 1 to 3 the text views, 4 the avatar and 5 the
        // checkbox, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.checkboxSelect.setTag(null);
        this.imgProfile.setTag(null);
        this.lyMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        // The row click listener and this checkbox listener carry ids 1 and 2, which come back as
        // sourceId; the handlers below do not use them.
        mCallback60 = new com.cyvedor.app.generated.callback.OnCheckedChangeListener(this, 2);
        // Bit 0x8 makes the first pass bind every view and attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks used below, 0x9 and 0xa, include 0x8, so this single bit reruns every
                // branch.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes ids 10, 9 and 3 to setItem, setIsSelectable and setData, the ids those setters
     * notify; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((com.cyvedor.app.messenger.model.remote.domain.GroupStruct) variable);
        }
        else if (9 == variableId) {
            setIsSelectable((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.GroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cyvedor.app.messenger.model.remote.domain.GroupStruct Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setIsSelectable(@Nullable java.lang.Integer IsSelectable) {
        this.mIsSelectable = IsSelectable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * No binding block tests 0x4, so a new view model changes no view; it is read the next time a
     * listener fires.
     */
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.GroupViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the shared flags under the lock; bits from 0x10 up are set only on
            // this copy, to mark which branch was chosen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.cyvedor.app.messenger.model.remote.domain.GroupStruct item = mItem;
        java.lang.String itemDescription = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableImgProfileGetContextComCyvedorAppRIcContactList = null;
        java.lang.String stringFormat1 = null;
        java.lang.String stringValueOf = null;
        java.lang.Integer isSelectable = mIsSelectable;
        boolean isSelectableInteger1 = false;
        int isSelectableInteger1ViewVISIBLEViewGONE = 0;
        int itemMemberCount = 0;
        java.lang.String itemAvatar = null;
        boolean itemDescriptionJavaLangObjectItemDescription = false;
        int itemDescriptionJavaLangObjectItemDescriptionNullViewGONEViewVISIBLE = 0;

        // Item-driven values are computed for 0x1 or 0x8. A null item leaves title, description
        // and avatar null and the member count 0.
        if ((dirtyFlags & 0x9L) != 0) {

            if (item != null) {
                // read item.avatar
                itemAvatar = item.getAvatar();
                // read item.title
                itemTitle = item.getTitle();
                // read item.description
                itemDescription = item.getDescription();
                // read item.memberCount
                itemMemberCount = item.getMemberCount();
            }

            // read ("https://messenger.example/api/v1/avatars/groups/") + (itemAvatar)
            stringFormat1 = "https://messenger.example/api/v1/avatars/groups/" + itemAvatar;
                // read (itemDescription) == ("")
                itemDescriptionJavaLangObjectItemDescription = "".equals(itemDescription);
            // read (itemMemberCount) + (" عضو")
            stringValueOf = java.lang.String.valueOf(itemMemberCount) + " عضو";

                // Only an empty description picks 0x20 and hides its view; a null description is
                // not equal to "" and keeps the view visible with null text.
                if ((dirtyFlags & 0x9L) != 0) {
                    if(itemDescriptionJavaLangObjectItemDescription) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (itemDescription) == ("") ? (View.GONE) : (View.VISIBLE)
                itemDescriptionJavaLangObjectItemDescriptionNullViewGONEViewVISIBLE = ((itemDescriptionJavaLangObjectItemDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // ic_contact_list is always the placeholder here, whatever the group.
            androidxAppcompatContentResAppCompatResourcesGetDrawableImgProfileGetContextComCyvedorAppRIcContactList = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgProfile.getContext(), R.drawable.ic_contact_list);
        }
        // Entered when the selectable flag changed or on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isSelectable) == 1
                    isSelectableInteger1 = (androidx.databinding.ViewDataBinding.safeUnbox(isSelectable)) == (1);


                // safeUnbox turns a null flag into 0, so only exactly 1 shows the checkbox: 1
                // gives VISIBLE, while 0, 2 or null give GONE.
                if((dirtyFlags & 0xaL) != 0) {
                        if(isSelectableInteger1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                    // read (isSelectableInteger1) ? (View.VISIBLE) : (View.GONE)
                    isSelectableInteger1ViewVISIBLEViewGONE = ((isSelectableInteger1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The avatar URL is the fixed prefix built above followed by the item's avatar value,
            // passed to bindingImage together with the placeholder.
            com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.imgProfile, stringFormat1, androidxAppcompatContentResAppCompatResourcesGetDrawableImgProfileGetContextComCyvedorAppRIcContactList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            this.mboundView2.setVisibility(itemDescriptionJavaLangObjectItemDescriptionNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDescription);
            // The member text is the count followed by a fixed word, so 12 becomes "12" plus that
            // suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOf);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.checkboxSelect.setVisibility(isSelectableInteger1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on full rebinds. The null InverseBindingListener means
            // the checked state is not written back to any variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxSelect, mCallback60, (androidx.databinding.InverseBindingListener)null);
            this.lyMain.setOnClickListener(mCallback59);
        }
    }

    /**
     * Called through mCallback59 on a row click. Locals capture the current view model, flag and
     * item, and the view model is called only when present; item and isSelectable may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.cyvedor.app.messenger.viewModel.GroupViewModel data = mData;
        // isSelectable
        java.lang.Integer isSelectable = mIsSelectable;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // item
        com.cyvedor.app.messenger.model.remote.domain.GroupStruct item = mItem;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {





            data.onGroupItemClicked(item, isSelectable);
        }
    }
    /**
     * Called through mCallback60 when the checkbox changes. It passes the checkbox, its new
     * checked state and the current item to onSelectGroup, and does nothing without a view model.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        com.cyvedor.app.messenger.model.remote.domain.GroupStruct item = mItem;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.cyvedor.app.messenger.viewModel.GroupViewModel data = mData;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onSelectGroup(callbackArg_0, callbackArg_1, item);
        }
    }
}
