/*
 * Connects the crop screen's views to a CropViewModel. Four image views get click callbacks with
 * ids 1 to 4, and all of them go through _internalCallbackOnClick. That method sends back and
 * confirm to the model's observer and the two flips to the model itself. The radio group gets a
 * listener that forwards checked changes to onRadioChanged. Two dirty bits drive executeBindings:
 * 0x2 comes from setViewModel and 0x4 from invalidateAll. That method reads and clears both under
 * a lock, then updates only the bindings they cover.
 */
package zenrora.gallerylib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrora.gallerylib.BR;
import zenrora.gallerylib.R;
import zenrora.gallerylib.view.crop.CropViewModel;

public class ActivityCropBindingImpl extends ActivityCropBinding implements zenrora.gallerylib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 6 to 19. Slots 0 to 5 hold views found by tag instead: the root
        // container, back, confirm, both flips and the radio group, as the constructor's casts
        // show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutActionBar, 6);
        sViewsWithIds.put(R.id.layoutSettings, 7);
        sViewsWithIds.put(R.id.imgviewRotate, 8);
        sViewsWithIds.put(R.id.radioFree, 9);
        sViewsWithIds.put(R.id.radioOneOne, 10);
        sViewsWithIds.put(R.id.radioTwoOne, 11);
        sViewsWithIds.put(R.id.radioOneTwo, 12);
        sViewsWithIds.put(R.id.radioThreeFour, 13);
        sViewsWithIds.put(R.id.radioFourThree, 14);
        sViewsWithIds.put(R.id.radioNineSixteen, 15);
        sViewsWithIds.put(R.id.radioSixteenNine, 16);
        sViewsWithIds.put(R.id.radioThreeTwo, 17);
        sViewsWithIds.put(R.id.radioTwoThree, 18);
        sViewsWithIds.put(R.id.cropImageView, 19);
    }
    // views
    @NonNull
    private final android.widget.RadioGroup mboundView5;
    /**
     * The callback ids line up with the click switch: mCallback22 is 1 (back), mCallback23 is 2
     * (confirm), mCallback24 is 3 (flip horizontal), mCallback25 is 4 (flip vertical).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

    public ActivityCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, indices 0 to 19, one more than the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.canhub.cropper.CropImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[18]
            );
        // Clears the lookup tags on the views that mapBindings found by tag, the same set as slots
        // 0 to 5.
        this.btnGalleryOk.setTag(null);
        this.galleryItemContainer.setTag(null);
        this.imgViewFlipHorizontal.setTag(null);
        this.imgViewFlipVertical.setTag(null);
        this.imgviewBack.setTag(null);
        // The radio group has no public field in the abstract class, so it is kept here for the
        // listener binding in executeBindings.
        this.mboundView5 = (android.widget.RadioGroup) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 4);
        mCallback23 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 2);
        mCallback24 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 3);
        mCallback22 = new zenrora.gallerylib.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, which makes the first executeBindings attach the click listeners and the
        // radio listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it is also inside the 0x6 mask, so a full rebind
                // refreshes the radio listener too.
                mDirtyFlags = 0x4L;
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
        // Unknown ids fall through to false, so callers can tell that this binding has no such
        // variable.
        if (BR.showCounter == variableId) {
            setShowCounter((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCounter(@Nullable Boolean ShowCounter) {
        // Stores the value without setting a dirty bit or requesting a rebind, so setting it does
        // not by itself run executeBindings.
        this.mShowCounter = ShowCounter;
    }

    @Override
    public void setViewModel(@Nullable CropViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the model-dependent radio listener; the click
            // listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs observers of this binding; requestRebind then schedules
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CropViewModel viewModel = mViewModel;
        OnCheckedChangeListenerImpl viewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // Example: after construction the flags are 0x4, and a later setViewModel makes them 0x2;
        // both pass this 0x6 test, but only 0x4 passes the click-listener test below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onRadioChanged
                    viewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener = ((mViewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mViewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These are attached only on a full rebind; they need no refresh on a model change
            // because the callback reads mViewModel at click time.
            this.btnGalleryOk.setOnClickListener(mCallback23);
            this.imgViewFlipHorizontal.setOnClickListener(mCallback24);
            this.imgViewFlipVertical.setOnClickListener(mCallback25);
            this.imgviewBack.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener, from a null model, removes the radio listener. The null
            // InverseBindingListener means the checked id is not written back to any variable.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView5, viewModelOnRadioChangedAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private zenrora.gallerylib.view.crop.CropViewModel value;
        /**
         * Returns null for a null model so that the caller installs no listener, instead of one
         * that would dereference null.
         */
        public OnCheckedChangeListenerImpl setValue(zenrora.gallerylib.view.crop.CropViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            // Reached only through an instance that setValue returned, which happens only after a
            // non-null model was stored.
            value.onRadioChanged(group, checkedId); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CropViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Back: nothing happens when either the model or its observer is null.
            case 1: {
                if (viewModel != null) {
                    CropViewModel.Observer viewModelObserver = viewModel.getObserver();
                    if (viewModelObserver != null) {
                        viewModelObserver.onBackClicked();
                    }
                }
                break;
            }
            // Confirm: asks the observer to finish, with the same null checks as back.
            case 2: {
                if (viewModel != null) {
                    CropViewModel.Observer viewModelObserver = viewModel.getObserver();
                    if (viewModelObserver != null) {
                        viewModelObserver.finishWithSuccess();
                    }
                }
                break;
            }
            // Flips go directly to the model, without an observer.
            case 3: {
                if (viewModel != null) {
                    viewModel.flipHorizontal();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.flipVertical();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
