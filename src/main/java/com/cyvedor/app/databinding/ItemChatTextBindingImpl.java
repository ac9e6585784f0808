/*
 * Binds one text chat row. It holds three inputs: the text payload, the chat view model and the
 * message record. Each change sets a bit in a dirty mask and requests a rebind. The rebind pass in
 * executeBindings writes the message text, sender name and avatar, bubble colour, layout
 * direction, group-only profile visibility and the reply line into the views. The reply line is
 * shown only for a non-zero reply id, and tapping it sends the message to the view model. The view
 * model and message are also passed to an included status layout, which is bound at the end of
 * each pass.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;

public class ItemChatTextBindingImpl extends ItemChatTextBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The status layout is included inside slot 2, the linear message
        // container, and its binding is stored at slot 8. Every other view is reached by slot, so
        // there is no id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"ly_message_status"},
            new int[] {8},
            new int[] {com.cyvedor.app.R.layout.ly_message_status});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.cyvedor.app.databinding.LyMessageStatusBinding mboundView2;
    @NonNull
    private final android.widget.TextView txtName;
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView7;
    /**
     * Created once with source id 1. It never changes, so executeBindings attaches it to the reply
     * line only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // holder for activeFlags
    private long mDirtyFlags = -1L;

    public ItemChatTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a 9-entry array. The slot numbers must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slot 4 the reply line. The 0 passed here means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cardView.setTag(null);
        this.linearLayoutRoot.setTag(null);
        this.lyProfile.setTag(null);
        this.lyRoot.setTag(null);
        this.mboundView2 = (com.cyvedor.app.databinding.LyMessageStatusBinding) bindings[8];
        // Registers the included status binding as a child of this binding.
        setContainedBinding(this.mboundView2);
        this.txtName = (android.widget.TextView) bindings[3];
        this.txtName.setTag(null);
        this.mboundView7 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtHeader.setTag(null);
        this.txtReply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-invalidation bit set, so the first pass fills every view and
        // attaches the reply click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment is enough because 0x8 is in every block mask (0x9, 0xa, 0xc and
                // 0xe).
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if this binding has dirty bits or the included status binding
        // still has work.
        synchronized(this) {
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
        // Variable ids: 2 is the text payload, 3 the view model and 11 the message. Any other id
        // returns false; a wrongly typed value fails in the cast.
        if (2 == variableId) {
            setContent((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText) variable);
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

    public void setContent(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText Content) {
        this.mContent = Content;
        synchronized(this) {
            // Content bit 0x1 drives only the header text, mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.ChatViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // View model bit 0x2 feeds group visibility (0xa) and the sender and reply lookups
            // (0xe).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Message bit 0x4 feeds the sender and reply lookups (0xe) and the reply visibility
            // and status hand-off (0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included status layout uses the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together keeps bits set by a setter during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageProfileName = null;
        java.lang.StringBuilder messageAddViewCardBackgroundColorCardViewAndroidColorWhiteViewCardBackgroundColorCardViewAndroidColorBlueLightDatahamekaracomapiV1AvatarsMessageProfileImage = null;
        java.lang.String messageProfileImageUrl = null;
        java.lang.String textStructText = null;
        // Fields are copied to locals once, so every block sees the same values.
        com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText content = mContent;
        java.lang.String messageProfileImage = null;
        java.lang.Integer messageSenderUserId = null;
        java.lang.String dataProvideReplyMessage = null;
        boolean dataIsGroup = false;
        java.lang.Integer messageReplyToMessageId = null;
        int dataIsGroupViewVISIBLEViewGONE = 0;
        com.cyvedor.app.messenger.model.remote.domain.messages.data.TextStruct contentGetText = null;
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
        boolean messageReplyToMessageIdIsZero = false;
        int messageIsSelfMessageViewCardBackgroundColorCardViewAndroidColorWhiteViewCardBackgroundColorCardViewAndroidColorBlueLight = 0;
        int messageIsSelfMessageLyRootAndroidLayoutDirectionLyRootLayoutDirectionView = 0;
        boolean messageIsSelfMessage = false;
        int txtReplyAndroidVisibilityMessageReplyToMessageIdUnboxJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // If the content or its text struct is null, the header text stays null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (content != null) {
                    // read content.text
                    contentGetText = content.getText();
                }


                if (contentGetText != null) {
                    // read content.text.text
                    textStructText = contentGetText.getText();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null view model, dataIsGroup stays false and the profile frame and name
                // are hidden.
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

        if ((dirtyFlags & 0xeL) != 0) {



                // The reply id is read here, not in the reply block. This works because 0xc and
                // 0xe share bits, so this block always runs whenever the reply block does.
                if (message != null) {
                    // read message.sender_user_id
                    messageSenderUserId = message.getSender_user_id();
                    // read message.reply_to_message_id
                    messageReplyToMessageId = message.getReply_to_message_id();
                }
                // Without a view model, name, image and reply text stay null and isSelfMessage
                // stays false.
                if (data != null) {
                    // read data.getMessageProfileName(message.sender_user_id)
                    messageProfileName = data.getMessageProfileName(messageSenderUserId);
                    // read data.getMessageProfileImage(message.sender_user_id)
                    messageProfileImage = data.getMessageProfileImage(messageSenderUserId);
                    // read data.isSelfMessage(message.sender_user_id)
                    messageIsSelfMessage = data.isSelfMessage(messageSenderUserId);
                    // read data.provideReplyMessage(message.reply_to_message_id)
                    dataProvideReplyMessage = data.provideReplyMessage(messageReplyToMessageId);
                }


                // read ("https://messenger.example/api/v1/avatars/") + (data.getMessageProfileImage(message.sender_user_id))
                messageAddViewCardBackgroundColorCardViewAndroidColorWhiteViewCardBackgroundColorCardViewAndroidColorBlueLightDatahamekaracomapiV1AvatarsMessageProfileImage = new java.lang.StringBuilder();
                // A null profile image gives a null avatar URL below, so the loader shows the
                // profile placeholder.
                messageAddViewCardBackgroundColorCardViewAndroidColorWhiteViewCardBackgroundColorCardViewAndroidColorBlueLightDatahamekaracomapiV1AvatarsMessageProfileImage.append(("https://messenger.example/api/v1/avatars/")).append(messageProfileImage);
            if((dirtyFlags & 0xeL) != 0) {
                if(messageIsSelfMessage) {
                        dirtyFlags |= 0x820L;
                }
                else {
                        dirtyFlags |= 0x410L;
                }
            }


                // The prefixed string is used only for a non-null image. The sender's own messages
                // get blue_light and right-to-left direction; others get white and left-to-right.
                messageProfileImageUrl = messageProfileImage != null ? messageAddViewCardBackgroundColorCardViewAndroidColorWhiteViewCardBackgroundColorCardViewAndroidColorBlueLightDatahamekaracomapiV1AvatarsMessageProfileImage.toString() : null;
                // read data.isSelfMessage(message.sender_user_id) ? @color/blue_light : @color/white
                messageIsSelfMessageViewCardBackgroundColorCardViewAndroidColorWhiteViewCardBackgroundColorCardViewAndroidColorBlueLight = getColorFromResource(cardView, ((messageIsSelfMessage) ? (R.color.blue_light) : (R.color.white)));
                // read data.isSelfMessage(message.sender_user_id) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR
                messageIsSelfMessageLyRootAndroidLayoutDirectionLyRootLayoutDirectionView = ((messageIsSelfMessage) ? (android.view.View.LAYOUT_DIRECTION_RTL) : (android.view.View.LAYOUT_DIRECTION_LTR));
        }
        // safeUnbox turns a null id into 0. A missing or zero reply id therefore hides the reply
        // line, while any other id, for example 42, shows it.
        if ((dirtyFlags & 0xcL) != 0) {


                // read safeUnbox(message.reply_to_message_id) == 0
                messageReplyToMessageIdIsZero = androidx.databinding.ViewDataBinding.safeUnbox(messageReplyToMessageId) == 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(messageReplyToMessageIdIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(message.reply_to_message_id) == 0 ? View.GONE : View.VISIBLE
                txtReplyAndroidVisibilityMessageReplyToMessageIdUnboxJavaLangObjectNullViewVISIBLEViewGONE = ((messageReplyToMessageIdIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Each view write is guarded by the mask of the inputs it came from.
            this.cardView.setCardBackgroundColor(messageIsSelfMessageViewCardBackgroundColorCardViewAndroidColorWhiteViewCardBackgroundColorCardViewAndroidColorBlueLight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, messageProfileName);
            com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.mboundView7, messageProfileImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.ic_nav_profile));
            // The reply text is written even when the reply line ends up hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReply, dataProvideReplyMessage);
            // setLayoutDirection exists from API 17. Unlike the location row, only the root's
            // direction is set here.
            if(getBuildSdkInt() >= 17) {
                this.lyRoot.setLayoutDirection(messageIsSelfMessageLyRootAndroidLayoutDirectionLyRootLayoutDirectionView);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.lyProfile.setVisibility(dataIsGroupViewVISIBLEViewGONE);
            this.mboundView2.setData(data);
            this.txtName.setVisibility(dataIsGroupViewVISIBLEViewGONE);
        }
        // The message is forwarded to the status layout together with the reply visibility, since
        // both depend only on the message.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setMessage(message);
            this.txtReply.setVisibility(txtReplyAndroidVisibilityMessageReplyToMessageIdUnboxJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeader, textStructText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full invalidation.
            this.txtReply.setOnClickListener(mCallback3);
        }
        // Runs the included binding's pending work after it has received this pass's values.
        executeBindingsOn(mboundView2);
    }
    /**
     * Handles taps on the reply line. sourceId is unchecked because this is the only callback. The
     * current message is forwarded as is, even if null. The tap is dropped when no view model is
     * set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
        com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onReplyMessageItemClicked(message);
        }
    }
}
