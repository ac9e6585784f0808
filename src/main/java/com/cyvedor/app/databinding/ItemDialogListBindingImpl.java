/*
 * Binds one dialog row. setItem and setData store their value, set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings then copies and clears those bits, reads the item, and writes the
 * avatar, border colour, header, summary, date, unread badge and background into the row's views.
 * Bit 0x1 stands for the item, 0x2 for the view model and 0x4 for a full rebind, which is also the
 * only bit that attaches the click listener. A click comes back through mCallback28 into
 * _internalCallbackOnClick, which hands the current item to the view model.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;

public class ItemDialogListBindingImpl extends ItemDialogListBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps ly_summary to slot 6 of the bindings array, a view that is collected but has no
        // expression, so its tag is not reset and nothing below writes to it.
        sViewsWithIds.put(R.id.ly_summary, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Starts with every bit set, so the row counts as pending from the start; the constructor's
     * invalidateAll narrows it to 0x4 straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDialogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's views into a 7-slot array (indexes 0 to 6), which the private
        // constructor then casts slot by slot into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDialogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tag of each bound view once the views are collected; slot 6 is not touched.
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDateTime.setTag(null);
        this.txtHeader.setTag(null);
        this.txtSummary.setTag(null);
        this.txtUnread.setTag(null);
        // Attaches this binding to the root view; the click callback created next carries source
        // id 1, the only callback this row has.
        setRootTag(root);
        // listeners
        mCallback28 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because the 0x5 and 0x7 masks in
                // executeBindings both include it, so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones start value, means the views are out of
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes id 10 to setItem and id 3 to setData, the same ids those setters notify; any other id
     * is ignored and false tells the caller it was not consumed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct Item) {
        // Stores the item, then sets bit 0x1 under the lock so the next executeBindings refreshes
        // every item-driven view; requestRebind asks for that pass instead of binding here.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.DialogViewModel Data) {
        // Bit 0x2 only reaches the 0x7 block, so a new view model refreshes the avatar alone;
        // text, colours and background need 0x1 or 0x4.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copies the flags and clears the shared field under the lock, so a setter called during
        // this pass sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct item = mItem;
        com.cyvedor.app.messenger.viewModel.DialogViewModel data = mData;
        java.lang.String itemMessageSummary = null;
        boolean itemSelected = false;
        java.lang.Long itemUpdatedAt = null;
        long androidxDatabindingViewDataBindingSafeUnboxItemUpdatedAt = 0;
        com.cyvedor.app.messenger.model.remote.domain.ContactStruct itemContact = null;
        java.lang.Integer itemUnseenCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemUnseenCount = 0;
        java.lang.Integer itemContactOnline = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemContactOnline = 0;
        boolean itemUpdatedAt0 = false;
        boolean itemUnseenCount0 = false;
        boolean itemContactOnline1 = false;
        int itemUnseenCount0ViewVISIBLEViewGONE = 0;
        java.lang.String itemUnseenCountJavaLangObjectNullItemUnseenCountToString = null;
        com.cyvedor.app.messenger.model.remote.domain.GroupStruct itemGroup = null;
        boolean itemGroupJavaLangObjectNull = false;
        java.lang.String dataProvideDialogAvatarItem = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableImgProfileGetContextCyvedorImgProfileGetContextIcUser = null;

        // Entered for any of item, view model or full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

            // Item-driven values are computed only for 0x1 or 0x4; a view-model-only change leaves
            // them at their defaults and the writes under the same mask are skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves every value read here null or false; safeUnbox then turns the
                // null timestamp and count into 0.
                if (item != null) {
                    // read item.messageSummary
                    itemMessageSummary = item.getMessageSummary();
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.updatedAt
                    itemUpdatedAt = item.getUpdatedAt();
                    // read item.contact
                    itemContact = item.getContact();
                    // read item.unseenCount
                    itemUnseenCount = item.getUnseenCount();
                }

                // From here on, bits 0x8 and above are set on the local copy only, recording which
                // side of each conditional the later blocks must evaluate; 0x100 marks a selected
                // row, 0x80 an unselected one.
                if(itemSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.updatedAt)
                androidxDatabindingViewDataBindingSafeUnboxItemUpdatedAt = androidx.databinding.ViewDataBinding.safeUnbox(itemUpdatedAt);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.unseenCount)
                androidxDatabindingViewDataBindingSafeUnboxItemUnseenCount = androidx.databinding.ViewDataBinding.safeUnbox(itemUnseenCount);
                if (itemContact != null) {
                    // read item.contact.online
                    itemContactOnline = itemContact.isOnline();
                }
                if (itemUnseenCount != null) {
                    // read item.unseenCount.toString()
                    itemUnseenCountJavaLangObjectNullItemUnseenCountToString = itemUnseenCount.toString();
                }
                // read item.updatedAt == 0
                itemUpdatedAt0 = (androidxDatabindingViewDataBindingSafeUnboxItemUpdatedAt) == (0);
                // read (item.unseenCount) > (0)
                itemUnseenCount0 = (androidxDatabindingViewDataBindingSafeUnboxItemUnseenCount) > (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.contact.online)
                androidxDatabindingViewDataBindingSafeUnboxItemContactOnline = androidx.databinding.ViewDataBinding.safeUnbox(itemContactOnline);

                // An updatedAt of 0, or a null one unboxed to 0, selects 0x1000 and the creation
                // time; any other value selects 0x800 and the update time.
                if(itemUpdatedAt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // A count above 0 selects 0x4000; 0, a negative count or null (unboxed to 0)
                // selects 0x2000.
                if(itemUnseenCount0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read (item.unseenCount) > (0) ? (View.VISIBLE) : (View.GONE)
                itemUnseenCount0ViewVISIBLEViewGONE = ((itemUnseenCount0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.contact != null && item.contact.online == 1
                itemContactOnline1 = (itemContact != null) && (androidxDatabindingViewDataBindingSafeUnboxItemContactOnline == 1);
                // Online needs a contact and an online value of exactly 1. A null contact, a null
                // value unboxed to 0, or a value of 2 all pick the offline colour through 0x200.
                if(itemContactOnline1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // The group is read for any dirty bit, because the placeholder icon below depends on
            // it even when only the view model changed.
            if (item != null) {
                // read item.group
                itemGroup = item.getGroup();
            }
            // Without a view model, the avatar URL passed to bindingImage stays null.
            if (data != null) {
                // read data.provideDialogAvatar(item)
                dataProvideDialogAvatarItem = data.provideDialogAvatar(item);
            }

                // read (itemGroup) != (null)
                itemGroupJavaLangObjectNull = (itemGroup) != (null);
                // Bit 0x10 (group present) leads to the group title and 0x8 (no group) to the
                // contact's display name, chosen only on item or full rebinds.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(itemGroupJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            if ((dirtyFlags & 0x7L) != 0) {
                    if(itemGroupJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
            // A group row gets ic_contact_list as the placeholder and any other row gets ic_user,
            // resolved against imgProfile's context.
            androidxAppcompatContentResAppCompatResourcesGetDrawableImgProfileGetContextCyvedorImgProfileGetContextIcUser = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgProfile.getContext(), itemGroupJavaLangObjectNull ? R.drawable.ic_contact_list : R.drawable.ic_user);
        }

        int itemContactOnlineBorderColorOnline = 0;
        if ((dirtyFlags & 0x400L) != 0) {
            itemContactOnlineBorderColorOnline = R.color.border_color_online;
        }
        java.lang.String dataTimestampToHumanDateItemCreatedAt1000L = null;
        // createdAt is multiplied by 1000L before formatting, so 90 becomes 90000. The null check
        // matters because a null item also lands here, its updatedAt having unboxed to 0.
        if ((dirtyFlags & 0x1000L) != 0) {
            long itemCreatedAt = 0;
            if(item != null) {
                // read item.createdAt
                itemCreatedAt = item.getCreatedAt();
            }

                // read DateUtils.timestampToHumanDate((item.createdAt) * (1000L))
                dataTimestampToHumanDateItemCreatedAt1000L = com.cyvedor.app.messenger.utils.DateUtils.INSTANCE.timestampToHumanDate((itemCreatedAt) * (1000L));
        }
        int itemSelectedSelectedBackground = 0;
        if ((dirtyFlags & 0x100L) != 0) {
            itemSelectedSelectedBackground = R.color.selected_background;
        }
        java.lang.String dataTimestampToHumanDateItemUpdatedAt1000L = null;
        // Reuses the already unboxed updatedAt instead of reading the item again, scaled by 1000L
        // like createdAt.
        if ((dirtyFlags & 0x800L) != 0) {

                    // read DateUtils.timestampToHumanDate(((long)item.updatedAt)*(1000L))
                    dataTimestampToHumanDateItemUpdatedAt1000L = com.cyvedor.app.messenger.utils.DateUtils.INSTANCE.timestampToHumanDate(((long)androidxDatabindingViewDataBindingSafeUnboxItemUpdatedAt) * (1000L));
        }
        int itemContactOfflineBorderColor = 0;
        if ((dirtyFlags & 0x200L) != 0) {
            itemContactOfflineBorderColor = R.color.border_color;
        }
        java.lang.String groupTitle = null;
        // Only the chosen branch reads its text, so a group row never reads the contact's display
        // name.
        if ((dirtyFlags & 0x10L) != 0 && itemGroup != null) {
            // read item.group.title
            groupTitle = itemGroup.getTitle();
        }
        java.lang.String itemContactDisplayName = null;
        // A row with neither group nor contact leaves the header null.
        if ((dirtyFlags & 0x8L) != 0 && itemContact != null) {
            // read item.contact.displayName
            itemContactDisplayName = itemContact.getDisplayName();
        }

        java.lang.String itemGroupJavaLangObjectNullGroupTitleItemContactDisplayName = null;
        int itemSelectedAndroidR3dColorSelectedBackground0 = 0;
        int itemContactOnlineBorderColor = 0;
        java.lang.String itemUpdatedAt0CreatedAtDateUpdatedAtDate = null;
        // Combines the branch results: header from group title or contact name, background from
        // selected_background or 0, border from the online or offline colour, date from creation
        // or update time.
        if ((dirtyFlags & 0x5L) != 0) {
            itemGroupJavaLangObjectNullGroupTitleItemContactDisplayName = ((itemGroupJavaLangObjectNull) ? (groupTitle) : (itemContactDisplayName));
            itemSelectedAndroidR3dColorSelectedBackground0 = ((itemSelected) ? (itemSelectedSelectedBackground) : (0));
            itemContactOnlineBorderColor = ((itemContactOnline1) ? (itemContactOnlineBorderColorOnline) : (itemContactOfflineBorderColor));
            // a dialog without an update time shows its creation time
            itemUpdatedAt0CreatedAtDateUpdatedAtDate = ((itemUpdatedAt0) ? (dataTimestampToHumanDateItemCreatedAt1000L) : (dataTimestampToHumanDateItemUpdatedAt1000L));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The border colour follows online state only and is reapplied on item or full
            // rebinds.
            com.cyvedor.app.messenger.bindingAdapters.ImageViewAdaptersKt.setBorderColor(this.imgProfile, itemContactOnlineBorderColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, so a view-model-only change still refreshes the avatar,
            // using the icon chosen above as the placeholder.
            com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.imgProfile, dataProvideDialogAvatarItem, androidxAppcompatContentResAppCompatResourcesGetDrawableImgProfileGetContextCyvedorImgProfileGetContextIcUser);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A background resource of 0 removes the background, which is what an unselected row
            // receives.
            this.mboundView0.setBackgroundResource(itemSelectedAndroidR3dColorSelectedBackground0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTime, itemUpdatedAt0CreatedAtDateUpdatedAtDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeader, itemGroupJavaLangObjectNullGroupTitleItemContactDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSummary, itemMessageSummary);
            // The text is the raw count string, and the badge shows only for a count above 0: 3
            // shows "3", while 0 or null hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnread, itemUnseenCountJavaLangObjectNullItemUnseenCountToString);
            this.txtUnread.setVisibility(itemUnseenCount0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind. The one listener instance reads mItem and mData at
            // click time, so later setItem or setData calls need no reattachment.
            this.mboundView0.setOnClickListener(mCallback28);
        }
    }

    /**
     * Reads mItem and mData into locals once. The view model is told of the click only when
     * present, and the item passed may be null; sourceId and the clicked view are not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // item
        com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct item = mItem;
        // data
        com.cyvedor.app.messenger.viewModel.DialogViewModel data = mData;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onDialogClicked(item);
        }
    }
}
