/*
 * Fills a message status row: a status icon shown only for the user's own messages and an "HH:mm"
 * time that prefers updatedAtSender over createdAtSender. Setters store their variable, mark bit
 * 0x1 (data) or 0x2 (message) and request a rebind. executeBindings drains the bits under the lock
 * and chooses which blocks to run. Icon work runs under mask 0x7 and text work under 0x6, so a
 * view-model-only change leaves the time untouched. The constructor ends with invalidateAll to
 * force an initial full pass.
 */
package com.cyvedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LyMessageStatusBindingImpl extends LyMessageStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Held only so its binding tag can be cleared; nothing is bound to it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LyMessageStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: index 0 root, 1 status ImageView, 2 date TextView, as the casts
        // below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LyMessageStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags mapBindings relied on once the views are stored.
        this.imgStatus.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDateTime.setTag(null);
        setRootTag(root);
        // Without this first full bind the row would show nothing until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which both 0x7 and 0x6 test, so every view is
                // recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set; executeBindings clears the bits at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setData and id 11 goes to setMessage; false signals an unknown id.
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
            // ORing lets a data change and a message change before one frame share one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x2 falls under both masks, so a new message refreshes the icon and the time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so bits raised during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
        boolean dataIsSelfMessageMessageSenderUserId = false;
        int dataIsSelfMessageMessageSenderUserIdViewVISIBLEViewGONE = 0;
        java.lang.String txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAt = null;
        java.lang.Integer messageSender_User_id = null;
        java.lang.String txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAtString = null;
        int dataGetStatusIconMessageGetStatus = 0;
        java.lang.Long messageUpdatedAtSender = null;
        java.lang.Integer messageGetStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxMessageGetStatus = 0;
        java.lang.Long messageCreatedAtSender = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMessageUpdatedAtSender0 = false;

        // Icon block for any of bits 0x1, 0x2 or 0x4; the message is re-read here even if only the
        // view model changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (message != null) {
                    // read message.sender_user_id
                    messageSender_User_id = message.getSender_user_id();


                    // read message.getStatus()
                    messageGetStatus = message.getStatus();
                }


                // A null view model leaves the self-message flag false, hiding the icon.
                if (data != null) {
                    // read data.isSelfMessage(message.sender_user_id)
                    dataIsSelfMessageMessageSenderUserId = data.isSelfMessage(messageSender_User_id);
                }
                // Adds 0x10 when the sender is the user and 0x8 otherwise.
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


                // safeUnbox turns a null status into 0 before getStatusIcon; with no view model
                // the icon id stays 0.
                if (data != null) {
                    // read data.getStatusIcon(androidx.databinding.ViewDataBinding.safeUnbox(message.getStatus()))
                    dataGetStatusIconMessageGetStatus = data.getStatusIcon(androidxDatabindingViewDataBindingSafeUnboxMessageGetStatus);
                }


                // Text sub-block, only for a message change or invalidation. Example: dirtyFlags
                // 0x2 gives 0x2 & 0x6 = 0x2, so the times are read; dirtyFlags 0x1 gives 0 and the
                // time is skipped.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (message != null) {
                            // read message.updatedAtSender
                            messageUpdatedAtSender = message.getUpdatedAtSender();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(message.updatedAtSender) == 0
                        androidxDatabindingViewDataBindingSafeUnboxMessageUpdatedAtSender0 = androidx.databinding.ViewDataBinding.safeUnbox(messageUpdatedAtSender) == 0;
                        if((dirtyFlags & 0x6L) != 0) {
                            // Adds 0x40 when the update time is null or 0 and 0x20 otherwise, so
                            // one formatting call runs.
                            if(androidxDatabindingViewDataBindingSafeUnboxMessageUpdatedAtSender0) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                }
        }
        // Created-time path for messages without an update time.
        if ((dirtyFlags & 0x40L) != 0) {

                if (message != null) {
                    // read message.createdAtSender
                    messageCreatedAtSender = message.getCreatedAtSender();
                }


                // read com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(message.createdAtSender,"HH:mm","en")
                txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAt = com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(messageCreatedAtSender, "HH:mm", "en");
        }
        // Updated-time path, formatting the value read in the sub-block above.
        if ((dirtyFlags & 0x20L) != 0) {

                // read com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(message.updatedAtSender,"HH:mm","en")
                txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAtString = com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(messageUpdatedAtSender, "HH:mm", "en");
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // without an update time the created time stays
                if(!androidxDatabindingViewDataBindingSafeUnboxMessageUpdatedAtSender0) {
                        // The formatted update time overrides the created time before setText.
                        txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAt = txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAtString;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Applies the icon through the app's bindingImage adapter, then sets VISIBLE for
                // the user's own messages and GONE otherwise.
                com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.imgStatus, dataGetStatusIconMessageGetStatus);
                this.imgStatus.setVisibility(dataIsSelfMessageMessageSenderUserIdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Runs only under 0x2 or 0x4; otherwise the previous text remains.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTime, txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAt);
        }
    }
    // 0x1: data, 0x2: message, 0x4: invalidate all, 0x8/0x10: sent by another user/by self,
    // 0x20: show updated time, 0x40: show created time
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
