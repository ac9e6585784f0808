/*
 * Fills the contact row from three variables: a contact record, an Integer that switches selection
 * mode, and a view model that knows which contacts are selected and handles clicks. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock, then rewrites only the view properties that depend on
 * them. The row click and the checkbox change go through two callback objects that call back into
 * this class with source ids 1 and 2, and these calls reach the view model only when one is set.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt;
import com.cyvedor.app.messenger.model.remote.domain.ContactStruct;
import com.cyvedor.app.messenger.phrase.OnlineStatus;
import com.cyvedor.app.messenger.utils.DateUtils;
import com.cyvedor.app.messenger.viewModel.ContactViewModel;

public class ItemContactListBindingImpl extends ItemContactListBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener, com.cyvedor.app.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null: the layout has no included layouts and no views mapped by id alone for
     * mapBindings to look up.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;

    public ItemContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views of the layout into an array indexed by binding position,
        // and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root LinearLayout, 1 the date text, and 4 to 6 the avatar, online dot and
        // checkbox. 2 and 3 are the name and bio texts, which only this class keeps. The 0 local
        // fields match onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the layout's binding tags, then storing this binding on the root with
        // setRootTag, lets a later bind call on the root find this instance.
        this.checkbox.setTag(null);
        this.imgOnline.setTag(null);
        this.imgProfile.setTag(null);
        this.lyMain.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtDateTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.cyvedor.app.generated.callback.OnCheckedChangeListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // branches run. The assignment replaces any pending per-variable bits 0x1, 0x2 and
                // 0x4.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, which means a setter or invalidateAll has run since
            // the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((com.cyvedor.app.messenger.model.remote.domain.ContactStruct) variable);
        }
        else if (9 == variableId) {
            setIsSelectable((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvedor.app.messenger.model.remote.domain.ContactStruct Item) {
        // Sets bit 0x1. The contact's fields are read later in executeBindings, not here.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsSelectable(@Nullable java.lang.Integer IsSelectable) {
        // Sets bit 0x2, which affects only the checkbox visibility.
        this.mIsSelectable = IsSelectable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.ContactViewModel Data) {
        // Sets bit 0x4, which affects only the checkbox's checked state, through isItemSelected.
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
        // The bits are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvedor.app.messenger.model.remote.domain.ContactStruct item = mItem;
        java.lang.Integer isSelectable = mIsSelectable;
        com.cyvedor.app.messenger.viewModel.ContactViewModel data = mData;
        String itemAvatar = null;
        String itemAvatarUrl = null;
        String itemDisplayName = null;
        Integer itemIsOnline = null;
        int itemIsOnlineValue = 0;
        String itemBio = null;
        boolean itemBioIsNull = false;
        int itemId = 0;
        boolean dataIsItemSelected = false;
        boolean isOnlineStatus = false;
        boolean isOfflineStatus = false;
        int imgOnlineVisibility = 0;
        int txtDateTimeVisibility = 0;
        boolean isSelectableEqualsOne = false;
        int checkboxVisibility = 0;
        String activatedAtDate = null;
        boolean hideBio = false;
        int bioVisibility = 0;

        // 0xd means item, data or full refresh, which are the three inputs to the checkbox's
        // checked state.
        if ((dirtyFlags & 0xdL) != 0) {

            // A null item leaves every field below null, and safeUnbox turns its null online value
            // into 0.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (item != null) {
                        // read item.getAvatar()
                        itemAvatar = item.getAvatar();
                        // read item.getDisplayName()
                        itemDisplayName = item.getDisplayName();
                        // read item.isOnline()
                        itemIsOnline = item.isOnline();
                        // read item.getBio()
                        itemBio = item.getBio();
                    }

                    // read avatar base url + item.getAvatar()
                    itemAvatarUrl = ("https://messenger.example/api/v1/avatars/") + (itemAvatar);
                    // read safeUnbox(item.isOnline())
                    itemIsOnlineValue = ViewDataBinding.safeUnbox(itemIsOnline);
                    // read item.getBio() == null
                    itemBioIsNull = (itemBio) == (null);
                // Records the bio branch for later: 0x20 for a null bio, and 0x10 for a non-null
                // bio that still has to be compared with the empty string.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemBioIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

                // A null item gives id 0, and that id is still passed to isItemSelected whenever a
                // view model is set.
                if (item != null) {
                    // read item.getId()
                    itemId = item.getId();
                }
                if (data != null) {
                    // read data.isItemSelected(item.getId())
                    dataIsItemSelected = data.isItemSelected(itemId);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read safeUnbox(item.isOnline()) == OnlineStatus.ONLINE.getType()
                isOnlineStatus = (itemIsOnlineValue) == (OnlineStatus.ONLINE.getType());
                // read safeUnbox(item.isOnline()) == OnlineStatus.OFFLINE.getType()
                isOfflineStatus = (itemIsOnlineValue) == (OnlineStatus.OFFLINE.getType());
            // These bits record the online outcome; the visibility values below read
            // isOnlineStatus directly.
            if((dirtyFlags & 0x9L) != 0) {
                if(isOnlineStatus) {
                        dirtyFlags |= 0xa000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // 0x200 marks an offline contact, and only then is the activation time read and
                // formatted below.
                if(isOfflineStatus) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // An online status shows the dot and hides the date. Any other status value,
                // offline or not, hides the dot and shows the date view.
                imgOnlineVisibility = ((isOnlineStatus) ? (View.VISIBLE) : (View.GONE));
                txtDateTimeVisibility = ((isOnlineStatus) ? (View.GONE) : (View.VISIBLE));
        }
        // For example, isSelectable 1 gives VISIBLE, while null unboxes to 0 and, like 2, gives
        // GONE.
        if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(isSelectable) == 1
                isSelectableEqualsOne = (ViewDataBinding.safeUnbox(isSelectable)) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                if(isSelectableEqualsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                checkboxVisibility = ((isSelectableEqualsOne) ? (View.VISIBLE) : (View.GONE));
        }
        // the activation date is only read when the contact is offline
        if ((dirtyFlags & 0x200L) != 0) {
                // read item.getActivatedAt() * 1000L
                long itemActivatedAtMillis = ViewDataBinding.safeUnbox(item != null ? item.getActivatedAt() : null) * 1000L;
                // activatedAt is in seconds, so 60 becomes 60000 ms before formatting. A null item
                // or null value unboxes to 0.
                activatedAtDate = DateUtils.INSTANCE.timestampToHumanDate(itemActivatedAtMillis);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // This runs only when the bio is non-null, so equals never sees a null receiver
                // here. An empty bio hides its view.
                hideBio = itemBio.equals("");
        }
        // A null bio also hides the view. A contact that is not offline gets an empty date text in
        // place of the formatted one.
        if ((dirtyFlags & 0x9L) != 0) {
                if (itemBioIsNull) {
                    hideBio = true;
                }
                if (!isOfflineStatus) {
                    activatedAtDate = "";
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(hideBio) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                bioVisibility = ((hideBio) ? (View.GONE) : (View.VISIBLE));
        }
        else {
                // The item is unchanged in this pass, so the date text is not written and this
                // value is never used.
                activatedAtDate = null;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The checked state is written when the item, data or full refresh changes. setChecked
            // skips the call when the box already has that state, so the change listener does not
            // fire needlessly.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsItemSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.checkbox.setVisibility(checkboxVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on full refresh: the checkbox gets mCallback7 as its change listener with no
            // attribute-change listener, and the whole row gets mCallback6 as its click listener.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, mCallback7, null);
            this.lyMain.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.imgOnline.setVisibility(imgOnlineVisibility);
            // Passes the avatar URL together with the ic_user drawable, loaded from the image
            // view's own context.
            GlideAdaptersKt.bindingImage(this.imgProfile, itemAvatarUrl, AppCompatResources.getDrawable(this.imgProfile.getContext(), R.drawable.ic_user));
            TextViewBindingAdapter.setText(this.mboundView2, itemDisplayName);
            TextViewBindingAdapter.setText(this.mboundView3, itemBio);
            this.mboundView3.setVisibility(bioVisibility);
            this.txtDateTime.setVisibility(txtDateTimeVisibility);
            // For an online contact this view is GONE and holds an empty string.
            TextViewBindingAdapter.setText(this.txtDateTime, activatedAtDate);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // isSelectable
        java.lang.Integer isSelectable = null;
        // item
        com.cyvedor.app.messenger.model.remote.domain.ContactStruct item = null;
        // data
        com.cyvedor.app.messenger.viewModel.ContactViewModel data = null;
        // data
        data = mData;
        // item
        item = mItem;
        // isSelectable
        isSelectable = mIsSelectable;

        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            // A row click with no view model set is dropped. Otherwise onContactClicked gets the
            // current item and selection mode, and sourceId is ignored.
            data.onContactClicked(item, isSelectable);
        }
    }
    /**
     * Reached through mCallback7 whenever the checkbox changes, either by the user or by
     * setChecked in executeBindings. It forwards the button, its new state and the current item.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        com.cyvedor.app.messenger.model.remote.domain.ContactStruct item = null;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.cyvedor.app.messenger.viewModel.ContactViewModel data = null;


        // data
        data = mData;
        // item
        item = mItem;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            // Nothing is forwarded until setData has stored a non-null view model.
            data.onSelectContact(callbackArg_0, callbackArg_1, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
