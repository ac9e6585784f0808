/*
 * Drives the gallery bottom sheet from a GalleryViewModel: seven LiveData values set visibility,
 * the album title and the grid column count, the adapter is taken straight from the model, and
 * five clicks are forwarded to the model's observer. Setting the model or a LiveData change sets a
 * bit in mDirtyFlags and requests a rebind; executeBindings then snapshots and clears the bits,
 * re-reads only the values whose mask is hit, and pushes them to the views. Bit 0x100 marks a full
 * pass and is in every mask, so the pass scheduled by the constructor touches every view and also
 * attaches the click listeners. Clicks bypass the flags and read the model at click time.
 */
package zenrora.gallerylib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import zenrora.gallerylib.BR;
import zenrora.gallerylib.R;

/**
 * Implementing this listener interface lets each click wrapper call back into
 * _internalCallbackOnClick with its own source id.
 */
public class BottomSheetGalleryBindingImpl extends BottomSheetGalleryBinding implements zenrora.gallerylib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only actionBar and layoutGrid are found by id; they take slots 9 and 10, after the root
        // at 0 and the eight views with expressions at 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 9);
        sViewsWithIds.put(R.id.layoutGrid, 10);
    }
    // listeners
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;

    public BottomSheetGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 entries cover slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots observed, 0 to 6; the casts follow the base
        // constructor's order, so bindings[9] becomes actionBar and bindings[0], the root, becomes
        // layoutContainer.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnCameraphotoapost.setTag(null);
        this.btnCameravideopost.setTag(null);
        this.btnGalleryOk.setTag(null);
        this.imgNoMedia.setTag(null);
        this.imgviewBackGalleryActivity.setTag(null);
        this.layoutBtnsFromcameraPostContainer.setTag(null);
        this.layoutContainer.setTag(null);
        this.rcGallery.setTag(null);
        this.tvFoldersDropDown.setTag(null);
        // Lets a later bind on the same root view return this binding.
        setRootTag(root);
        // listeners
        mCallback15 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 5 belong to the back image, folder label, photo button, video button and
        // done button respectively, matching where the 0x100 block of executeBindings attaches
        // them.
        mCallback16 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 5);
        mCallback12 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 1);
        mCallback13 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 2);
        mCallback14 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 3);
        // Runs last because the pass it schedules attaches these listeners, which must already
        // exist by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 is enough: every mask tested in executeBindings includes it,
                // so the next pass re-reads and reapplies everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or LiveData change until executeBindings clears the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable of this layout; any other id leaves state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((zenrora.gallerylib.view.galleryActivity.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable zenrora.gallerylib.view.galleryActivity.GalleryViewModel ViewModel) {
        // The field is written before the flag so the pass triggered by the flag reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every per-value mask but not in the 0x100 test, so a new model re-reads
            // all seven LiveData and the adapter without reattaching click listeners.
            mDirtyFlags |= 0x80L;
        }
        // Tells callbacks registered on this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration, so case n handles the
        // LiveData whose dirty bit is 1 shifted left by n; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedAlbumName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsHasMedia((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelColumnsNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnDoneVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFromCameraContainer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBtnCameraPhotoVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelBtnCameraVideoVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAlbumName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedAlbumName, int fieldId) {
        // A LiveData value change is reported with BR._all; any other fieldId is ignored, and
        // returning false tells the caller not to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHasMedia(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHasMedia, int fieldId) {
        // Same rule, marking 0x2 so that only the three views driven by isHasMedia refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColumnsNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelColumnsNumber, int fieldId) {
        // Marking 0x4 refreshes only the grid's span count.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnDoneVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnDoneVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromCameraContainer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFromCameraContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCameraPhotoVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnCameraPhotoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCameraVideoVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnCameraVideoVisible, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change arriving during this pass sets
            // fresh bits, which hasPendingBindings reports and a later pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults matter only when their block is skipped, and each value is applied to a
        // view under the same mask that computes it, so a default never reaches a view.
        int viewModelBtnCameraPhotoVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsHasMediaRcGalleryAndroidVisibilityViewVISIBLEViewGONE = 0;
        int viewModelColumnsNumberSafeUnboxInt = 0;
        int viewModelIsHasMediaTvFoldersDropDownAndroidVisibilityViewVISIBLEViewGONE = 0;
        int viewModelBtnCameraVideoVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectedAlbumNameGetValue = null;
        int viewModelFromCameraContainerViewVISIBLEViewGONE = 0;
        // Read once so every block in this pass sees the same model even if setViewModel runs
        // meanwhile.
        zenrora.gallerylib.view.galleryActivity.GalleryViewModel viewModel = mViewModel;
        zenrora.gallerylib.adapter.RecyclerGalleryAdapter viewModelRecyclerGalleryAdapter = null;
        java.lang.Boolean viewModelIsHasMediaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedAlbumName = null;
        int viewModelIsHasMediaImgNoMediaAndroidVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFromCameraContainer = null;
        java.lang.Boolean viewModelFromCameraContainerGetValue = null;
        java.lang.Integer viewModelColumnsNumberSynchronized = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHasMedia = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelColumnsNumber = null;
        java.lang.Boolean viewModelBtnCameraPhotoVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnCameraVideoVisible = null;
        int viewModelBtnDoneVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelBtnCameraVideoVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnDoneVisible = null;
        java.lang.Boolean viewModelBtnDoneVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnCameraPhotoVisible = null;

        // 0x1ff covers flags 0 to 8; zero here means no value needs reading.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines selectedAlbumName (0x1), viewModel (0x80) and full pass (0x100); for
            // example dirty 0x1 passes this test but fails 0x182, so only the title is re-read.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null
                    viewModelSelectedAlbumName = (viewModel != null) ? viewModel.getSelectedAlbumName() : null;

                    // Points slot 0 at the current LiveData; with no model it passes null,
                    // dropping observation of any earlier LiveData. LiveData is only observed once
                    // the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelSelectedAlbumName);


                    // A missing LiveData leaves the title null.
                    if (viewModelSelectedAlbumName != null) {
                        // read viewModel.selectedAlbumName.getValue()
                        viewModelSelectedAlbumNameGetValue = viewModelSelectedAlbumName.getValue();
                    }
            }
            // The adapter is not observed, so it is fetched again only when the model changes or
            // on a full pass.
            if ((dirtyFlags & 0x180L) != 0) {

                    // read viewModel != null
                    viewModelRecyclerGalleryAdapter = (viewModel != null) ? viewModel.getRecyclerGalleryAdapter() : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel != null
                    viewModelIsHasMedia = (viewModel != null) ? viewModel.isHasMedia() : null;

                    updateLiveDataRegistration(1, viewModelIsHasMedia);


                    if (viewModelIsHasMedia != null) {
                        // read viewModel.isHasMedia.getValue()
                        viewModelIsHasMediaGetValue = viewModelIsHasMedia.getValue();
                    }

                    // safeUnbox maps a null Boolean to false, so with no model or no value the
                    // grid and folder label are hidden and imgNoMedia is shown.
                    boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsHasMediaGetValue = ViewDataBinding.safeUnbox(viewModelIsHasMediaGetValue);

                if((dirtyFlags & 0x182L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelIsHasMediaGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidDatabindingViewDataBindingSafeUnboxViewModelIsHasMedia ? View.VISIBLE : View.GONE
                    viewModelIsHasMediaRcGalleryAndroidVisibilityViewVISIBLEViewGONE = (androidDatabindingViewDataBindingSafeUnboxViewModelIsHasMediaGetValue) ? View.VISIBLE : View.GONE;
                    // read androidDatabindingViewDataBindingSafeUnboxViewModelIsHasMedia ? View.VISIBLE : View.GONE
                    viewModelIsHasMediaTvFoldersDropDownAndroidVisibilityViewVISIBLEViewGONE = (androidDatabindingViewDataBindingSafeUnboxViewModelIsHasMediaGetValue) ? View.VISIBLE : View.GONE;
                    // read androidDatabindingViewDataBindingSafeUnboxViewModelIsHasMedia ? View.GONE : View.VISIBLE
                    viewModelIsHasMediaImgNoMediaAndroidVisibilityViewGONEViewVISIBLE = (androidDatabindingViewDataBindingSafeUnboxViewModelIsHasMediaGetValue) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel != null
                    viewModelColumnsNumber = (viewModel != null) ? viewModel.getColumnsNumber() : null;

                    // Slot 2 follows the same registration rule as slot 0.
                    updateLiveDataRegistration(2, viewModelColumnsNumber);


                    // A missing LiveData or value leaves the Integer null, which safeUnbox turns
                    // into 0 for spanCount.
                    if (viewModelColumnsNumber != null) {
                        // read viewModel.columnsNumber.getValue()
                        viewModelColumnsNumberSynchronized = viewModelColumnsNumber.getValue();
                    }
                    // read safeUnbox(viewModel.columnsNumber.getValue())
                    viewModelColumnsNumberSafeUnboxInt = ViewDataBinding.safeUnbox(viewModelColumnsNumberSynchronized);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel != null
                    viewModelBtnDoneVisible = (viewModel != null) ? viewModel.getBtnDoneVisible() : null;

                    updateLiveDataRegistration(3, viewModelBtnDoneVisible);


                    if (viewModelBtnDoneVisible != null) {
                        // read viewModel.btnDoneVisible.getValue()
                        viewModelBtnDoneVisibleGetValue = viewModelBtnDoneVisible.getValue();
                    }

                    // A null value becomes false, which hides btnGalleryOk.
                    boolean androidDatabindingViewDataBindingSafeUnboxViewModelBtnDoneVisible = ViewDataBinding.safeUnbox(viewModelBtnDoneVisibleGetValue);

                if((dirtyFlags & 0x188L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelBtnDoneVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidDatabindingViewDataBindingSafeUnboxViewModelBtnDoneVisible ? View.VISIBLE : View.GONE
                    viewModelBtnDoneVisibleViewVISIBLEViewGONE = (androidDatabindingViewDataBindingSafeUnboxViewModelBtnDoneVisible) ? View.VISIBLE : View.GONE;
            }
            // 0x190 combines fromCameraContainer (0x10) with the model and full-pass bits.
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel != null
                    viewModelFromCameraContainer = (viewModel != null) ? viewModel.getFromCameraContainer() : null;

                    updateLiveDataRegistration(4, viewModelFromCameraContainer);


                    if (viewModelFromCameraContainer != null) {
                        // read viewModel.fromCameraContainer.getValue()
                        viewModelFromCameraContainerGetValue = viewModelFromCameraContainer.getValue();
                    }

                    // A null value becomes false, which hides layoutBtnsFromcameraPostContainer.
                    boolean androidDatabindingViewDataBindingSafeUnboxViewModelFromCameraContainer = ViewDataBinding.safeUnbox(viewModelFromCameraContainerGetValue);

                if((dirtyFlags & 0x190L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelFromCameraContainer) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidDatabindingViewDataBindingSafeUnboxViewModelFromCameraContainer ? View.VISIBLE : View.GONE
                    viewModelFromCameraContainerViewVISIBLEViewGONE = (androidDatabindingViewDataBindingSafeUnboxViewModelFromCameraContainer) ? View.VISIBLE : View.GONE;
            }
            // 0x1a0 combines btnCameraPhotoVisible (0x20) with the model and full-pass bits.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel != null
                    viewModelBtnCameraPhotoVisible = (viewModel != null) ? viewModel.getBtnCameraPhotoVisible() : null;

                    updateLiveDataRegistration(5, viewModelBtnCameraPhotoVisible);


                    if (viewModelBtnCameraPhotoVisible != null) {
                        // read viewModel.btnCameraPhotoVisible.getValue()
                        viewModelBtnCameraPhotoVisibleGetValue = viewModelBtnCameraPhotoVisible.getValue();
                    }

                    boolean androidDatabindingViewDataBindingSafeUnboxViewModelBtnCameraPhotoVisible = ViewDataBinding.safeUnbox(viewModelBtnCameraPhotoVisibleGetValue);

                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelBtnCameraPhotoVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidDatabindingViewDataBindingSafeUnboxViewModelBtnCameraPhotoVisible ? View.VISIBLE : View.GONE
                    viewModelBtnCameraPhotoVisibleViewVISIBLEViewGONE = (androidDatabindingViewDataBindingSafeUnboxViewModelBtnCameraPhotoVisible) ? View.VISIBLE : View.GONE;
            }
            // 0x1c0 combines btnCameraVideoVisible (0x40) with the model and full-pass bits.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel != null
                    viewModelBtnCameraVideoVisible = (viewModel != null) ? viewModel.getBtnCameraVideoVisible() : null;

                    updateLiveDataRegistration(6, viewModelBtnCameraVideoVisible);


                    if (viewModelBtnCameraVideoVisible != null) {
                        // read viewModel.btnCameraVideoVisible.getValue()
                        viewModelBtnCameraVideoVisibleGetValue = viewModelBtnCameraVideoVisible.getValue();
                    }

                    boolean androidDatabindingViewDataBindingSafeUnboxViewModelBtnCameraVideoVisible = ViewDataBinding.safeUnbox(viewModelBtnCameraVideoVisibleGetValue);

                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelBtnCameraVideoVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidDatabindingViewDataBindingSafeUnboxViewModelBtnCameraVideoVisible ? View.VISIBLE : View.GONE
                    viewModelBtnCameraVideoVisibleViewVISIBLEViewGONE = (androidDatabindingViewDataBindingSafeUnboxViewModelBtnCameraVideoVisible) ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are attached only on a full pass; they need no refresh when the model changes
        // because the click handler reads mViewModel when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnCameraphotoapost.setOnClickListener(mCallback14);
            this.btnCameravideopost.setOnClickListener(mCallback15);
            this.btnGalleryOk.setOnClickListener(mCallback16);
            this.imgviewBackGalleryActivity.setOnClickListener(mCallback12);
            this.tvFoldersDropDown.setOnClickListener(mCallback13);
        }
        // Applied under the same mask that computed the value, so a skipped block never writes its
        // default.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.btnCameraphotoapost.setVisibility(viewModelBtnCameraPhotoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.btnCameravideopost.setVisibility(viewModelBtnCameraVideoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.btnGalleryOk.setVisibility(viewModelBtnDoneVisibleViewVISIBLEViewGONE);
        }
        // One flag drives three views: imgNoMedia always takes the opposite visibility of the grid
        // and the folder label.
        if ((dirtyFlags & 0x182L) != 0) {

            this.imgNoMedia.setVisibility(viewModelIsHasMediaImgNoMediaAndroidVisibilityViewGONEViewVISIBLE);
            this.rcGallery.setVisibility(viewModelIsHasMediaRcGalleryAndroidVisibilityViewVISIBLEViewGONE);
            this.tvFoldersDropDown.setVisibility(viewModelIsHasMediaTvFoldersDropDownAndroidVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.layoutBtnsFromcameraPostContainer.setVisibility(viewModelFromCameraContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Null when no model is set.
            this.rcGallery.setAdapter(viewModelRecyclerGalleryAdapter);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Receives 0 when there is no model or no column value.
            zenrora.gallerylib.CustomViewBindings.spanCount(this.rcGallery, viewModelColumnsNumberSafeUnboxInt);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Uses the library text adapter, which skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoldersDropDown, viewModelSelectedAlbumNameGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each click wrapper in the constructor, 1 to 5; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                zenrora.gallerylib.view.galleryActivity.GalleryViewModel viewModel = mViewModel;
                // viewModel.observer
                zenrora.gallerylib.view.galleryActivity.GalleryViewModel.Observer viewModelObserver = null;


                // The click is dropped when there is no model, and again further in when the model
                // has no observer.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The observer is fetched per click, so replacing it on the model takes effect
                    // without a rebind.
                    viewModelObserver = viewModel.getObserver();

                    boolean viewModelObserverJavaLangObjectNull = false;



                    viewModelObserverJavaLangObjectNull = (viewModelObserver) != (null);
                    if (viewModelObserverJavaLangObjectNull) {


                        viewModelObserver.onBackClicked();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                zenrora.gallerylib.view.galleryActivity.GalleryViewModel viewModel = mViewModel;
                // viewModel.observer
                zenrora.gallerylib.view.galleryActivity.GalleryViewModel.Observer viewModelObserver = null;


                // Cases 2 to 5 repeat the same null checks and differ only in the observer method
                // called: openAlbums, captureImage, captureVideo and openFinish.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelObserver = viewModel.getObserver();

                    boolean viewModelObserverJavaLangObjectNull = false;



                    viewModelObserverJavaLangObjectNull = (viewModelObserver) != (null);
                    if (viewModelObserverJavaLangObjectNull) {


                        viewModelObserver.openAlbums();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                zenrora.gallerylib.view.galleryActivity.GalleryViewModel viewModel = mViewModel;
                // viewModel.observer
                zenrora.gallerylib.view.galleryActivity.GalleryViewModel.Observer viewModelObserver = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelObserver = viewModel.getObserver();

                    boolean viewModelObserverJavaLangObjectNull = false;



                    viewModelObserverJavaLangObjectNull = (viewModelObserver) != (null);
                    if (viewModelObserverJavaLangObjectNull) {


                        viewModelObserver.captureImage();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                zenrora.gallerylib.view.galleryActivity.GalleryViewModel viewModel = mViewModel;
                // viewModel.observer
                zenrora.gallerylib.view.galleryActivity.GalleryViewModel.Observer viewModelObserver = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelObserver = viewModel.getObserver();

                    boolean viewModelObserverJavaLangObjectNull = false;



                    viewModelObserverJavaLangObjectNull = (viewModelObserver) != (null);
                    if (viewModelObserverJavaLangObjectNull) {


                        viewModelObserver.captureVideo();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                zenrora.gallerylib.view.galleryActivity.GalleryViewModel viewModel = mViewModel;
                // viewModel.observer
                zenrora.gallerylib.view.galleryActivity.GalleryViewModel.Observer viewModelObserver = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelObserver = viewModel.getObserver();

                    boolean viewModelObserverJavaLangObjectNull = false;



                    viewModelObserverJavaLangObjectNull = (viewModelObserver) != (null);
                    if (viewModelObserverJavaLangObjectNull) {


                        viewModelObserver.openFinish();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedAlbumName
        flag 1 (0x2L): viewModel.isHasMedia
        flag 2 (0x4L): viewModel.columnsNumber
        flag 3 (0x8L): viewModel.btnDoneVisible
        flag 4 (0x10L): viewModel.fromCameraContainer
        flag 5 (0x20L): viewModel.btnCameraPhotoVisible
        flag 6 (0x40L): viewModel.btnCameraVideoVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
