/*
 * Binds one chat row that shows the sender's name and avatar, tints the card and mirrors the row
 * direction for the user's own messages, and passes the same view model and message on to an
 * included message-status binding. Each setter stores its value, sets one dirty bit and asks for a
 * rebind, and executeBindings later reads those bits to choose which views to refresh. Bit 0x1
 * marks the view model, 0x2 the message and 0x4 a full refresh from invalidateAll. The included
 * binding is invalidated, checked for pending work and executed together with this one.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;

public class ItemChatUnsupportBindingImpl extends ItemChatUnsupportBinding  {

    /**
     * The view in binding slot 2 includes ly_message_status, and that layout's binding is stored
     * in slot 6 of the 8-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by a binding tag; txt_header goes into slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"ly_message_status"},
            new int[] {6},
            new int[] {com.cyvedor.app.R.layout.ly_message_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvedor.app.R.id.txt_header, 7);
    }
    @NonNull
    private final com.cyvedor.app.databinding.LyMessageStatusBinding lyMessageStatus;
    @NonNull
    private final android.widget.TextView txtProfileName;
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView imgProfile;

    public ItemChatUnsupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills an 8-element array, and the
        // private constructor below casts each view out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatUnsupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        this.cardView.setTag(null);
        this.linearLayoutRoot.setTag(null);
        this.lyProfile.setTag(null);
        this.lyRoot.setTag(null);
        this.lyMessageStatus = (com.cyvedor.app.databinding.LyMessageStatusBinding) bindings[6];
        // Registers the included status binding as a child of this one.
        setContainedBinding(this.lyMessageStatus);
        this.txtProfileName = (android.widget.TextView) bindings[3];
        this.txtProfileName.setTag(null);
        this.imgProfile = (com.mikhaellopez.circularimageview.CircularImageView) bindings[5];
        this.imgProfile.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Starts with a full refresh so the first pass fills every view, including lyProfile's
        // visibility, which only a full refresh sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits instead of OR-ing them in: 0x4 alone is enough because
                // every mask executeBindings tests (0x7, 0x5, 0x6, 0x4) contains it.
                mDirtyFlags = 0x4L;
        }
        lyMessageStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this row has unprocessed bits or if the included status
            // binding still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyMessageStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets the view model and id 11 the message; any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type makes the cast throw
        // ClassCastException.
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
            // The bit is set under the same lock executeBindings uses for its snapshot, so a
            // setter running on another thread is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyMessageStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during
        // binding sets a fresh bit and causes another pass instead of being lost. Example: after
        // setMessage alone, dirtyFlags is 0x2. The 0x7 block recomputes name, avatar, colour and
        // direction, the 0x6 block forwards the message, and the 0x5 and 0x4 blocks are skipped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;
        int dataMessageColor = 0;
        int dataIsSelfMessage = 0;
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
        java.lang.String dataGetMessageProfileName = null;
        java.lang.Integer messageGetSender_user_id = null;
        android.graphics.drawable.Drawable drawableCompatGetDrawableImgProfileAndroidContentResIdImgProfileContextDrawableIcNavProfile = null;
        java.lang.String dataGetMessageProfileImage = null;
        java.lang.String avatarUrl = null;

        // Name, avatar and self flag depend on both variables, so any bit recomputes them. With a
        // null view model they stay null and 0, which gives a white card, no name text, a null
        // avatar URL and a left-to-right row.
        if ((dirtyFlags & 0x7L) != 0) {

            if (message != null) {
                // read message.sender_user_id
                messageGetSender_user_id = message.getSender_user_id();
            }
                // A null message still reaches the view model methods here, with a null sender id.
                if (data != null) {
                    // read data.getMessageProfileName(message.sender_user_id)
                    dataGetMessageProfileName = data.getMessageProfileName(messageGetSender_user_id);
                    // read data.getMessageProfileImage(message.sender_user_id)
                    dataGetMessageProfileImage = data.getMessageProfileImage(messageGetSender_user_id);
                    // read data.isSelfMessage(message.sender_user_id)
                    dataIsSelfMessage = data.isSelfMessage(messageGetSender_user_id) ? 1 : 0;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataIsSelfMessage != 0) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                // read avatar URL built from data.getMessageProfileImage(message.sender_user_id)
                avatarUrl = dataGetMessageProfileImage != null ? ("https://chat.example/api/v1/avatars/") + (dataGetMessageProfileImage) : null;


                // read getColorFromResource(cardView, data.isSelfMessage(message.sender_user_id)?@color/blue_light:@color/white)
                dataMessageColor = getColorFromResource(cardView, dataIsSelfMessage != 0 ? R.color.blue_light : R.color.white);
            // read AppCompatResources.getDrawable(imgProfile.getContext(), R.drawable.ic_nav_profile)
            drawableCompatGetDrawableImgProfileAndroidContentResIdImgProfileContextDrawableIcNavProfile = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgProfile.getContext(), R.drawable.ic_nav_profile);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.cardView.setCardBackgroundColor(dataMessageColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileName, dataGetMessageProfileName);
            // The avatar URL is the profile image value appended to a fixed base path, or null
            // when there is no image value; the ic_nav_profile drawable is passed to the image
            // adapter together with it.
            com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.imgProfile, avatarUrl, drawableCompatGetDrawableImgProfileAndroidContentResIdImgProfileContextDrawableIcNavProfile);
            // setLayoutDirection exists only from API 17 on. A self flag of 1 or 0 equals
            // View.LAYOUT_DIRECTION_RTL or LAYOUT_DIRECTION_LTR.
            if(getBuildSdkInt() >= 17) {
                // own messages are laid out right-to-left
                this.lyRoot.setLayoutDirection(dataIsSelfMessage);
            }
        }
        // The profile frame is made visible only on a full refresh and is never hidden here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.lyProfile.setVisibility(View.VISIBLE);
        }
        // The view model goes to the child only on bit 0x1 or 0x4, so a change to the message
        // alone leaves the child's data untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.lyMessageStatus.setData(data);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.lyMessageStatus.setMessage(message);
        }
        // Runs the child's pending bindings right away in this same pass, after it has received
        // the new values.
        executeBindingsOn(lyMessageStatus);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites this with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
