/*
 * Binds one group-member row: it shows the member's avatar, display name, online dot and role
 * label from the item, tints the role icon for admins, and shows the delete icon only when the
 * viewing member, read from the view model's currentMember LiveData, is an admin. Setters and the
 * LiveData callback only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and recomputes only the view groups whose bits are set. Clicks
 * on the role and delete icons come back through _internalCallbackOnClick, which forwards the
 * row's item to the view model.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.BR;
import com.cyvedor.app.R;

public class ItemGroupMemberBindingImpl extends ItemGroupMemberBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expressions still need a slot so the base constructor can
        // receive them; ly_permission is put in slot 7.
        sViewsWithIds.put(R.id.ly_permission, 7);
    }

    public ItemGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into an array of 8 slots, one for each tagged view and one
        // for the id-only ly_permission.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, the currentMember LiveData in slot 0; array
        // slots follow the layout's binding tags, so slot 0 is the root lyMain and slot 7 is
        // lyPermission.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read to place each view in the array.
        this.imgDelete.setTag(null);
        this.imgOnline.setTag(null);
        this.imgProfile.setTag(null);
        this.imgRole.setTag(null);
        this.lyMain.setTag(null);
        this.txtHeader.setTag(null);
        this.txtRole.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.cyvedor.app.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id, 2 for the delete icon and 1 for the role icon, and
        // _internalCallbackOnClick switches on that id.
        mCallback34 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with only the full-refresh bit, so
        // the first executeBindings fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes the 0xa, 0xd and 0x8 masks in executeBindings, so assigning it
                // rather than OR-ing still rebinds every view group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 3 are the binding variable ids for item and data; for any other id nothing is
        // stored and false is returned.
        if (10 == variableId) {
            setItem((com.cyvedor.app.messenger.model.remote.domain.MemberShipResponseStruct) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.GroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cyvedor.app.messenger.model.remote.domain.MemberShipResponseStruct Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks only the item-dependent views; for example, a new item does not
            // recompute the delete icon, which depends on data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.GroupViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 enters the currentMember block, which also moves the LiveData observation to
            // the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the currentMember LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCurrentMember((androidx.lifecycle.MutableLiveData<com.cyvedor.app.messenger.model.remote.domain.MemberShipResponseStruct>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentMember(androidx.lifecycle.MutableLiveData<com.cyvedor.app.messenger.model.remote.domain.MemberShipResponseStruct> DataCurrentMember, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, and returning true reports that a
        // rebind is needed; that pass reruns only the delete-icon visibility block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means bits set by a setter during this pass
            // stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jsonKeyRole = null;
        java.lang.String valueTxtRole = null;
        com.cyvedor.app.messenger.model.remote.domain.ContactStruct valueContact = null;
        // Reading mItem and mData once keeps one consistent pair for the whole pass even if a
        // setter runs at the same time.
        com.cyvedor.app.messenger.model.remote.domain.MemberShipResponseStruct item = mItem;
        java.lang.String valueRole = null;
        com.cyvedor.app.messenger.viewModel.GroupViewModel data = mData;
        java.lang.String jsonKeyDisplayName = null;
        java.lang.Integer valueContactIsOnline = null;
        int valueImgDeleteAndroidI = 0;
        androidx.lifecycle.MutableLiveData<com.cyvedor.app.messenger.model.remote.domain.MemberShipResponseStruct> dataCurrentMemberGetValue = null;
        com.cyvedor.app.messenger.model.remote.domain.MemberShipResponseStruct dataCurrentMember = null;
        java.lang.String valueContactGetAvatar = null;
        int imgOnlineAndroidVisibility = 0;
        java.lang.String imageUrl = null;
        int dataCurrentMemberRole = 0;
        int roleColor = 0;
        int ItemRoleAdmin = 0;
        boolean valueContactIsOnlineOnlinetype = false;

        // Mask 0xa is the item bit plus the full-refresh bit. Inside this block jsonKeyRole first
        // holds the avatar URL prefix used to build imageUrl and is then overwritten with the role
        // label, so imageUrl has to be built before the label is assigned.
        if ((dirtyFlags & 0xaL) != 0) {



            if (item != null) {
                // read item.role
                valueRole = item.getRole();
                // read item.contact
                valueContact = item.getContact();
            }


            // A null item or null role leaves ItemRoleAdmin at 0, so the row is shown as a
            // non-admin with the second label.
            if (valueRole != null) {
                // read item.role.equals("admin")
                ItemRoleAdmin = valueRole.equals("admin") ? 1:0;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(ItemRoleAdmin!=0) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }
            // Non-admins keep roleColor at 0, and that 0 is what setTintColor receives for them.
            if(ItemRoleAdmin!=0) {
                // read @color/successColor
                roleColor = com.cyvedor.app.R.color.successColor;
            }

            // With no contact, the avatar, display name and online status stay null; safeUnbox
            // then turns the null status into 0 for the online comparison.
            if (valueContact != null) {
                // read contact.getAvatar()
                valueContactGetAvatar = valueContact.getAvatar();
                // read contact.isOnline()
                valueContactIsOnline = valueContact.isOnline();
                // read contact.getDisplayName()
                jsonKeyDisplayName = valueContact.getDisplayName();
            }


            // read contact.isOnline() == OnlineStatus.ONLINE.getType()
            valueContactIsOnlineOnlinetype = androidx.databinding.ViewDataBinding.safeUnbox(valueContactIsOnline) == com.cyvedor.app.messenger.phrase.OnlineStatus.ONLINE.getType();
            if((dirtyFlags & 0xaL) != 0) {
                if(valueContactIsOnlineOnlinetype) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read "https://messenger.example/api/v1/avatars/"
            jsonKeyRole = "https://messenger.example/api/v1/avatars/";


            // read "https://messenger.example/api/v1/avatars/" + contact.avatar
            imageUrl = jsonKeyRole + valueContactGetAvatar;
            // read item.role.equals("admin") ? "ادمین" : "کاربر"
            jsonKeyRole = ItemRoleAdmin != 0 ? "ادمین" : "کاربر";
            // read (contact.isOnline() == OnlineStatus.ONLINE.getType()) ? View.VISIBLE : View.GONE
            imgOnlineAndroidVisibility = valueContactIsOnlineOnlinetype ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0xd covers currentMember, data and full refresh, so either a new view model or a
        // new currentMember value recomputes the delete icon.
        if ((dirtyFlags & 0xdL) != 0) {



                // read data.currentMember
                dataCurrentMemberGetValue = null;
                // A null view model leaves the LiveData null, and updateLiveDataRegistration then
                // drops any earlier observation in slot 0.
                if (data != null) {
                    dataCurrentMemberGetValue = data.getCurrentMember();
                }
                // Registering on every pass moves the observation to the current view model's
                // LiveData, so a replaced view model stops driving this row.
                updateLiveDataRegistration(0, dataCurrentMemberGetValue);


                if (dataCurrentMemberGetValue != null) {
                    // read data.currentMember.getValue()
                    dataCurrentMember = dataCurrentMemberGetValue.getValue();
                }


                // A null at any step (data, currentMember, its value or its role) leaves
                // dataCurrentMemberRole at 0; for example, a currentMember with no value yet gives
                // View.GONE for the delete icon.
                if (dataCurrentMember != null) {
                    // read data.currentMember.getValue().role
                    valueTxtRole = dataCurrentMember.getRole();
                }


                if (valueTxtRole != null) {
                    // read data.currentMember.getValue().role.equals("admin")
                    dataCurrentMemberRole = valueTxtRole.equals("admin") ? 1:0;
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(dataCurrentMemberRole!=0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read data.currentMember.getValue().role.equals("admin") ? View.VISIBLE : View.GONE
                valueImgDeleteAndroidI = dataCurrentMemberRole != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // All values are computed before any view is touched; bindingImage receives imageUrl
        // together with the ic_user drawable.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imgOnline.setVisibility(imgOnlineAndroidVisibility);
            com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.imgProfile, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgProfile.getContext(), com.cyvedor.app.R.drawable.ic_user));
            com.cyvedor.app.messenger.bindingAdapters.ImageViewAdaptersKt.setTintColor(this.imgRole, roleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeader, jsonKeyDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRole, jsonKeyRole);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.imgDelete.setVisibility(valueImgDeleteAndroidI);
        }
        // Listeners are attached only on full refresh, because the callbacks read mItem and mData
        // at click time and need no reattaching when these change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgDelete.setOnClickListener(mCallback35);
            this.imgRole.setOnClickListener(mCallback34);
        }
    }
    /**
     * sourceId 1 comes from imgRole and calls onPromoteGroupMemberClicked, and 2 comes from
     * imgDelete and calls onDeleteMemberGroupClicked. Both pass the current item, which may be
     * null, and do nothing when no view model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.cyvedor.app.messenger.model.remote.domain.MemberShipResponseStruct item = mItem;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.cyvedor.app.messenger.viewModel.GroupViewModel data = mData;



        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onPromoteGroupMemberClicked(item);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onDeleteMemberGroupClicked(item);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Both listeners are created once in the constructor and reused on every rebind.
     */
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.currentMember
        flag 1 (0x2L): item
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): item.role.equals("admin") ? @color/successColor : 0
        flag 5 (0x20L): item.role.equals("admin") ? @color/successColor : 0
        flag 6 (0x40L): (contact.isOnline() == OnlineStatus.ONLINE.getType()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (contact.isOnline() == OnlineStatus.ONLINE.getType()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): item.role.equals("admin") ? "ادمین" : "کاربر"
        flag 9 (0x200L): item.role.equals("admin") ? "ادمین" : "کاربر"
        flag 10 (0x400L): data.currentMember.getValue().role.equals("admin") ? View.VISIBLE : View.GONE
        flag 11 (0x800L): data.currentMember.getValue().role.equals("admin") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
