/*
 * Binds a document chat message to its row: sender name, avatar, card color and layout direction
 * from the view model and sender id; a file action icon; a progress bar and percent text shown
 * only while the file's status equals the progress status; the caption; and an included
 * message-status layout. Setters store a variable, set one dirty bit and request a rebind, and
 * executeBindings snapshots and clears the bits and refreshes only groups whose mask overlaps
 * them. Bit 0x10 is a full refresh and appears in every mask. A tap on the download icon goes
 * through a generated click callback to the view model with the current document and message id.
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
import com.cyvedor.app.messenger.model.remote.domain.messages.data.DocumentStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.data.TextStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageDocument;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.messenger.phrase.UploadStatus;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;

public class ItemChatFileBindingImpl extends ItemChatFileBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; the status layout is included into slot 10, under the container in slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"ly_message_status"},
            new int[] {10},
            new int[] {com.cyvedor.app.R.layout.ly_message_status});
        sViewsWithIds = new SparseIntArray();
        // Border and icon have ids but no expressions; they get slots 11 and 12 only so the base
        // class can expose them.
        sViewsWithIds.put(R.id.ly_border, 11);
        sViewsWithIds.put(R.id.img_icon, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Sender avatar from slot 9, loaded from the view model's profile image.
     */
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemChatFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChatFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the code treats local field 0 as the included status binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.cyvedor.app.databinding.LyMessageStatusBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.cardView.setTag(null);
        this.imgDownload.setTag(null);
        // Registers the included status binding as a child of this one.
        setContainedBinding(this.lyMessageStatus);
        this.lyProfile.setTag(null);
        this.lyRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.prgDownload.setTag(null);
        this.txtHeader.setTag(null);
        this.txtProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x10 lies inside every mask executeBindings tests,
                // including mask 0x10 alone, which attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        lyMessageStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending when this binding has set bits or the status binding still has work.
        if (lyMessageStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by numeric id to its typed setter; an unknown id returns false and
        // changes nothing.
        if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.ChatViewModel) variable);
        }
        else if (11 == variableId) {
            setMessage((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct) variable);
        }
        else if (12 == variableId) {
            setMessageDocument((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageDocument) variable);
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
            // Bit 0x2 is tested by masks 0x12, 0x16 and 0x1a: group visibility and the status
            // binding's view model, sender views, and the file action icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 is tested by masks 0x14 and 0x16: the status binding's message and the
            // sender-dependent views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setMessageDocument(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageDocument MessageDocument) {
        this.mMessageDocument = MessageDocument;
        synchronized(this) {
            // Bit 0x8 is tested by masks 0x1a and 0x18: action icon, progress views, percent text
            // and caption.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyMessageStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included status binding, is watched; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLyMessageStatus((com.cyvedor.app.databinding.LyMessageStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyMessageStatus(com.cyvedor.app.databinding.LyMessageStatusBinding LyMessageStatus, int fieldId) {
        // Only property id 0 of the status binding sets bit 0x1 and reports a change; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter that runs mid-pass sets fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel data = mData;
        MessageStruct message = mMessage;
        MessageDocument messageDocument = mMessageDocument;
        // The progress status string is looked up only when the document or a full refresh is
        // pending, the one case where isUploading is computed.
        String progressType = ((dirtyFlags & 0x18L) != 0) ? UploadStatus.PROGRESS.getType() : null;
        int uploadingVisibleGone = 0;
        int dataIsGroupVisibleGone = 0;
        boolean dataIsGroup = false;
        Integer messageSenderUserId = null;
        String dataGetMessageProfileName = null;
        String dataGetMessageProfileImage = null;
        boolean messageSelfMessage = false;
        String avatarUrl = null;
        int cardBackgroundColor = 0;
        int layoutDirection = 0;
        DocumentStruct messageDocumentDocumentStruct = null;
        FileStruct messageDocumentDocumentStructDocumentFile = null;
        int dataProvideMessageFileActionIcon = 0;
        String documentFileStatus = null;
        Integer documentFilePercent = null;
        boolean isUploading = false;
        String documentFilePercentText = null;
        int documentFilePercentValue = 0;
        TextStruct messageDocumentCaption = null;
        String messageDocumentCaptionText = null;

        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // A null view model leaves dataIsGroup false, which hides the sender name and
                // profile frame.
                if (data != null) {
                    dataIsGroup = data.isGroup();
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (dataIsGroup) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // sender details are shown only in group chats
                dataIsGroupVisibleGone = ((dataIsGroup) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs on a view model, message or full-refresh change; a null message still passes a null
        // sender id to the lookups below.
        if ((dirtyFlags & 0x16L) != 0) {
            if (message != null) {
                messageSenderUserId = message.getSender_user_id();
            }
            // Without a view model, name and image stay null and the message counts as not self.
            if (data != null) {
                dataGetMessageProfileName = data.getMessageProfileName(messageSenderUserId);
                dataGetMessageProfileImage = data.getMessageProfileImage(messageSenderUserId);
                messageSelfMessage = data.isSelfMessage(messageSenderUserId);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (messageSelfMessage) {
                        dirtyFlags |= 0x1040L;
                }
                else {
                        dirtyFlags |= 0x820L;
                }
            }
            avatarUrl = dataGetMessageProfileImage != null ? "https://messenger.example/api/v1/avatars/" + dataGetMessageProfileImage : null;
            // Worked case: a self message gets a blue_light card and a right-to-left root; any
            // other gets white and left-to-right.
            cardBackgroundColor = ((messageSelfMessage) ? (getColorFromResource(cardView, R.color.blue_light)) : (getColorFromResource(cardView, R.color.white)));
            // own messages are laid out right-to-left
            layoutDirection = ((messageSelfMessage) ? (View.LAYOUT_DIRECTION_RTL) : (View.LAYOUT_DIRECTION_LTR));
        }
        // Runs on view model, document or full refresh, since the action icon depends on both the
        // view model and the file.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (messageDocument != null) {
                messageDocumentDocumentStruct = messageDocument.getDocumentStruct();
            }
            if (messageDocumentDocumentStruct != null) {
                messageDocumentDocumentStructDocumentFile = messageDocumentDocumentStruct.getDocumentFile();
            }
            // With no view model the icon resource id is 0; a null file is still passed when the
            // view model exists.
            dataProvideMessageFileActionIcon = (data != null) ? data.provideMessageFileActionIcon(messageDocumentDocumentStructDocumentFile) : 0;

            if ((dirtyFlags & 0x18L) != 0) {
                if (messageDocumentDocumentStructDocumentFile != null) {
                    documentFileStatus = messageDocumentDocumentStructDocumentFile.getStatus();
                    documentFilePercent = messageDocumentDocumentStructDocumentFile.getPercent();
                }
                if (documentFileStatus != null) {
                    // Worked case: a status equal to the progress type string with percent 42
                    // gives progress 42, text 42 and both progress views visible; any other
                    // status, or a null one, hides them.
                    isUploading = documentFileStatus.equals(progressType);
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (isUploading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                documentFilePercentText = "" + documentFilePercent;
                // safeUnbox turns a null percent into 0 for the progress bar.
                documentFilePercentValue = ViewDataBinding.safeUnbox(documentFilePercent);
                // progress views are visible only while the file is in progress
                uploadingVisibleGone = ((isUploading) ? (View.VISIBLE) : (View.GONE));
            }
            // The caption depends only on the document, so view model changes skip recomputing it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (messageDocument != null) {
                    messageDocumentCaption = messageDocument.getCaption();
                }
                if (messageDocumentCaption != null) {
                    messageDocumentCaptionText = messageDocumentCaption.getText();
                }
            }
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // Applies the sender-dependent results only when mask 0x16 matches, so untouched
            // groups keep their values.
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
            TextViewBindingAdapter.setText(this.mboundView2, dataGetMessageProfileName);
            GlideAdaptersKt.bindingImage(this.mboundView9, avatarUrl, AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_nav_profile));
            // setLayoutDirection exists from API 17, so older platforms keep the default
            // direction.
            if (getBuildSdkInt() >= 17) {
                this.lyRoot.setLayoutDirection(layoutDirection);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // This overload takes a drawable resource id instead of a URL.
            GlideAdaptersKt.bindingImage(this.imgDownload, dataProvideMessageFileActionIcon);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full refresh; since the callback reads the current variables at
            // click time, later setters need not reattach it.
            this.imgDownload.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.lyMessageStatus.setData(data);
            this.lyProfile.setVisibility(dataIsGroupVisibleGone);
            // The sender name shares the group-only visibility with the profile frame.
            this.mboundView2.setVisibility(dataIsGroupVisibleGone);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.lyMessageStatus.setMessage(message);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Progress bar and percent text share one visibility, so they appear and hide
            // together.
            this.prgDownload.setProgress(documentFilePercentValue);
            this.prgDownload.setVisibility(uploadingVisibleGone);
            TextViewBindingAdapter.setText(this.txtHeader, messageDocumentCaptionText);
            TextViewBindingAdapter.setText(this.txtProgress, documentFilePercentText);
            this.txtProgress.setVisibility(uploadingVisibleGone);
        }
        // Runs the included binding's pending work now, so the status and the row update in the
        // same pass.
        executeBindingsOn(lyMessageStatus);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // message
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
        // data
        com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;
        // messageDocument
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageDocument messageDocument = mMessageDocument;

        // Acts only when both the view model and the message are non-null; the document is passed
        // as is and may be null, and sourceId is not consulted.
        if ((data != null) && (message != null)) {
            data.onMessageDocumentClicked(messageDocument, message.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
