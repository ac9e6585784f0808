/*
 * Binds the chat screen layout to a ChatViewModel and to three plain values, keeping the header,
 * the action buttons, the typing line and the lazy-load progress bar in step with them. Setters
 * and the two observed LiveData objects only record dirty bits in mDirtyFlags under a lock and ask
 * for a rebind. executeBindings later takes and clears those bits, recomputes only the values
 * whose bits are set, and writes them to the views. Five click listeners all route into
 * _internalCallbackOnClick by source id, which forwards to whatever view model is current at click
 * time. Bit 0x40 stands for a full refresh and is the only bit that attaches the listeners.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;

public class FragmentChatListBindingImpl extends FragmentChatListBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, each mapped to its slot in the bindings
        // array. They take slots 10 to 23, after the ten tagged views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar_container, 11);
        sViewsWithIds.put(R.id.imageButton_arrow_back, 12);
        sViewsWithIds.put(R.id.searchView, 13);
        sViewsWithIds.put(R.id.rec_chat, 14);
        sViewsWithIds.put(R.id.txt_date, 15);
        sViewsWithIds.put(R.id.ly_scroll, 16);
        sViewsWithIds.put(R.id.txt_message_count, 17);
        sViewsWithIds.put(R.id.ly_control_click, 18);
        sViewsWithIds.put(R.id.layoutMain, 19);
        sViewsWithIds.put(R.id.ly_search_result, 20);
        sViewsWithIds.put(R.id.img_previous_search, 21);
        sViewsWithIds.put(R.id.img_next_search, 22);
        sViewsWithIds.put(R.id.textView_search_count, 23);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView5;
    /**
     * The slot 8 button is shown only while isJoined unboxes to 0, and its click calls
     * onJoinGroupClicked.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    /**
     * The slot 9 button is shown only while isBlocked unboxes to 1, and its click calls
     * unUnblockClicked.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each listener wraps this binding together with a source id: mCallback53 to mCallback57 carry
     * ids 1 to 5, so every click lands in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks the inflated tree once and fills a 24-slot array, placing tagged views by
     * their tag index and id-only views through sViewsWithIds.
     */
    public FragmentChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observable local fields, matching the two LiveData slots
     * registered in executeBindings. The casts fix which slot feeds which view, so the slot
     * numbers here must agree with the layout tags and with sViewsWithIds.
     */
    private FragmentChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.ferfalk.simplesearchview.SimpleSearchView) bindings[13]
            , (com.cyvedor.app.messenger.ui.customeView.Typewriter) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.fltScroll.setTag(null);
        this.frgRoot.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.textViewIsTyping.setTag(null);
        this.textViewName.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.cyvedor.app.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.cyvedor.app.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.cyvedor.app.generated.callback.OnClickListener(this, 5);
        mCallback54 = new com.cyvedor.app.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value with 0x40 and schedules the first pass, which
        // attaches the listeners and computes every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every block in executeBindings tests a mask that
                // includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from a setter call or a LiveData change until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 7, 3, 8 and 16 map to their setters. Any other id returns false, so the
        // caller knows the variable is not part of this layout, and a value of the wrong type
        // throws from the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setIsBlocked((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.ChatViewModel) variable);
        }
        else if (8 == variableId) {
            setIsJoined((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setMessageUiState((com.cyvedor.app.messenger.ui.MessageUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and sets bit 0x4, so only the slot 9 button visibility is recomputed. It
     * then notifies listeners for id 7 and schedules a rebind.
     */
    public void setIsBlocked(@Nullable java.lang.Integer IsBlocked) {
        this.mIsBlocked = IsBlocked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in masks 0x48, 0x49 and 0x4a. A new view model therefore refreshes the avatar,
     * the title and the slot 5 button, and re-registers both LiveData observers.
     */
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.ChatViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x10 recomputes only the slot 8 button visibility.
     */
    public void setIsJoined(@Nullable java.lang.Integer IsJoined) {
        this.mIsJoined = IsJoined;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, notifies nothing and requests no rebind, and
     * executeBindings never reads it.
     */
    public void setMessageUiState(@Nullable com.cyvedor.app.messenger.ui.MessageUiState MessageUiState) {
        this.mMessageUiState = MessageUiState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the typing-title LiveData and field 1 is the lazy-load LiveData,
        // matching the ids passed to updateLiveDataRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsTypingTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataShowLazyLoadProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsTypingTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        // Only a whole-value change (BR._all) counts. It sets 0x1, which is in mask 0x49, so the
        // typing text is read again.
        if (fieldId == com.cyvedor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowLazyLoadProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        // Sets 0x2, which is in mask 0x4a, so the progress bar visibility is read again.
        if (fieldId == com.cyvedor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below reaches a view only under the same mask that computed it, so these
        // null, false and 0 defaults never reach a view.
        java.lang.Integer isBlocked = mIsBlocked;
        int androidxDatabindingViewDataBindingSafeUnboxIsBlocked = 0;
        java.lang.String dataIsTypingTitleGetValue = null;
        com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;
        java.lang.Integer isJoined = mIsJoined;
        int androidxDatabindingViewDataBindingSafeUnboxIsJoined = 0;
        java.lang.Integer dataShowLazyLoadProgressBarGetValue = null;
        java.lang.String dataProvideChatFragmentAvatar = null;
        boolean dataIsGroup = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataIsTypingTitle = null;
        int isBlockedIsBlockedVISIBLEIsBlockedGone = 0;
        int dataIsGroupDataIsGroupGoneDataIsGroupVISIBLE = 0;
        int isJoinedIsJoinedVISIBLEIsJoinedGone = 0;
        int dataShowLazyLoadProgressBarOrZero = 0;
        java.lang.String dataProvideChatFragmentTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataShowLazyLoadProgressBar = null;

        // safeUnbox turns null into 0, so a null isBlocked hides the slot 9 button: null gives 0,
        // 0 is not 1, so the result is GONE.
        if ((dirtyFlags & 0x44L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isBlocked)
                    androidxDatabindingViewDataBindingSafeUnboxIsBlocked = androidx.databinding.ViewDataBinding.safeUnbox(isBlocked);
                if((dirtyFlags & 0x44L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsBlocked == 1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isBlocked) == 1 ? View.VISIBLE : View.GONE
                    isBlockedIsBlockedVISIBLEIsBlockedGone = ((androidxDatabindingViewDataBindingSafeUnboxIsBlocked == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Runs when the view model or the typing LiveData changed, or on a full refresh.
        if ((dirtyFlags & 0x49L) != 0) {



                if (data != null) {
                    // read data.isTypingTitle()
                    dataIsTypingTitle = data.isTypingTitle();
                }
                // When data is null this registers null, which drops the observer that an earlier
                // view model left in slot 0.
                updateLiveDataRegistration(0, dataIsTypingTitle);


                // A LiveData that holds no value yet gives null text.
                if (dataIsTypingTitle != null) {
                    // read data.isTypingTitle().getValue()
                    dataIsTypingTitleGetValue = dataIsTypingTitle.getValue();
                }
        }
        // Avatar, title and isGroup are plain reads, not observed values, so they change on screen
        // only after setData or invalidateAll.
        if ((dirtyFlags & 0x48L) != 0) {
            // With data null, all three keep their defaults: a null avatar, a null title, and
            // isGroup false, which shows the slot 5 button.
            if (data != null) {
                // read data.isGroup()
                dataIsGroup = data.isGroup();
                // read data.provideChatFragmentAvatar()
                dataProvideChatFragmentAvatar = data.provideChatFragmentAvatar();
                // read data.provideChatFragmentTitle()
                dataProvideChatFragmentTitle = data.provideChatFragmentTitle();
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(!dataIsGroup) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read data.isGroup() ? View.GONE : View.VISIBLE
                dataIsGroupDataIsGroupGoneDataIsGroupVISIBLE = ((dataIsGroup) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Here the LiveData integer is used directly as the visibility code. null unboxes to 0,
        // which equals View.VISIBLE, so the bar shows until a value such as View.GONE (8) is
        // posted.
        if ((dirtyFlags & 0x4aL) != 0) {



                if (data != null) {
                    // read data.getShowLazyLoadProgressBar()
                    dataShowLazyLoadProgressBar = data.getShowLazyLoadProgressBar();
                }
                // Slot 1 registration, with the same null handling as slot 0.
                updateLiveDataRegistration(1, dataShowLazyLoadProgressBar);


                if (dataShowLazyLoadProgressBar != null) {
                    // read data.getShowLazyLoadProgressBar().getValue()
                    dataShowLazyLoadProgressBarGetValue = dataShowLazyLoadProgressBar.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.getShowLazyLoadProgressBar().getValue())
                dataShowLazyLoadProgressBarOrZero = androidx.databinding.ViewDataBinding.safeUnbox(dataShowLazyLoadProgressBarGetValue);
        }
        // isJoined 0 shows the slot 8 button and any other value hides it. null unboxes to 0, so a
        // null isJoined also shows it.
        if ((dirtyFlags & 0x50L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isJoined)
            androidxDatabindingViewDataBindingSafeUnboxIsJoined = androidx.databinding.ViewDataBinding.safeUnbox(isJoined);
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsJoined == 0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(isJoined) == 0 ? View.VISIBLE : View.GONE
            isJoinedIsJoinedVISIBLEIsJoinedGone = ((androidxDatabindingViewDataBindingSafeUnboxIsJoined == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh. Because they read mData when clicked, a
        // later setData needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {

            this.fltScroll.setOnClickListener(mCallback55);
            this.mboundView5.setOnClickListener(mCallback54);
            this.mboundView8.setOnClickListener(mCallback56);
            this.mboundView9.setOnClickListener(mCallback57);
            this.toolbar.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Loads the avatar string into the profile image, with ic_user passed as the fallback
            // drawable.
            com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.imgProfile, dataProvideChatFragmentAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgProfile.getContext(), R.drawable.ic_user));
            this.mboundView5.setVisibility(dataIsGroupDataIsGroupGoneDataIsGroupVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, dataProvideChatFragmentTitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView8.setVisibility(isJoinedIsJoinedVISIBLEIsJoinedGone);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView9.setVisibility(isBlockedIsBlockedVISIBLEIsBlockedGone);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.progressBar.setVisibility(dataShowLazyLoadProgressBarOrZero);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Hands the current typing text, which may be null, to the animate adapter instead of
            // setting it directly.
            com.cyvedor.app.messenger.bindingAdapters.TextviewAdapterKt.animate(this.textViewIsTyping, dataIsTypingTitleGetValue);
        }
    }
    /**
     * sourceId is the id given to each listener in the constructor: 1 is the toolbar, 2 the slot 5
     * button, 3 the scroll button, 4 the slot 8 button and 5 the slot 9 button. Each case reads
     * mData at click time and does nothing while it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                boolean dataJavaLangObjectNull = false;
                com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onBottomToEndClicked();
                }
                break;
            }
            case 4: {
                boolean dataJavaLangObjectNull = false;
                com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onJoinGroupClicked();
                }
                break;
            }
            case 5: {
                boolean dataJavaLangObjectNull = false;
                com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.unUnblockClicked();
                }
                break;
            }
            case 2: {
                boolean dataJavaLangObjectNull = false;
                com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onCallClicked();
                }
                break;
            }
            case 1: {
                boolean dataJavaLangObjectNull = false;
                com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onChatFragmentToolbarClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
