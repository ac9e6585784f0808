/*
 * Binds one location chat row. It holds three inputs: the location payload, the chat view model
 * and the message record. A change to any of them only sets a bit in a dirty mask and requests a
 * rebind. The rebind pass in executeBindings then writes the coordinates header, the sender name
 * and avatar, the bubble colour, the layout direction and the group-only profile visibility into
 * the views. The view model and message are passed on to an included status layout, which is bound
 * at the end of each pass. Taps on the image go through a numbered click callback to the view
 * model.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;

public class ItemChatLocationBindingImpl extends ItemChatLocationBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout. Slot 2, the message container, holds the status layout,
     * and that layout's binding is stored at slot 8 of the 12-slot array filled by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"ly_message_status"},
            new int[] {8},
            new int[] {com.cyvedor.app.R.layout.ly_message_status});
        // These views have ids but no bound expressions. They get the fixed slots 9 to 11 so the
        // base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvedor.app.R.id.ly_frm, 9);
        sViewsWithIds.put(com.cyvedor.app.R.id.img_download, 10);
        sViewsWithIds.put(com.cyvedor.app.R.id.prg_download, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout lyMessage;
    @NonNull
    private final com.cyvedor.app.databinding.LyMessageStatusBinding mboundView2;
    @NonNull
    private final android.widget.TextView txtName;
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView7;
    /**
     * Created once in the constructor with source id 1. It never changes, so executeBindings
     * attaches it only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // holder for activeFlags
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a 12-entry array (indices 0 to 11) and hands it to the
     * private constructor. The slot numbers used here must match the casts there.
     */
    public ItemChatLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemChatLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout. The 0 passed here means no observable fields are watched, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that the mapping step read from these views.
        this.cardView.setTag(null);
        this.img.setTag(null);
        this.lyProfile.setTag(null);
        this.lyRoot.setTag(null);
        this.lyMessage = (android.widget.RelativeLayout) bindings[2];
        this.lyMessage.setTag(null);
        this.mboundView2 = (com.cyvedor.app.databinding.LyMessageStatusBinding) bindings[8];
        // Registers the included status binding as a child of this binding.
        setContainedBinding(this.mboundView2);
        this.txtName = (android.widget.TextView) bindings[3];
        this.txtName.setTag(null);
        this.mboundView7 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-invalidation bit set, so the first rebind fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That is enough because 0x8 is part of every block
                // mask used in executeBindings (0x9, 0xa, 0xc and 0xe), so a full pass rewrites
                // every view anyway.
                mDirtyFlags = 0x8L;
        }
        // The included status binding is invalidated too, so both are rebuilt in the same pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding has any dirty bit, or if the included status
            // binding still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps binding variable ids to setters: 14 is the location, 3 the view model and 11 the
        // message. Any other id returns false and stores nothing. A value of the wrong type fails
        // in the cast.
        if (14 == variableId) {
            setMessageLocation((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageLocation) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.ChatViewModel) variable);
        }
        else if (11 == variableId) {
            setMessage((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageLocation(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageLocation MessageLocation) {
        this.mMessageLocation = MessageLocation;
        synchronized(this) {
            // Location bit 0x1. Only the header block, mask 0x9, reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.ChatViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // View model bit 0x2. It feeds the group visibility block (0xa) and the sender block
            // (0xe).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Message bit 0x4. It feeds the sender block (0xe) and the hand-off of the message to
            // the status layout (0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included status layout uses the same lifecycle as this row.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never anything to react to and this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageProfileName = null;
        java.lang.String messageProfileImage = null;
        int messageIsSelfMessageViewCardBackgroundColorCardViewAndroidColorWhiteViewCardBackgroundColorCardViewAndroidColorBlueLight = 0;
        java.lang.Integer messageSenderUserId = null;
        int dataIsGroupViewVISIBLEViewGONE = 0;
        boolean messageIsSelfMessage = false;
        boolean dataIsGroup = false;
        java.lang.StringBuilder messageAddViewCardBackgroundColorCardViewAndroidColorWhiteViewCardBackgroundColorCardViewAndroidColorBlueLightDatahamekaracomapiV1AvatarsMessageProfileImage = null;
        java.lang.String messageProfileImageUrl = null;
        // Fields are copied to locals once, so every block in this pass works on the same values
        // even if a setter replaces a field meanwhile.
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageLocation messageLocation = mMessageLocation;
        int messageIsSelfMessageLyRootAndroidLayoutDirectionLyRootLayoutDirectionView = 0;
        com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;
        com.cyvedor.app.messenger.model.remote.domain.messages.data.LocationStruct messageLocationGetLocationStruct = null;
        java.lang.String locationStructLatComma = null;
        java.lang.StringBuilder messageAddLocationStructLatLng = null;
        double locationStructLng = 0.0;
        double locationStructLat = 0.0;
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;

        // Header block. If the location or its struct is null, lat and lng stay 0.0 and the header
        // reads 0.0,0.0. Otherwise lat 35.7 and lng 51.4 give 35.7,51.4.
        if ((dirtyFlags & 0x9L) != 0) {



                if (messageLocation != null) {
                    // read messageLocation.locationStruct
                    messageLocationGetLocationStruct = messageLocation.getLocationStruct();
                }


                if (messageLocationGetLocationStruct != null) {
                    // read messageLocation.locationStruct.lng
                    locationStructLng = messageLocationGetLocationStruct.getLng();
                    // read messageLocation.locationStruct.lat
                    locationStructLat = messageLocationGetLocationStruct.getLat();
                }
            // read lat + "," + lng
            messageAddLocationStructLatLng = new java.lang.StringBuilder();
            messageAddLocationStructLatLng.append(locationStructLat).append(",").append(locationStructLng);
            locationStructLatComma = messageAddLocationStructLatLng.toString();
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null view model, dataIsGroup stays false, so the profile frame and the
                // name are hidden.
                if (data != null) {
                    // read data.isGroup()
                    dataIsGroup = data.isGroup();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataIsGroup) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.isGroup() ? View.VISIBLE : View.GONE
                dataIsGroupViewVISIBLEViewGONE = ((dataIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This block runs when the view model, the message or everything changed. Each result here
        // needs both inputs: the sender id comes from the message and the lookups come from the
        // view model.
        if ((dirtyFlags & 0xeL) != 0) {



                if (message != null) {
                    // read message.sender_user_id
                    messageSenderUserId = message.getSender_user_id();
                }
                // Without a view model, name and image stay null and isSelfMessage stays false.
                // The row then gets a white bubble, left-to-right direction and a null avatar URL.
                if (data != null) {
                    // read data.getMessageProfileName(message.sender_user_id)
                    messageProfileName = data.getMessageProfileName(messageSenderUserId);
                    // read data.getMessageProfileImage(message.sender_user_id)
                    messageProfileImage = data.getMessageProfileImage(messageSenderUserId);
                    // read data.isSelfMessage(message.sender_user_id)
                    messageIsSelfMessage = data.isSelfMessage(messageSenderUserId);
                }


                // read ("https://messenger.example/api/v1/avatars/") + (data.getMessageProfileImage(message.sender_user_id))
                messageAddViewCardBackgroundColorCardViewAndroidColorWhiteViewCardBackgroundColorCardViewAndroidColorBlueLightDatahamekaracomapiV1AvatarsMessageProfileImage = new java.lang.StringBuilder();
                // A null profile image gives a null avatar URL below, so the loader shows the
                // profile placeholder.
                messageAddViewCardBackgroundColorCardViewAndroidColorWhiteViewCardBackgroundColorCardViewAndroidColorBlueLightDatahamekaracomapiV1AvatarsMessageProfileImage.append(("https://messenger.example/api/v1/avatars/")).append(messageProfileImage);
            if((dirtyFlags & 0xeL) != 0) {
                if(messageIsSelfMessage) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }


                // The prefixed string is used only for a non-null image. The sender's own messages
                // get the blue_light card colour and right-to-left direction, which mirrors the
                // row and its message container; all other messages get white and left-to-right.
                messageProfileImageUrl = messageProfileImage != null ? messageAddViewCardBackgroundColorCardViewAndroidColorWhiteViewCardBackgroundColorCardViewAndroidColorBlueLightDatahamekaracomapiV1AvatarsMessageProfileImage.toString() : null;
                // read data.isSelfMessage(message.sender_user_id) ? @color/blue_light : @color/white
                messageIsSelfMessageViewCardBackgroundColorCardViewAndroidColorWhiteViewCardBackgroundColorCardViewAndroidColorBlueLight = getColorFromResource(cardView, ((messageIsSelfMessage) ? (R.color.blue_light) : (R.color.white)));
                // read data.isSelfMessage(message.sender_user_id) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR
                messageIsSelfMessageLyRootAndroidLayoutDirectionLyRootLayoutDirectionView = ((messageIsSelfMessage) ? (android.view.View.LAYOUT_DIRECTION_RTL) : (android.view.View.LAYOUT_DIRECTION_LTR));
        }

        // View writes are split by the same masks as the blocks above, so each view is touched
        // only when one of its inputs changed or on a full pass.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeader, locationStructLatComma);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.cardView.setCardBackgroundColor(messageIsSelfMessageViewCardBackgroundColorCardViewAndroidColorWhiteViewCardBackgroundColorCardViewAndroidColorBlueLight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, messageProfileName);
            com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.mboundView7, messageProfileImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.ic_nav_profile));
            // setLayoutDirection exists from API 17, so on older platforms the row and container
            // keep their default direction.
            if(getBuildSdkInt() >= 17) {
                this.lyRoot.setLayoutDirection(messageIsSelfMessageLyRootAndroidLayoutDirectionLyRootLayoutDirectionView);
                this.lyMessage.setLayoutDirection(messageIsSelfMessageLyRootAndroidLayoutDirectionLyRootLayoutDirectionView);
            }
        }
        // The click listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.img.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.lyProfile.setVisibility(dataIsGroupViewVISIBLEViewGONE);
            // The view model goes to the included status binding under its own mask here, and the
            // message goes to it under mask 0xc below.
            this.mboundView2.setData(data);
            this.txtName.setVisibility(dataIsGroupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setMessage(message);
        }
        // Runs the included binding's pending work now, after it has received this pass's values.
        executeBindingsOn(mboundView2);
    }
    /**
     * Handles taps on the image. This is the only callback here, so sourceId is not checked. The
     * fields are copied to locals first. The tap is dropped when no view model is set, but a null
     * location is still passed through.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageLocation messageLocation = mMessageLocation;
        com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onMessageLocationClicked(messageLocation);
        }
    }
}
