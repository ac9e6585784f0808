/*
 * Binds the gallery screen's layout to a GalleryViewModel. It watches six LiveData values of the
 * view model and turns their Boolean values into VISIBLE or GONE for the camera buttons, the done
 * button, the camera container, the empty-media image, the list and the album drop-down. It also
 * writes the album name into the drop-down and gives the list the view model's adapter.
 * setViewModel, invalidateAll and the onChange methods record work as bits in mDirtyFlags, and
 * executeBindings later takes those bits and updates only the views they cover. Five click
 * listeners send taps, by id, through _internalCallbackOnClick to the view model's Observer.
 */
package zenrora.gallerylib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrora.gallerylib.BR;

/**
 * Implements the Listener so that the shared OnClickListener objects can call back into
 * _internalCallbackOnClick with the id each one was built with.
 */
public class ActivityGalleryBindingImpl extends ActivityGalleryBinding implements zenrora.gallerylib.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is found by id alone; mapBindings finds all nine views through their
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener is built once in the constructor with a fixed id (mCallback17 is 1, 18 is 2,
     * 19 is 3, 20 is 4, 21 is 5) and reused on every bind.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root's view tree and fills nine slots, with index 0 holding the root
     * LinearLayout; the private constructor then unpacks them.
     */
    public ActivityGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the local field count, one slot for each LiveData that executeBindings registers
     * with ids 0 to 5; the casts decide which bindings slot becomes which view field.
     */
    private ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view, since each view is now held in
        // a field.
        this.btnCameraphotoapost.setTag(null);
        this.btnCameravideopost.setTag(null);
        this.btnGalleryOk.setTag(null);
        this.imgNoMedia.setTag(null);
        this.imgviewBackGalleryActivity.setTag(null);
        this.layoutBtnsFromcameraPostContainer.setTag(null);
        // The root LinearLayout has no public field; it is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcGallery.setTag(null);
        this.tvFoldersDropDown.setTag(null);
        // Records this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 1);
        mCallback21 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 5);
        mCallback19 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 3);
        mCallback20 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 4);
        mCallback18 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 2);
        // Called last, so every field is set before the first bind is scheduled; it replaces the
        // all-ones starting value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    /**
     * Sets only flag 7 (0x80), but that bit is part of every mask in executeBindings (0xc1, 0xc2,
     * 0xc4, 0xc8, 0xd0, 0xe0, 0xc0). A full rebind therefore re-reads all six LiveData values and
     * the adapter. It is also the only bit that reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change bit is set until executeBindings takes and clears the bits.
     */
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
     * Accepts only BR.viewModel; any other id returns false and changes nothing, so a caller can
     * tell that this layout has no such variable. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((zenrora.gallerylib.view.galleryActivity.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 6 (0x40), which is in every LiveData mask but not in the listener check. All six
     * LiveData values and the adapter are read again from the new view model, while the listeners
     * stay attached. A null view model is allowed: every read then yields null and the views are
     * shown as for false values.
     */
    @Override
    public void setViewModel(@Nullable zenrora.gallerylib.view.galleryActivity.GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a watched LiveData reports a change. localFieldId is the slot passed to
     * updateLiveDataRegistration: 0 is selectedAlbumName, 1 isHasMedia, 2 btnDoneVisible, 3
     * fromCameraContainer, 4 btnCameraPhotoVisible and 5 btnCameraVideoVisible. Any other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedAlbumName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsHasMedia((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBtnDoneVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFromCameraContainer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBtnCameraPhotoVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBtnCameraVideoVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets the single bit for its slot, from 0x1 for slot 0 up to 0x20 for
     * slot 5, and only when fieldId is BR._all. It returns true so a rebind follows; any other
     * fieldId returns false and leaves the flags as they were.
     */
    private boolean onChangeViewModelSelectedAlbumName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedAlbumName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHasMedia(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHasMedia, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnDoneVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnDoneVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromCameraContainer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFromCameraContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCameraPhotoVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnCameraPhotoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCameraVideoVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnCameraVideoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, so a change that arrives while views are
     * updating sets fresh bits for the next pass instead of being lost. Each block runs when its
     * own bit, 0x40 or 0x80 is set. For example, a change to isHasMedia alone sets 0x2: 0x2 & 0xc2
     * is nonzero, so only the empty image, list and drop-down visibilities update, while 0x2 &
     * 0xc1 is zero, so the album text is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBtnCameraPhotoVisibleGoneViewVISIBLEViewGONE = 0;
        int viewModelBtnCameraVideoVisibleGoneViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectedAlbumNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedAlbumName = null;
        int viewModelIsHasMediaRvGalleryViewGONEViewVISIBLE = 0;
        int viewModelIsHasMediaImgNoMediaViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHasMedia = null;
        java.lang.Boolean viewModelIsHasMediaGetValue = null;
        boolean viewModelIsHasMediaBool = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnDoneVisible = null;
        java.lang.Boolean viewModelBtnDoneVisibleGetValue = null;
        boolean viewModelBtnDoneVisibleBool = false;
        int viewModelBtnDoneVisibleBtnGalleryOkViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFromCameraContainer = null;
        java.lang.Boolean viewModelFromCameraContainerGetValue = null;
        boolean viewModelFromCameraContainerBool = false;
        int viewModelFromCameraContainerLayoutBtnsFromcameraPostContainerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnCameraPhotoVisible = null;
        java.lang.Boolean viewModelBtnCameraPhotoVisibleGetValue = null;
        boolean viewModelBtnCameraPhotoVisibleBool = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnCameraVideoVisible = null;
        java.lang.Boolean viewModelBtnCameraVideoVisibleGetValue = null;
        boolean viewModelBtnCameraVideoVisibleBool = false;
        // Read once into a local so that the whole pass uses one view model even if setViewModel
        // runs meanwhile.
        zenrora.gallerylib.view.galleryActivity.GalleryViewModel viewModel = mViewModel;
        zenrora.gallerylib.adapter.RecyclerGalleryAdapter viewModelRecyclerGalleryAdapter = null;

        // 0xff covers the eight change bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is flag 0 plus the view model bit (0x40) and the full-invalidate bit
            // (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAlbumName
                        viewModelSelectedAlbumName = viewModel.getSelectedAlbumName();
                    }
                    // Registers slot 0, which must match case 0 of onFieldChange. It runs even
                    // when the LiveData is null, so the slot always follows the current view
                    // model.
                    updateLiveDataRegistration(0, viewModelSelectedAlbumName);


                    // With no LiveData the text stays null, and the drop-down is given null text.
                    if (viewModelSelectedAlbumName != null) {
                        // read viewModel.selectedAlbumName.getValue()
                        viewModelSelectedAlbumNameGetValue = viewModelSelectedAlbumName.getValue();
                    }
            }
            // One Boolean drives three views: true shows the list and the album drop-down and
            // hides the empty-media image. False or a null value does the opposite, because
            // safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHasMedia
                        viewModelIsHasMedia = viewModel.isHasMedia();
                    }
                    updateLiveDataRegistration(1, viewModelIsHasMedia);


                    if (viewModelIsHasMedia != null) {
                        // read viewModel.isHasMedia.getValue()
                        viewModelIsHasMediaGetValue = viewModelIsHasMedia.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHasMedia.getValue())
                    viewModelIsHasMediaBool = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHasMediaGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsHasMediaBool) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHasMedia.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsHasMediaRvGalleryViewGONEViewVISIBLE = ((viewModelIsHasMediaBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHasMedia.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsHasMediaImgNoMediaViewVISIBLEViewGONE = ((viewModelIsHasMediaBool) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The adapter is not watched: 0xc0 holds only the view model and full-invalidate bits,
            // so the adapter is read again only when the view model is set or everything is
            // invalidated, never on a LiveData change.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recyclerGalleryAdapter
                        viewModelRecyclerGalleryAdapter = viewModel.getRecyclerGalleryAdapter();
                    }
            }
            // Slot 2: true gives VISIBLE and false or null gives GONE for the done button.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnDoneVisible
                        viewModelBtnDoneVisible = viewModel.getBtnDoneVisible();
                    }
                    updateLiveDataRegistration(2, viewModelBtnDoneVisible);


                    if (viewModelBtnDoneVisible != null) {
                        // read viewModel.btnDoneVisible.getValue()
                        viewModelBtnDoneVisibleGetValue = viewModelBtnDoneVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnDoneVisible.getValue())
                    viewModelBtnDoneVisibleBool = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnDoneVisibleGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelBtnDoneVisibleBool) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnDoneVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelBtnDoneVisibleBtnGalleryOkViewVISIBLEViewGONE = ((viewModelBtnDoneVisibleBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3: the camera container shows only when the value is true; a missing view model
            // or value hides it.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromCameraContainer
                        viewModelFromCameraContainer = viewModel.getFromCameraContainer();
                    }
                    updateLiveDataRegistration(3, viewModelFromCameraContainer);


                    if (viewModelFromCameraContainer != null) {
                        // read viewModel.fromCameraContainer.getValue()
                        viewModelFromCameraContainerGetValue = viewModelFromCameraContainer.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fromCameraContainer.getValue())
                    viewModelFromCameraContainerBool = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFromCameraContainerGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelFromCameraContainerBool) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fromCameraContainer.getValue()) ? View.VISIBLE : View.GONE
                    viewModelFromCameraContainerLayoutBtnsFromcameraPostContainerViewVISIBLEViewGONE = ((viewModelFromCameraContainerBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xd0 is flag 4 (0x10) plus 0xc0; the photo button shows only when the value is
            // true.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnCameraPhotoVisible
                        viewModelBtnCameraPhotoVisible = viewModel.getBtnCameraPhotoVisible();
                    }
                    updateLiveDataRegistration(4, viewModelBtnCameraPhotoVisible);


                    if (viewModelBtnCameraPhotoVisible != null) {
                        // read viewModel.btnCameraPhotoVisible.getValue()
                        viewModelBtnCameraPhotoVisibleGetValue = viewModelBtnCameraPhotoVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnCameraPhotoVisible.getValue())
                    viewModelBtnCameraPhotoVisibleBool = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnCameraPhotoVisibleGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelBtnCameraPhotoVisibleBool) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnCameraPhotoVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelBtnCameraPhotoVisibleGoneViewVISIBLEViewGONE = ((viewModelBtnCameraPhotoVisibleBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe0 is flag 5 (0x20) plus 0xc0, for the video button, with the same
            // true-to-VISIBLE rule.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnCameraVideoVisible
                        viewModelBtnCameraVideoVisible = viewModel.getBtnCameraVideoVisible();
                    }
                    updateLiveDataRegistration(5, viewModelBtnCameraVideoVisible);


                    if (viewModelBtnCameraVideoVisible != null) {
                        // read viewModel.btnCameraVideoVisible.getValue()
                        viewModelBtnCameraVideoVisibleGetValue = viewModelBtnCameraVideoVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnCameraVideoVisible.getValue())
                    viewModelBtnCameraVideoVisibleBool = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnCameraVideoVisibleGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelBtnCameraVideoVisibleBool) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnCameraVideoVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelBtnCameraVideoVisibleGoneViewVISIBLEViewGONE = ((viewModelBtnCameraVideoVisibleBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Listeners are attached only under 0x80, that is on invalidateAll, including the first
        // bind from the constructor. They read the view model when tapped, so a new view model
        // needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnCameraphotoapost.setOnClickListener(mCallback19);
            this.btnCameravideopost.setOnClickListener(mCallback20);
            this.btnGalleryOk.setOnClickListener(mCallback21);
            this.imgviewBackGalleryActivity.setOnClickListener(mCallback17);
            this.tvFoldersDropDown.setOnClickListener(mCallback18);
        }
        // Each view update below uses the same mask as its read above, so every setter runs only
        // in a pass that has just computed its value.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.btnCameraphotoapost.setVisibility(viewModelBtnCameraPhotoVisibleGoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.btnCameravideopost.setVisibility(viewModelBtnCameraVideoVisibleGoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.btnGalleryOk.setVisibility(viewModelBtnDoneVisibleBtnGalleryOkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.imgNoMedia.setVisibility(viewModelIsHasMediaImgNoMediaViewVISIBLEViewGONE);
            this.rcGallery.setVisibility(viewModelIsHasMediaRvGalleryViewGONEViewVISIBLE);
            // The drop-down shares the list's value, so it is hidden whenever there is no media.
            this.tvFoldersDropDown.setVisibility(viewModelIsHasMediaRvGalleryViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.layoutBtnsFromcameraPostContainer.setVisibility(viewModelFromCameraContainerLayoutBtnsFromcameraPostContainerViewVISIBLEViewGONE);
        }
        // Sets the adapter after the list's visibility; with no view model the adapter passed is
        // null.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.rcGallery.setAdapter(viewModelRecyclerGalleryAdapter);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Goes through the data binding TextViewBindingAdapter setter; the album name is null
            // when the view model or its LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoldersDropDown, viewModelSelectedAlbumNameGetValue);
        }
    }
    /**
     * Dispatches on the id given to each listener. Each case reads mViewModel once into a local,
     * so a setViewModel on another thread cannot null it between the check and the call. With no
     * view model or no Observer the tap is dropped, and the clicked view is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is mCallback17, attached to imgviewBackGalleryActivity.
            case 1: {
                // localize variables for thread safety
                zenrora.gallerylib.view.galleryActivity.GalleryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    zenrora.gallerylib.view.galleryActivity.GalleryViewModel.Observer viewModelObserver = viewModel.getObserver();
                    if (viewModelObserver != null) {
                        viewModelObserver.onBackClicked();
                    }
                }
                break;
            }
            // Id 2 is mCallback18, attached to tvFoldersDropDown.
            case 2: {
                zenrora.gallerylib.view.galleryActivity.GalleryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    zenrora.gallerylib.view.galleryActivity.GalleryViewModel.Observer viewModelObserver = viewModel.getObserver();
                    if (viewModelObserver != null) {
                        viewModelObserver.openAlbums();
                    }
                }
                break;
            }
            // Id 3 is mCallback19, attached to btnCameraphotoapost.
            case 3: {
                zenrora.gallerylib.view.galleryActivity.GalleryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    zenrora.gallerylib.view.galleryActivity.GalleryViewModel.Observer viewModelObserver = viewModel.getObserver();
                    if (viewModelObserver != null) {
                        viewModelObserver.captureImage();
                    }
                }
                break;
            }
            // Id 4 is mCallback20, attached to btnCameravideopost.
            case 4: {
                zenrora.gallerylib.view.galleryActivity.GalleryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    zenrora.gallerylib.view.galleryActivity.GalleryViewModel.Observer viewModelObserver = viewModel.getObserver();
                    if (viewModelObserver != null) {
                        viewModelObserver.captureVideo();
                    }
                }
                break;
            }
            // Id 5 is mCallback21, attached to btnGalleryOk.
            case 5: {
                zenrora.gallerylib.view.galleryActivity.GalleryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    zenrora.gallerylib.view.galleryActivity.GalleryViewModel.Observer viewModelObserver = viewModel.getObserver();
                    if (viewModelObserver != null) {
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
        flag 2 (0x4L): viewModel.btnDoneVisible
        flag 3 (0x8L): viewModel.fromCameraContainer
        flag 4 (0x10L): viewModel.btnCameraPhotoVisible
        flag 5 (0x20L): viewModel.btnCameraVideoVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): btnDoneVisible is false
        flag 9 (0x200L): btnDoneVisible is true
        flag 10 (0x400L): isHasMedia is false
        flag 11 (0x800L): isHasMedia is true
        flag 12 (0x1000L): btnCameraPhotoVisible is false
        flag 13 (0x2000L): btnCameraPhotoVisible is true
        flag 14 (0x4000L): fromCameraContainer is false
        flag 15 (0x8000L): fromCameraContainer is true
        flag 16 (0x10000L): btnCameraVideoVisible is false
        flag 17 (0x20000L): btnCameraVideoVisible is true
        flag 18 (0x40000L): isHasMedia is false
        flag 19 (0x80000L): isHasMedia is true
    flag mapping end*/
}
