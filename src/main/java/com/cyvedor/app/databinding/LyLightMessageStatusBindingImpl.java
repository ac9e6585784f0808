/*
 * Binds a chat message's status and time into a status icon and a date TextView. setData and
 * setMessage store their variable, raise bit 0x1 or 0x2, and request a rebind; executeBindings
 * later takes and clears the bits under the lock. The icon and its visibility depend on both
 * variables and are refreshed when either changes. The date text depends only on the message, so
 * it is skipped when only the view model changed. invalidateAll in the constructor makes the first
 * pass compute everything.
 */
package com.cyvedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LyLightMessageStatusBindingImpl extends LyLightMessageStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Kept so the root's binding tag can be cleared; no value is bound to it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LyLightMessageStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: 0 is the root layout, 1 the status ImageView and 2 the date
        // TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LyLightMessageStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        this.imgStatus.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDateTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the icon and text are filled before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4; both masks 0x7 and 0x6 include it, so the
                // next pass recomputes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set; executeBindings zeroes the bits when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setData and id 11 goes to setMessage; any other id returns false so the
        // caller knows it was not accepted.
        if (3 == variableId) {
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

    @Override
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.ChatViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing 0x1 keeps a pending message bit, so both changes are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 is covered by both the icon mask 0x7 and the text mask 0x6, so a new message
            // refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so no field change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter call during this pass raises its
        // bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
        boolean dataIsSelfMessageMessageSenderUserId = false;
        int dataIsSelfMessageMessageSenderUserIdViewVISIBLEViewGONE = 0;
        java.lang.String txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAtString = null;
        int dataGetStatusIconMessageGetStatus = 0;
        java.lang.Long messageUpdatedAtSender = null;
        java.lang.Long messageCreatedAtSender = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMessageUpdatedAtSender0 = false;
        java.lang.String txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAt = null;
        java.lang.Integer messageSenderUserId = null;
        java.lang.Integer messageGetStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxMessageGetStatus = 0;

        // Icon block, run for a data change, a message change or invalidation; the message fields
        // are re-read even when only the view model changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (message != null) {
                    // read message.sender_user_id
                    messageSenderUserId = message.getSender_user_id();


                    // read message.getStatus()
                    messageGetStatus = message.getStatus();
                }


                // With data null, isSelfMessage is not called and the flag stays false, so the
                // icon becomes GONE.
                if (data != null) {
                    // read data.isSelfMessage(message.sender_user_id)
                    dataIsSelfMessageMessageSenderUserId = data.isSelfMessage(messageSenderUserId);
                }
                // Adds 0x10 for the user's own message and 0x8 otherwise.
                if((dirtyFlags & 0x7L) != 0) {
                    if(dataIsSelfMessageMessageSenderUserId) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(message.getStatus())
                androidxDatabindingViewDataBindingSafeUnboxMessageGetStatus = androidx.databinding.ViewDataBinding.safeUnbox(messageGetStatus);
                // read dataIsSelfMessageMessageSenderUserId ? View.VISIBLE : View.GONE
                dataIsSelfMessageMessageSenderUserIdViewVISIBLEViewGONE = ((dataIsSelfMessageMessageSenderUserId) ? (View.VISIBLE) : (View.GONE));


                // With data null, getStatusIcon is skipped and resource id 0 goes to bindingImage;
                // a null status reaches getStatusIcon as 0 through safeUnbox.
                if (data != null) {
                    // read data.getStatusIcon(androidx.databinding.ViewDataBinding.safeUnbox(message.getStatus()))
                    dataGetStatusIconMessageGetStatus = data.getStatusIcon(androidxDatabindingViewDataBindingSafeUnboxMessageGetStatus);
                }


                // Text sub-block, run only for a message change or invalidation. Example: setData
                // alone leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0, so no time is read or
                // formatted and 0x20 and 0x40 stay clear.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (message != null) {
                            // read message.updatedAtSender
                            messageUpdatedAtSender = message.getUpdatedAtSender();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(message.updatedAtSender) == 0
                        androidxDatabindingViewDataBindingSafeUnboxMessageUpdatedAtSender0 = androidx.databinding.ViewDataBinding.safeUnbox(messageUpdatedAtSender) == 0;
                        if((dirtyFlags & 0x6L) != 0) {
                            // Exactly one of 0x40 and 0x20 is added, so only one formatting call
                            // below runs.
                            if(androidxDatabindingViewDataBindingSafeUnboxMessageUpdatedAtSender0) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                }
        }
        // Created-time path, reached only when updatedAtSender is null or 0.
        if ((dirtyFlags & 0x40L) != 0) {

                if (message != null) {
                    // read message.createdAtSender
                    messageCreatedAtSender = message.getCreatedAtSender();
                }


                // read com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(message.createdAtSender,"HH:mm","en")
                txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAt = com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(messageCreatedAtSender, "HH:mm", "en");
        }
        // Updated-time path, using the value read in the text sub-block.
        if ((dirtyFlags & 0x20L) != 0) {

                // read com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(message.updatedAtSender,"HH:mm","en")
                txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAtString = com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(messageUpdatedAtSender, "HH:mm", "en");
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // without an update time the created time stays
                if(!androidxDatabindingViewDataBindingSafeUnboxMessageUpdatedAtSender0) {
                        // A nonzero update time wins over the created time in the string handed to
                        // setText.
                        txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAt = txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAtString;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Passes the icon id to the app's bindingImage adapter, then shows the view with
                // View.VISIBLE only for the user's own messages and View.GONE otherwise.
                com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.imgStatus, dataGetStatusIconMessageGetStatus);
                this.imgStatus.setVisibility(dataIsSelfMessageMessageSenderUserIdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Skipped when only the view model changed, so the text keeps its last value.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTime, txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAt);
        }
    }
    // 0x1: data, 0x2: message, 0x4: invalidate all, 0x8/0x10: sent by another user/by self,
    // 0x20: show updated time, 0x40: show created time
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
