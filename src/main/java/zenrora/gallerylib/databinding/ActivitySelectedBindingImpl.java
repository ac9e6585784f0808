/*
 * Binds the activity_selected layout: it wires three click listeners to the SelectedViewModel's
 * Observer and reads no view model values for display. The view model is read only at tap time, so
 * the only real binding work is attaching the listeners once, on the first full invalidation.
 */
package zenrora.gallerylib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrora.gallerylib.BR;
import zenrora.gallerylib.R;

/**
 * Implements the Listener so that the three shared OnClickListener objects call back into
 * _internalCallbackOnClick with their ids.
 */
public class ActivitySelectedBindingImpl extends ActivitySelectedBinding implements zenrora.gallerylib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ViewPager2 is the one view found by its id instead of a tag, which is why it gets no
        // setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view pager in slot 4 of the bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.viewPager_ActivityLanguage, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Ids given in the constructor: mCallback1 is 1, mCallback2 is 2 and mCallback3 is 3; each
     * must match a case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings fills five slots: the root at index 0, the three ImageViews by tag, and the view
     * pager at 4.
     */
    public ActivitySelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, because this layout watches no LiveData.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.btnGalleryOk.setTag(null);
        this.imgviewBack.setTag(null);
        this.imgviewCrop.setTag(null);
        // The root LinearLayout is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 3);
        mCallback1 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 1);
        mCallback2 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 2);
        // Called after all fields are set; it narrows the all-ones starting flags to 0x2.
        invalidateAll();
    }

    /**
     * Flag 1 (0x2) is the only bit executeBindings acts on, so invalidating means reattaching the
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only BR.viewModel and returns false for any other id without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((zenrora.gallerylib.view.selected.SelectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0 (0x1), which executeBindings does not act on: listeners already read mViewModel
     * at tap time, so swapping the view model needs no view update.
     */
    @Override
    public void setViewModel(@Nullable zenrora.gallerylib.view.selected.SelectedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * With no watched fields, every call returns false and sets no bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so bits set during the pass stay for the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        zenrora.gallerylib.view.selected.SelectedViewModel viewModel = mViewModel;

        // Only the invalidate bit attaches listeners; a view-model-only change (0x1) does nothing
        // here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnGalleryOk.setOnClickListener(mCallback3);
            this.imgviewBack.setOnClickListener(mCallback1);
            this.imgviewCrop.setOnClickListener(mCallback2);
        }
    }
    /**
     * Each case reads mViewModel once into a local and calls the Observer only when both the view
     * model and its Observer are present; otherwise the tap is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is mCallback1 on imgviewBack.
            case 1: {
                // localize variables for thread safety
                zenrora.gallerylib.view.selected.SelectedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    zenrora.gallerylib.view.selected.SelectedViewModel.Observer viewModelObserver = viewModel.getObserver();
                    if (viewModelObserver != null) {
                        viewModelObserver.onBackClicked();
                    }
                }
                break;
            }
            // Id 2 is mCallback2 on imgviewCrop.
            case 2: {
                zenrora.gallerylib.view.selected.SelectedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    zenrora.gallerylib.view.selected.SelectedViewModel.Observer viewModelObserver = viewModel.getObserver();
                    if (viewModelObserver != null) {
                        viewModelObserver.cropImage();
                    }
                }
                break;
            }
            // Id 3 is mCallback3 on btnGalleryOk.
            case 3: {
                zenrora.gallerylib.view.selected.SelectedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    zenrora.gallerylib.view.selected.SelectedViewModel.Observer viewModelObserver = viewModel.getObserver();
                    if (viewModelObserver != null) {
                        viewModelObserver.finishWithSuccess();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
