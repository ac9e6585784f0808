/*
 * Binds a MessageStruct's sender timestamp into a single TextView as an "HH:mm" string formatted
 * with "en". setMessage stores the message, raises a dirty bit and asks for a rebind.
 * executeBindings later copies and clears the bits under the object lock. It then uses
 * updatedAtSender to choose between the created and the updated time, formats only the chosen one
 * and writes it to the text. The constructor maps the two views and calls invalidateAll, so the
 * first pass binds everything.
 */
package com.cyvedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LyBillboardMessageStatusBindingImpl extends LyBillboardMessageStatusBinding {

    /**
     * Both statics are null, so mapBindings gets no included layouts and no id table for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Kept so the root's binding tag can be cleared in the constructor; no value is bound to it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LyBillboardMessageStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views: index 0 is the root LinearLayoutCompat and index 1 is the
        // date TextView, which the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LyBillboardMessageStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 registers no observed fields, which matches onFieldChange reporting no change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags that mapBindings used to find the views, once they are held in fields.
        this.mboundView0.setTag(null);
        this.txtDateTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the TextView stays empty until setMessage is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x4.
                // executeBindings treats 0x4 like a message change because its mask 0x5 covers
                // both.
                mDirtyFlags = 0x4L;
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
        if (11 == variableId) {
            setMessage((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.viewModel.BillBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct Message) {
        this.mMessage = Message;
        synchronized(this) {
            // ORing keeps other pending bits, so several setter calls before a frame merge into
            // one binding pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 11; the rebind request then defers the view update to
        // executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.cyvedor.app.viewModel.BillBoardViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setMessage that arrives during the
        // pass keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
        java.lang.String txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAtString = null;
        java.lang.Long messageUpdatedAtSender = null;
        java.lang.Long messageCreatedAtSender = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMessageUpdatedAtSender0 = false;
        java.lang.String txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAt = null;

        // Runs when the message changed (0x1) or after invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (message != null) {
                    // read message.updatedAtSender
                    messageUpdatedAtSender = message.getUpdatedAtSender();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(message.updatedAtSender) == 0
                androidxDatabindingViewDataBindingSafeUnboxMessageUpdatedAtSender0 = androidx.databinding.ViewDataBinding.safeUnbox(messageUpdatedAtSender) == 0;
                // Exactly one of 0x10 and 0x8 is added, so only one formatting block below runs.
                // Example: after invalidateAll with updatedAtSender null, dirtyFlags is 0x4 and
                // safeUnbox gives 0. The test is true, 0x10 is added, and the created time is
                // formatted.
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMessageUpdatedAtSender0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        // Created-time path, taken only when updatedAtSender is null or 0.
        if ((dirtyFlags & 0x10L) != 0) {

                if (message != null) {
                    // read message.createdAtSender
                    messageCreatedAtSender = message.getCreatedAtSender();
                }


                // read com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(message.createdAtSender,"HH:mm","en")
                txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAt = com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(messageCreatedAtSender, "HH:mm", "en");
        }
        // Updated-time path, which reuses the messageUpdatedAtSender value read above.
        if ((dirtyFlags & 0x8L) != 0) {

                // read com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(message.updatedAtSender,"HH:mm","en")
                txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAtString = com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(messageUpdatedAtSender, "HH:mm", "en");
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // without an update time the created time stays
                if(!androidxDatabindingViewDataBindingSafeUnboxMessageUpdatedAtSender0) {
                        // A nonzero update time replaces the created time in the one variable
                        // passed to setText.
                        txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAt = txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAtString;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // When neither 0x1 nor 0x4 was set, this write is skipped and the TextView keeps
                // its previous text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTime, txtDateTimeJavaLangStringHHmmMessageIsUpdateNullableUpdatedAtStringUpdatedAtStringCreatedAt);
        }
    }
    // 0x1: message, 0x4: invalidate all, 0x8: show updated time, 0x10: show created time
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
