/*
 * Fills a message-search result row from three variables. The message text goes into txtContent,
 * and the sender's name and profile image come from the SearchViewModel using the message's sender
 * and chat ids. txtDateTime shows a formatted timestamp. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind; executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed. Two further bits, 0x10 and 0x20, are computed
 * locally during a pass to choose between the updated and the created timestamp.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.messages.data.TextStruct;

public class ItemMessageSearchBindingImpl extends ItemMessageSearchBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ly_profile and linearLayout_root have no binding tag, so they are found by id into slots
        // 5 and 6. Slots 0 to 4 hold the tagged views.
        sViewsWithIds.put(R.id.ly_profile, 5);
        sViewsWithIds.put(R.id.linearLayout_root, 6);
    }
    // views
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback16;

    public ItemMessageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must hold 7 slots, 0 through 6, to match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMessageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.lyRoot.setTag(null);
        // The circular image view has no public field; it is kept here so executeBindings can load
        // the profile image into it.
        this.mboundView1 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtContent.setTag(null);
        this.txtDateTime.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with only the invalidate bit 0x8, so the first
        // pass attaches the click listener and recomputes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setContent, 3 to setData and 11 to setMessage. Any other id leaves the
        // binding unchanged and returns false.
        if (2 == variableId) {
            setContent((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.SearchViewModel) variable);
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
    public void setContent(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.SearchViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xe and 0xc, so a new message refreshes the name, image and
            // timestamp but not txtContent.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing it under the lock keeps any setter called mid-pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer messageGetSender_user_id = null;
        com.cyvedor.app.messenger.viewModel.SearchViewModel data = mData;
        java.lang.String messageProvideContactDisplayNameDataMessageGetSender_user_idMessageChatId = null;
        java.lang.String contentGetTextGetText = null;
        int messageGetChat_id = 0;
        java.lang.String messageAsText = null;
        java.lang.Long messageGetUpdatedAtSender = null;
        boolean messageGetUpdatedAtSenderJavaLangLongZero = false;
        java.lang.Integer messageGetChat_id2 = null;
        TextStruct contentGetText = null;
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText content = mContent;
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
        java.lang.String dataGetMessageProfileImageMessageGetSender_user_idMessageGetChat_id = null;

        // Mask 0x9 is content or invalidate.
        if ((dirtyFlags & 0x9L) != 0) {
                if (content != null) {
                    // read content.text
                    contentGetText = content.getText();
                }


                // A null content or a null content.text both leave the string null, which clears
                // txtContent.
                if (contentGetText != null) {
                    // read content.text.text
                    contentGetTextGetText = contentGetText.getText();
                }
        }
        // Mask 0xe is data, message or invalidate, because the name and image depend on both the
        // view model and the message ids.
        if ((dirtyFlags & 0xeL) != 0) {



                if (message != null) {
                    // read message.sender_user_id
                    messageGetSender_user_id = message.getSender_user_id();
                    // read message.chat_id
                    messageGetChat_id2 = message.getChat_id();
                }
                // The sender id is passed boxed and is null when message is null. With no view
                // model the name stays null.
                if (data != null) {
                    // read data.provideContactDisplayName(message.sender_user_id, message.chat_id)
                    messageProvideContactDisplayNameDataMessageGetSender_user_idMessageChatId = data.provideContactDisplayName(messageGetSender_user_id, messageGetChat_id2);
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(message.chat_id)
                messageGetChat_id = androidx.databinding.ViewDataBinding.safeUnbox(messageGetChat_id2);
                // The chat id was just unboxed, with null becoming 0, so getMessageProfileImage
                // always receives an int.
                if (data != null) {
                    // read data.getMessageProfileImage(message.sender_user_id, androidx.databinding.ViewDataBinding.safeUnbox(message.chat_id))
                    dataGetMessageProfileImageMessageGetSender_user_idMessageGetChat_id = data.getMessageProfileImage(messageGetSender_user_id, messageGetChat_id);
                }
        }
        // Mask 0xc is message or invalidate; the timestamp does not depend on the view model.
        if ((dirtyFlags & 0xcL) != 0) {

                if (message != null) {
                    // read message.updatedAtSender
                    messageGetUpdatedAtSender = message.getUpdatedAtSender();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(message.updatedAtSender)
                messageGetUpdatedAtSenderJavaLangLongZero = androidx.databinding.ViewDataBinding.safeUnbox(messageGetUpdatedAtSender) == 0L;
            // This repeats the outer test and always holds here. It picks exactly one of two
            // derived bits that live only in the local copy, never in mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                // A null message or null updatedAtSender unboxes to 0 and takes the created-time
                // branch. For example, updatedAtSender 0 sets 0x20, while any non-zero value sets
                // 0x10.
                if(messageGetUpdatedAtSenderJavaLangLongZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // A non-zero update time is formatted with pattern "HH:mm" and language tag "en".
        if ((dirtyFlags & 0x10L) != 0) {



                // read com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(message.updatedAtSender, "HH:mm", "en")
                messageAsText = com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(messageGetUpdatedAtSender, "HH:mm", "en");
        }

        // The update-time variable is reused to hold createdAtSender, formatted with "yyyy-MM-dd
        // HH:mm" and tag "fa". With a null message that null is what gets formatted.
        if ((dirtyFlags & 0x20L) != 0) {

                if (message != null) {
                    // read message.createdAtSender
                    messageGetUpdatedAtSender = message.getCreatedAtSender();
                }


                // read com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(message.createdAtSender, "yyyy-MM-dd HH:mm", "fa")
                messageAsText = com.cyvedor.app.messenger.utils.TextEditor.timestampTimeFormat(messageGetUpdatedAtSender, "yyyy-MM-dd HH:mm", "fa");
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidation attaches the listener; later setter calls leave it in
            // place.
            this.lyRoot.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the image value from the view model, null if there is none, together with the
            // ic_nav_profile drawable.
            com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.mboundView1, dataGetMessageProfileImageMessageGetSender_user_idMessageGetChat_id, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_nav_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, messageProvideContactDisplayNameDataMessageGetSender_user_idMessageChatId);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs under mask 0xc, the same test that chose one of the two format branches, so one
            // of them has assigned messageAsText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTime, messageAsText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, contentGetTextGetText);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // message
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.cyvedor.app.messenger.viewModel.SearchViewModel data = mData;



        // With no view model the click does nothing. Otherwise the message, possibly null, is read
        // at click time and passed on.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onSearchCLicked(message);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): data
        flag 2 (0x4L): message
        flag 3 (0x8L): null
        flag 4 (0x10L): message.updatedAtSender != 0
        flag 5 (0x20L): message.updatedAtSender == 0
    flag mapping end*/
}
