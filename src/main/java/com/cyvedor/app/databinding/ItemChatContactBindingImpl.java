/*
 * Binds a shared-contact chat message to its row views: sender avatar, card color and layout
 * direction from the chat view model and the message's sender id, the caption and a
 * name-and-number header from the share-contact payload, and an included message-status layout.
 * Each setter stores its variable, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits and recomputes only the view groups whose
 * mask overlaps them. Bit 0x8 means a full refresh and is part of every mask, so invalidateAll,
 * which the constructor calls, refreshes every group. The nested status binding gets the same view
 * model and message and is executed at the end of each pass.
 */
package com.cyvedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt;
import com.cyvedor.app.messenger.model.remote.domain.messages.data.ShareContactStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.data.TextStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageShareContact;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;

public class ItemChatContactBindingImpl extends ItemChatContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the message-status layout is included into slot 7, under the
        // container view in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"ly_message_status"},
            new int[] {7},
            new int[] {com.cyvedor.app.R.layout.ly_message_status});
        // The avatar image has an id but no expression, so it only gets slot 8 for the base class
        // to expose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 8);
    }
    // views
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView2;
    /**
     * Typed binding of the included status layout from slot 7, kept so its variables can be pushed
     * from executeBindings.
     */
    @NonNull
    private final com.cyvedor.app.databinding.LyMessageStatusBinding mboundView4;

    public ItemChatContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-element array indexed by the slot
        // numbers above, which the private constructor then casts to typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.cardView.setTag(null);
        this.linearLayoutRoot.setTag(null);
        this.lyProfile.setTag(null);
        this.lyRoot.setTag(null);
        this.mboundView2 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.cyvedor.app.databinding.LyMessageStatusBinding) bindings[7];
        // Registers the included status binding as a child of this one.
        setContainedBinding(this.mboundView4);
        this.txtCaption.setTag(null);
        this.txtHeader.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x8 lies inside every mask executeBindings tests
                // (0x9, 0xa, 0xb, 0xc), so all groups are recomputed; the nested binding is
                // invalidated on its own.
                mDirtyFlags = 0x8L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when this binding has set bits or the included status binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by numeric id to its typed setter; an unknown id returns false and
        // changes nothing, while a value of the wrong type for a known id fails at the cast.
        if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.ChatViewModel) variable);
        }
        else if (11 == variableId) {
            setMessage((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct) variable);
        }
        else if (15 == variableId) {
            setMessageShareContact((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageShareContact) variable);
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
            // Bit 0x1 is tested by masks 0x9 and 0xb, so a new view model refreshes group
            // visibility, avatar, color and direction and reaches the status binding, but leaves
            // caption and header untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 is tested by masks 0xa and 0xb: the sender-dependent views and the status
            // binding's message.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setMessageShareContact(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageShareContact MessageShareContact) {
        this.mMessageShareContact = MessageShareContact;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0xc, so just the caption and header texts are
            // recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included status layout runs under the same lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so the whole pass works on one consistent set of
        // values.
        ChatViewModel data = mData;
        MessageStruct message = mMessage;
        MessageShareContact messageShareContact = mMessageShareContact;
        Integer messageSenderUserId = null;
        String dataGetMessageProfileImage = null;
        String avatarUrl = null;
        boolean messageSelfMessage = false;
        boolean dataIsGroup = false;
        int dataIsGroupVisibleGone = 0;
        int cardBackgroundColor = 0;
        int layoutDirection = 0;
        TextStruct messageCaption = null;
        ShareContactStruct messageShareContactShareContact = null;
        String messageCaptionText = null;
        String messageShareContactShareContactName = null;
        String messageShareContactShareContactFormattedNumber = null;
        String shareContactHeader = null;

        // Runs when the view model, the message or a full refresh is pending; for example
        // setMessage alone gives 0x2, which matches 0xb but not 0x9.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // A null view model leaves dataIsGroup false, which hides the profile frame.
                    dataIsGroup = data.isGroup();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (dataIsGroup) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // the profile frame is shown only in group chats
                dataIsGroupVisibleGone = ((dataIsGroup) ? (View.VISIBLE) : (View.GONE));
            }

            if (message != null) {
                // With a null message the sender id stays null and is still passed to the view
                // model lookups below.
                messageSenderUserId = message.getSender_user_id();
            }

            if (data != null) {
                // Both lookups need the view model; without one the image stays null and the
                // message counts as not self.
                dataGetMessageProfileImage = data.getMessageProfileImage(messageSenderUserId);
                messageSelfMessage = data.isSelfMessage(messageSenderUserId);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (messageSelfMessage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (messageSelfMessage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // When no profile image resolves, the URL is null and the image loader is skipped.
            avatarUrl = dataGetMessageProfileImage != null ? "https://messenger.example/api/v1/avatars/" + dataGetMessageProfileImage : null;
            // Worked case: when isSelfMessage is true for the sender id, the card gets blue_light
            // and the root becomes right-to-left; otherwise white and left-to-right.
            cardBackgroundColor = ((messageSelfMessage) ? (getColorFromResource(cardView, R.color.blue_light)) : (getColorFromResource(cardView, R.color.white)));
            // own messages are laid out right-to-left
            layoutDirection = ((messageSelfMessage) ? (View.LAYOUT_DIRECTION_RTL) : (View.LAYOUT_DIRECTION_LTR));
        }
        // Runs when the shared contact or a full refresh is pending; caption text and contact
        // parts are read only when their holder is non-null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (messageShareContact != null) {
                messageCaption = messageShareContact.getCaption();
                messageShareContactShareContact = messageShareContact.getShareContactStruct();
            }
            if (messageCaption != null) {
                messageCaptionText = messageCaption.getText();
            }
            if (messageShareContactShareContact != null) {
                messageShareContactShareContactFormattedNumber = messageShareContactShareContact.getFormattedNumber();
                messageShareContactShareContactName = messageShareContactShareContact.getName();
            }
            // Joins name and number with a colon and a space, so name N and number 123 give the
            // header N: 123.
            shareContactHeader = ((messageShareContactShareContactName) + (": ")) + (messageShareContactShareContactFormattedNumber);
        }

        // Each group below is written only when its own mask matches, so views whose inputs did
        // not change keep their values.
        if ((dirtyFlags & 0xbL) != 0) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
            // Passes the avatar URL along with the profile drawable as the fallback image.
            GlideAdaptersKt.bindingImage(this.mboundView2, avatarUrl, AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_nav_profile));
            // setLayoutDirection exists from API 17, so older platforms keep the default
            // direction.
            if (getBuildSdkInt() >= 17) {
                this.lyRoot.setLayoutDirection(layoutDirection);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.lyProfile.setVisibility(dataIsGroupVisibleGone);
            // The status binding gets the view model here and the message below, each only when
            // its own bit is set.
            this.mboundView4.setData(data);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView4.setMessage(message);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.txtCaption, messageCaptionText);
            TextViewBindingAdapter.setText(this.txtHeader, shareContactHeader);
        }
        // Runs the included binding's pending work now, so the status and the row update in the
        // same pass.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
