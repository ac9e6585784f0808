/*
 * Binds the custom camera screen to a CameraViewModel. It watches seven LiveData values on the
 * view model and turns them into view visibility, flash icon opacity and the captured bitmap, and
 * it sends eight button clicks back to view model methods. setViewModel, invalidateAll and
 * onFieldChange each OR a bit into mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits, clears them and updates only the views whose bits are set. Bits 0x1 to
 * 0x40 match LiveData slots 0 to 6, 0x80 means the view model was replaced, and 0x100 means
 * refresh everything, including attaching the click listeners.
 */
package zenrora.gallerylib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrora.gallerylib.BR;
import zenrora.gallerylib.R;

/**
 * Implementing the Listener interface lets every per-button OnClickListener call back into this
 * one instance, passing the numeric id it was created with.
 */
public class ActivityCustomCameraUiBindingImpl extends ActivityCustomCameraUiBinding implements zenrora.gallerylib.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout declares no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 and 15 must match the casts of bindings[14] and bindings[15] in the private
        // constructor.
        sViewsWithIds.put(R.id.layoutActionBar, 14);
        sViewsWithIds.put(R.id.cameraView, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Held here rather than in the base class; its visibility follows isShowCameraView.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;

    // Callbacks
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The number in each field name is three more than the source id it is built with (mCallback4
     * has id 1, mCallback11 has id 8); only the id decides which case of _internalCallbackOnClick
     * runs.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 16-slot array (indexes 0 to 15), using
     * sViewsWithIds for slots 14 and 15 and layout tags for the rest.
     */
    public ActivityCustomCameraUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The array indexes passed to super must follow the order of the base constructor's
     * parameters, or each view lands in the wrong field.
     */
    private ActivityCustomCameraUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed local fields, matching the LiveData slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (zenrora.gallerylib.cameraCore.AutoFitTextureView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tag each bound view carried from the layout once mapBindings has used it to
        // find the view.
        this.ivBack.setTag(null);
        this.ivCameraFlashAuto.setTag(null);
        this.ivCameraFlashOff.setTag(null);
        this.ivCameraFlashOn.setTag(null);
        this.ivCaptureImage.setTag(null);
        this.ivDone.setTag(null);
        this.ivImageCaptured.setTag(null);
        this.ivRetry.setTag(null);
        this.ivSwitchCamera.setTag(null);
        this.layoutCapture.setTag(null);
        this.layoutDoneRetry.setTag(null);
        this.layoutFlash.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        // Records this binding on the root view so that later lookups from the view can find it.
        setRootTag(root);
        // listeners
        mCallback11 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 8);
        // The second argument is the source id passed back on a click, so ivCaptureImage, which
        // gets mCallback11 with id 8, reaches startCapture.
        mCallback6 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 3);
        mCallback9 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 6);
        mCallback5 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 2);
        mCallback8 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 5);
        mCallback4 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 1);
        mCallback10 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 7);
        mCallback7 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value with 0x100, so the first executeBindings computes
        // every value and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, which drops any pending per-field bits; none are lost, because
     * every mask tested in executeBindings includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags, and again after any
        // change adds a bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((zenrora.gallerylib.view.cameraActivity.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable zenrora.gallerylib.view.cameraActivity.CameraViewModel ViewModel) {
        // Bit 0x80 is in every per-field mask (0x181, 0x182, and so on), so a new view model makes
        // the next pass re-read and re-register all seven LiveData. A null view model sends every
        // value to its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners registered on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 isShowFlash, 1
        // isShowDoneRetry, 2 capturedBitmap, 3 isShowCameraView, 4 flashType, 5 isShowCapture, 6
        // isShowImageCaptured); other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowFlash((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowDoneRetry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCapturedBitmap((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowCameraView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFlashType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowCapture((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowImageCaptured((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. Bit 0x1 is then picked up by mask 0x181, and
     * returning true tells the base class a rebind is needed. Any other fieldId returns false.
     */
    private boolean onChangeViewModelIsShowFlash(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowFlash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read through mask 0x182 and drives the visibility of layoutDoneRetry.
     */
    private boolean onChangeViewModelIsShowDoneRetry(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowDoneRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read through mask 0x184 and reloads the bitmap shown in ivImageCaptured.
     */
    private boolean onChangeViewModelCapturedBitmap(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelCapturedBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is read through mask 0x188 and drives the visibility of mboundView12.
     */
    private boolean onChangeViewModelIsShowCameraView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCameraView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is read through mask 0x190 and recomputes the alpha of all three flash icons.
     */
    private boolean onChangeViewModelFlashType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFlashType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is read through mask 0x1a0 and drives the visibility of layoutCapture.
     */
    private boolean onChangeViewModelIsShowCapture(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCapture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is read through mask 0x1c0 and drives the visibility of ivImageCaptured.
     */
    private boolean onChangeViewModelIsShowImageCaptured(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowImageCaptured, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsShowFlashGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowFlash = false;
        float viewModelFlashTypeInt0Float1fFloat04f = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFlashType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCapture = false;
        float viewModelFlashTypeInt2Float1fFloat04f = 0f;
        int viewModelIsShowDoneRetryViewVISIBLEViewGONE = 0;
        boolean viewModelFlashTypeInt2 = false;
        java.lang.Boolean viewModelIsShowDoneRetryGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowDoneRetry = false;
        int viewModelIsShowFlashViewVISIBLEViewGONE = 0;
        // Reading mViewModel once keeps the whole pass on one instance even if setViewModel runs
        // meanwhile.
        zenrora.gallerylib.view.cameraActivity.CameraViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewModelCapturedBitmap = null;
        java.lang.Boolean viewModelIsShowCaptureGetValue = null;
        android.graphics.Bitmap viewModelCapturedBitmapGetValue = null;
        float viewModelFlashTypeInt1Float1fFloat04f = 0f;
        java.lang.Integer viewModelFlashTypeGetValue = null;
        int viewModelIsShowCaptureViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowCapture = null;
        int viewModelIsShowCameraViewViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCameraView = false;
        int viewModelIsShowImageCapturedViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowImageCaptured = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFlashType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowDoneRetry = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowCameraView = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowImageCaptured = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowFlash = null;
        boolean viewModelFlashTypeInt0 = false;
        boolean viewModelFlashTypeInt1 = false;
        java.lang.Boolean viewModelIsShowImageCapturedGetValue = null;
        java.lang.Boolean viewModelIsShowCameraViewGetValue = null;

        // 0x1ff covers all nine input bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // For example, after only isShowFlash changes, dirtyFlags is 0x1. 0x1 & 0x181 is
            // nonzero, so this block runs, while 0x1 & 0x182 and the other masks are zero, so no
            // other LiveData is touched.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowFlash
                    viewModelIsShowFlash = viewModel.isShowFlash();
                }
                // Registering slot 0 with the current LiveData, or with null, moves the observer
                // off any previous object, so a replaced view model's LiveData no longer trigger
                // this binding.
                updateLiveDataRegistration(0, viewModelIsShowFlash);

                if (viewModelIsShowFlash != null) {
                    // read viewModel.isShowFlash.getValue()
                    viewModelIsShowFlashGetValue = viewModelIsShowFlash.getValue();
                }
                // safeUnbox turns a null Boolean (no view model, no LiveData or no value yet) into
                // false, so layoutFlash becomes GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowFlash = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowFlashGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowFlash) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowFlash ? View.VISIBLE : View.GONE
                viewModelIsShowFlashViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowFlash) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when the done/retry flag, the view model or everything is dirty; the result
            // becomes layoutDoneRetry's visibility.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowDoneRetry
                    viewModelIsShowDoneRetry = viewModel.isShowDoneRetry();
                }
                // Slot 1 must match case 1 in onFieldChange, which sets the same 0x2 bit tested
                // here.
                updateLiveDataRegistration(1, viewModelIsShowDoneRetry);

                if (viewModelIsShowDoneRetry != null) {
                    // read viewModel.isShowDoneRetry.getValue()
                    viewModelIsShowDoneRetryGetValue = viewModelIsShowDoneRetry.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowDoneRetry = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowDoneRetryGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowDoneRetry) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowDoneRetry ? View.VISIBLE : View.GONE
                viewModelIsShowDoneRetryViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowDoneRetry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The bitmap is passed on as read, with no unboxing, so it stays null when there is no
            // view model, no LiveData or no value.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.capturedBitmap
                    viewModelCapturedBitmap = viewModel.getCapturedBitmap();
                }
                updateLiveDataRegistration(2, viewModelCapturedBitmap);

                if (viewModelCapturedBitmap != null) {
                    // read viewModel.capturedBitmap.getValue()
                    viewModelCapturedBitmapGetValue = viewModelCapturedBitmap.getValue();
                }
            }
            // Runs for mask 0x188; the result becomes mboundView12's visibility.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowCameraView
                    viewModelIsShowCameraView = viewModel.isShowCameraView();
                }
                updateLiveDataRegistration(3, viewModelIsShowCameraView);

                if (viewModelIsShowCameraView != null) {
                    // read viewModel.isShowCameraView.getValue()
                    viewModelIsShowCameraViewGetValue = viewModelIsShowCameraView.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCameraView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCameraViewGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCameraView) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCameraView ? View.VISIBLE : View.GONE
                viewModelIsShowCameraViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCameraView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for mask 0x190 and derives the three icon alphas from one integer.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.flashType
                    viewModelFlashType = viewModel.getFlashType();
                }
                updateLiveDataRegistration(4, viewModelFlashType);

                if (viewModelFlashType != null) {
                    // read viewModel.flashType.getValue()
                    viewModelFlashTypeGetValue = viewModelFlashType.getValue();
                }
                // A null Integer unboxes to 0, which counts as flash off. For example, a value of
                // 1 gives Int0 false, Int2 false and Int1 true, so the on icon gets alpha 1 and
                // the off and auto icons 0.4. Any value outside 0 to 2 leaves all three at 0.4.
                androidxDatabindingViewDataBindingSafeUnboxViewModelFlashType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlashTypeGetValue);

                // read viewModel.flashType.getValue() == 0
                viewModelFlashTypeInt0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFlashType) == (0));
                // read viewModel.flashType.getValue() == 2
                viewModelFlashTypeInt2 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFlashType) == (2));
                // read viewModel.flashType.getValue() == 1
                viewModelFlashTypeInt1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFlashType) == (1));

                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelFlashTypeInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelFlashTypeInt2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelFlashTypeInt1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read viewModel.flashType.getValue() == 0 ? 1f : 0.4f
                viewModelFlashTypeInt0Float1fFloat04f = ((viewModelFlashTypeInt0) ? (1f) : (0.4f));
                // read viewModel.flashType.getValue() == 2 ? 1f : 0.4f
                viewModelFlashTypeInt2Float1fFloat04f = ((viewModelFlashTypeInt2) ? (1f) : (0.4f));
                // read viewModel.flashType.getValue() == 1 ? 1f : 0.4f
                viewModelFlashTypeInt1Float1fFloat04f = ((viewModelFlashTypeInt1) ? (1f) : (0.4f));
            }
            // Runs for mask 0x1a0; the result becomes layoutCapture's visibility.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowCapture
                    viewModelIsShowCapture = viewModel.isShowCapture();
                }
                updateLiveDataRegistration(5, viewModelIsShowCapture);

                if (viewModelIsShowCapture != null) {
                    // read viewModel.isShowCapture.getValue()
                    viewModelIsShowCaptureGetValue = viewModelIsShowCapture.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCapture = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCaptureGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCapture) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCapture ? View.VISIBLE : View.GONE
                viewModelIsShowCaptureViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCapture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for mask 0x1c0; the result becomes ivImageCaptured's visibility, which is
            // separate from the bitmap set under mask 0x184.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowImageCaptured
                    viewModelIsShowImageCaptured = viewModel.isShowImageCaptured();
                }
                updateLiveDataRegistration(6, viewModelIsShowImageCaptured);

                if (viewModelIsShowImageCaptured != null) {
                    // read viewModel.isShowImageCaptured.getValue()
                    viewModelIsShowImageCapturedGetValue = viewModelIsShowImageCaptured.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowImageCaptured = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowImageCapturedGetValue);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowImageCaptured) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowImageCaptured ? View.VISIBLE : View.GONE
                viewModelIsShowImageCapturedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowImageCaptured) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.ivBack.setOnClickListener(mCallback4);
            // Listeners are attached only on a full invalidation (0x100). The listener objects
            // never change and read mViewModel at click time, so swapping view models needs no
            // re-attachment.
            this.ivCameraFlashAuto.setOnClickListener(mCallback9);
            this.ivCameraFlashOff.setOnClickListener(mCallback7);
            this.ivCameraFlashOn.setOnClickListener(mCallback8);
            this.ivCaptureImage.setOnClickListener(mCallback11);
            this.ivDone.setOnClickListener(mCallback6);
            this.ivRetry.setOnClickListener(mCallback5);
            this.ivSwitchCamera.setOnClickListener(mCallback10);
        }
        // getBuildSdkInt guards setAlpha, which exists on View from API 11; on older builds the
        // alphas are computed but not applied.
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                    // Auto is full alpha for 2, off for 0 and on for 1, the same values the flash
                    // click cases 6, 4 and 5 pass to setFlashType.
                    this.ivCameraFlashAuto.setAlpha(viewModelFlashTypeInt2Float1fFloat04f);
                    this.ivCameraFlashOff.setAlpha(viewModelFlashTypeInt0Float1fFloat04f);
                    this.ivCameraFlashOn.setAlpha(viewModelFlashTypeInt1Float1fFloat04f);
                }
        }
        // ivImageCaptured takes its visibility from isShowImageCaptured and its content from
        // capturedBitmap, two LiveData that update independently.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

                this.ivImageCaptured.setVisibility(viewModelIsShowImageCapturedViewVISIBLEViewGONE);
        }
        // loadImageBitmap receives null whenever there is no view model, LiveData or value; what
        // it does with null is decided there.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            zenrora.gallerylib.CustomViewBindings.loadImageBitmap(this.ivImageCaptured, viewModelCapturedBitmapGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

                this.layoutCapture.setVisibility(viewModelIsShowCaptureViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

                this.layoutDoneRetry.setVisibility(viewModelIsShowDoneRetryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

                this.layoutFlash.setVisibility(viewModelIsShowFlashViewVISIBLEViewGONE);
        }
        // mboundView12 has no public field, so this pass is the only place its visibility is set.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

                this.mboundView12.setVisibility(viewModelIsShowCameraViewViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @SuppressWarnings({"unchecked", "deprecation"})
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id a listener was built with: 1 back, 2 retry, 3 done, 4 flash off, 5
        // flash on, 6 flash auto, 7 switch camera, 8 capture. Unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                zenrora.gallerylib.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Every case ignores the click when no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.getObserver()
                    zenrora.gallerylib.view.cameraActivity.CameraViewModel.Observer viewModelObserver = viewModel.getObserver();
                    // viewModel.getObserver() != null
                    boolean viewModelObserverJavaLangObjectNull = false;

                    // The back button also needs an observer on the view model; without one the
                    // click does nothing.
                    viewModelObserverJavaLangObjectNull = (viewModelObserver) != (null);
                    if (viewModelObserverJavaLangObjectNull) {

                        // read viewModel.getObserver().finishWithCancel()
                        viewModelObserver.finishWithCancel();
                    }
                }
                break;
            }
            // Id 8 comes from mCallback11 on ivCaptureImage.
            case 8: {
                // localize variables for thread safety
                // viewModel
                zenrora.gallerylib.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.startCapture()
                    viewModel.startCapture();
                }
                break;
            }
            // Id 3 comes from mCallback6 on ivDone.
            case 3: {
                // localize variables for thread safety
                // viewModel
                zenrora.gallerylib.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.saveCapturedFile()
                    viewModel.saveCapturedFile();
                }
                break;
            }
            // Id 6 comes from mCallback9 on ivCameraFlashAuto. Type 2 is the value the alpha pass
            // shows as full opacity on the auto icon.
            case 6: {
                // localize variables for thread safety
                // viewModel
                zenrora.gallerylib.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.setFlashType(2)
                    viewModel.setFlashType(2);
                }
                break;
            }
            // Id 2 comes from mCallback5 on ivRetry.
            case 2: {
                // localize variables for thread safety
                // viewModel
                zenrora.gallerylib.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.prepareNewImageViews()
                    viewModel.prepareNewImageViews();
                }
                break;
            }
            // Id 5 comes from mCallback8 on ivCameraFlashOn and sets type 1.
            case 5: {
                // localize variables for thread safety
                // viewModel
                zenrora.gallerylib.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.setFlashType(1)
                    viewModel.setFlashType(1);
                }
                break;
            }
            // Id 4 comes from mCallback7 on ivCameraFlashOff and sets type 0, the same value a
            // null flash type unboxes to.
            case 4: {
                // localize variables for thread safety
                // viewModel
                zenrora.gallerylib.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.setFlashType(0)
                    viewModel.setFlashType(0);
                }
                break;
            }
            // Id 7 comes from mCallback10 on ivSwitchCamera.
            case 7: {
                // localize variables for thread safety
                // viewModel
                zenrora.gallerylib.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.switchCamera()
                    viewModel.switchCamera();
                }
                break;
            }
        }
    }
}
