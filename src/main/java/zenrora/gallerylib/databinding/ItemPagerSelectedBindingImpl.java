/*
 * Binds a GalleryModel to the selected-item pager page so that exactly one of the photo view and
 * the video player is visible. setModel marks bit 0x1 and requests a rebind. executeBindings
 * copies and clears the flags under the lock, reads url and isVideo, then sets both visibilities
 * and loads the url into the photo view. Bit 0x4, set by invalidateAll from the constructor,
 * forces the same pass before any model is set.
 */
package zenrora.gallerylib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrora.gallerylib.BR;

public class ItemPagerSelectedBindingImpl extends ItemPagerSelectedBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are located by tag, none by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemPagerSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container, photo view and player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPagerSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (androidx.media3.ui.PlayerView) bindings[2]
            );
        this.galleryItemContainer.setTag(null);
        this.ivImage.setTag(null);
        // Here videoView is located by tag, so its tag is cleared along with the others.
        this.videoView.setTag(null);
        setRootTag(root);
        // Runs after all view fields are assigned, since the pass it schedules writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x5 mask. The first pass therefore runs with a null model
                // unless setModel is called before it.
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
        if (BR.model == variableId) {
            setModel((zenrora.gallerylib.model.GalleryModel) variable);
        }
        else if (BR.showCounter == variableId) {
            setShowCounter((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable zenrora.gallerylib.model.GalleryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // After construction this makes 0x5. One rebind then covers both the model change and
            // the initial refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setShowCounter(@Nullable java.lang.Boolean ShowCounter) {
        // Only stores the value. It sets no dirty bit and triggers no rebind.
        this.mShowCounter = ShowCounter;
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
            // Copying and zeroing in one lock keeps a bit set by a concurrent setter for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        zenrora.gallerylib.model.GalleryModel Model = mModel;
        java.lang.String ModelUrl = null;
        int ModelIsVideoIVImageAndroidVisibilityGoneAndroidViewVIEWGONEVideoViewAndroidVisibilityVisiAndroidViewVIEWVISIBLEVideoViewAndroidVisibilityGoneAndroidViewVIEWGONE = 0;
        boolean ModelIsVideo = false;
        int ModelIsVideoIVImageAndroidVisibilityVisibleAndroidViewVIEWVISIBLEIVImageAndroidVisibilityVisibleAndroidViewVIEWVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves isVideo false and url null. The photo view is then shown and
                // the player hidden.
                if (Model != null) {
                    // read model.url
                    ModelUrl = Model.getUrl();
                    // read model.isVideo()
                    ModelIsVideo = Model.isVideo();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(ModelIsVideo) {
                        // Branch bits are set in the local copy only.
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read model.isVideo() ? View.GONE : View.VISIBLE
                ModelIsVideoIVImageAndroidVisibilityGoneAndroidViewVIEWGONEVideoViewAndroidVisibilityVisiAndroidViewVIEWVISIBLEVideoViewAndroidVisibilityGoneAndroidViewVIEWGONE = ModelIsVideo ? android.view.View.GONE : android.view.View.VISIBLE;
                // read model.isVideo() ? View.VISIBLE : View.GONE
                ModelIsVideoIVImageAndroidVisibilityVisibleAndroidViewVIEWVISIBLEIVImageAndroidVisibilityVisibleAndroidViewVIEWVISIBLE = ModelIsVideo ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // isVideo true gives ivImage GONE and videoView VISIBLE. False gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivImage.setVisibility(ModelIsVideoIVImageAndroidVisibilityGoneAndroidViewVIEWGONEVideoViewAndroidVisibilityVisiAndroidViewVIEWVISIBLEVideoViewAndroidVisibilityGoneAndroidViewVIEWGONE);
            // Called with the url even when the photo view is hidden for a video.
            zenrora.gallerylib.CustomViewBindings.loadImageUrlRect(this.ivImage, ModelUrl);
            this.videoView.setVisibility(ModelIsVideoIVImageAndroidVisibilityVisibleAndroidViewVIEWVISIBLEIVImageAndroidVisibilityVisibleAndroidViewVIEWVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): showCounter
        flag 2 (0x4L): null
    flag mapping end*/
}
