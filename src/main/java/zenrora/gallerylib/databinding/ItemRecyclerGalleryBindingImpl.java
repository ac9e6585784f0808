/*
 * Binds a GalleryModel and a showCounter flag to a gallery grid cell. Each input has its own dirty
 * bit: 0x1 for the model and 0x2 for showCounter. Bit 0x4 is set by invalidateAll. executeBindings
 * tests 0x5 for model work (cell size, image, video badge, selection look, counter text) and 0x6
 * for showCounter visibility, so changing only the flag does not reload the image. Each setter
 * marks its bit, notifies observers and requests a rebind. The pass copies and clears the flags
 * under the lock before reading anything.
 */
package zenrora.gallerylib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import zenrora.gallerylib.BR;
import zenrora.gallerylib.R;

public class ItemRecyclerGalleryBindingImpl extends ItemRecyclerGalleryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views located by id. All the others are found by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The container and preview have no expressions, so they are found by id in slots 5 and 6
        // and keep their tags.
        sViewsWithIds.put(R.id.gallery_item_container, 5);
        sViewsWithIds.put(R.id.imgviewPreview, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRecyclerGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, the tag-located views at 1 to 4, the id-located views at 5 and
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imgviewSelect.setTag(null);
        this.ivImage.setTag(null);
        this.ivVideo.setTag(null);
        // The root is not one of the superclass fields, so it is kept here for the size bindings.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCounter.setTag(null);
        setRootTag(root);
        // Called last, after mboundView0 is assigned, because the scheduled pass writes to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and the 0x6 mask, so the first pass refreshes every
                // view.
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
            // Bit 0x1 feeds only the 0x5 blocks in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setShowCounter(@Nullable java.lang.Boolean ShowCounter) {
        this.mShowCounter = ShowCounter;
        synchronized(this) {
            // Trace: after construction the flags are 0x4. setShowCounter makes 0x6, and a
            // following setModel makes 0x7. Both blocks then run once in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCounter);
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
            // Copying and zeroing in one lock keeps any bit set meanwhile for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        zenrora.gallerylib.model.GalleryModel Model = mModel;
        // Read once into a local, so both uses in this pass see the same value.
        java.lang.Boolean ShowCounter = mShowCounter;
        double ModelColumnHeight = 0;
        java.lang.String tvCounterGetTextAndroidStringString = null;
        double ModelColumnWidth = 0;
        int tvCounterSelectAndroidColorWhiteAndroidColorTransparent = 0;
        android.graphics.drawable.Drawable tvCounterSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorPrometimgviewSelectContextResTheme = null;
        android.graphics.drawable.Drawable imgviewSelectSelectNotAndroidDrawableTransparentAndroidDrawableImgviewSelectSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorPromimgviewSelectSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorProm = null;
        java.lang.String ModelUrl = null;
        android.graphics.drawable.Drawable imgviewSelectSelectAndroidDrawableDoneWhiteIconAndroidDrawableTransparent = null;
        boolean ModelIsVideo = false;
        int ModelIsVideoIvVideoAndroidVisibilityVisibleAndroidViewVIEWVISIBLEIvVideoAndroidVisibilityGoneAndroidViewVIEWGONE = 0;
        boolean ModelSelected = false;
        int tvCounterVisibilitySelectAndroidViewVIEWGONEAndroidViewVIEWVISIBLE = 0;
        int Modelindex_when_selected = 0;
        int imgviewSelectVisibilitySelectAndroidViewVIEWVISIBLEAndroidViewVIEWGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the defaults: width and height 0, url null, not a video,
                // unselected, index 0.
                if (Model != null) {
                    // read model.columnHeight
                    ModelColumnHeight = Model.getColumnHeight();
                    // read model.columnWidth
                    ModelColumnWidth = Model.getColumnWidth();
                    // read model.url
                    ModelUrl = Model.getUrl();
                    // read model.isVideo()
                    ModelIsVideo = Model.isVideo();
                    // read model.index_when_selected
                    Modelindex_when_selected = Model.getIndex_when_selected();
                    // read model.selected
                    ModelSelected = Model.isSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(ModelIsVideo) {
                        // The branch bits here and below go only into the local copy.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ModelSelected) {
                        dirtyFlags |= 0x5410L;
                }
                else {
                        dirtyFlags |= 0x2a08L;
                }
            }


                // read model.isVideo() ? View.VISIBLE : View.GONE
                ModelIsVideoIvVideoAndroidVisibilityVisibleAndroidViewVIEWVISIBLEIvVideoAndroidVisibilityGoneAndroidViewVIEWGONE = ModelIsVideo ? android.view.View.VISIBLE : android.view.View.GONE;
                // read String.valueOf(model.index_when_selected)
                tvCounterGetTextAndroidStringString = java.lang.String.valueOf(Modelindex_when_selected);
                // read model.selected ? @color/white : @color/transparent
            tvCounterSelectAndroidColorWhiteAndroidColorTransparent = ModelSelected ? getColorFromResource(tvCounter, R.color.white) : getColorFromResource(tvCounter, R.color.transparent);
                // read model.selected ? @drawable/circle_bg_color_primary : @drawable/circle_bg_graylight_strok_white
            tvCounterSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorPrometimgviewSelectContextResTheme = ModelSelected ? 
                    AppCompatResources.getDrawable(tvCounter.getContext(
                    ), R.drawable.circle_bg_color_primary) : 
                    AppCompatResources.getDrawable(tvCounter.getContext(
                    ), R.drawable.circle_bg_graylight_strok_white);
                // read model.selected ? @drawable/circle_bg_color_primary : @drawable/circle_bg_graylight_strok_white
            imgviewSelectSelectNotAndroidDrawableTransparentAndroidDrawableImgviewSelectSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorPromimgviewSelectSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorProm = ModelSelected ? 
                    AppCompatResources.getDrawable(imgviewSelect.getContext(
                    ), R.drawable.circle_bg_color_primary) : 
                    AppCompatResources.getDrawable(imgviewSelect.getContext(
                    ), R.drawable.circle_bg_graylight_strok_white);
                // read model.selected ? @drawable/done_white_icon : @drawable/transparent
            imgviewSelectSelectAndroidDrawableDoneWhiteIconAndroidDrawableTransparent = ModelSelected ? AppCompatResources.getDrawable(imgviewSelect.getContext(
                    ), R.drawable.done_white_icon) : AppCompatResources.getDrawable(imgviewSelect.getContext(
                    ), R.drawable.transparent);
        }
        // Runs when showCounter changed. For a flag value of 0x2 alone, 0x2 & 0x5 is 0, so the
        // model work above and the image load below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ShowCounter ? View.VISIBLE : View.GONE
            tvCounterVisibilitySelectAndroidViewVIEWGONEAndroidViewVIEWVISIBLE = safeUnbox(ShowCounter) ? android.view.View.VISIBLE : android.view.View.GONE;

                // The branch bits again go only into the local copy.
                if((dirtyFlags & 0x6L) != 0) {
                    if(safeUnbox(ShowCounter)) {
                            dirtyFlags |= 0x10040L;
                    }
                    else {
                            dirtyFlags |= 0x8020L;
                    }
                }


                // read ShowCounter ? View.GONE : View.VISIBLE
            imgviewSelectVisibilitySelectAndroidViewVIEWVISIBLEAndroidViewVIEWGONE = safeUnbox(ShowCounter) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Model-driven writes, guarded by the same mask as the reads above so that they use
        // freshly computed values.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgviewSelect, imgviewSelectSelectNotAndroidDrawableTransparentAndroidDrawableImgviewSelectSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorPromimgviewSelectSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorProm);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgviewSelect, imgviewSelectSelectAndroidDrawableDoneWhiteIconAndroidDrawableTransparent);
            // Loaded whenever the model block runs, including with a null url when no model is
            // set.
            zenrora.gallerylib.CustomViewBindings.loadImageUrlRect(this.ivImage, ModelUrl);
            this.ivVideo.setVisibility(ModelIsVideoIvVideoAndroidVisibilityVisibleAndroidViewVIEWVISIBLEIvVideoAndroidVisibilityGoneAndroidViewVIEWGONE);
            // The column sizes are doubles passed to CustomViewBindings, which decides how they
            // become view dimensions.
            zenrora.gallerylib.CustomViewBindings.setHeight(this.mboundView0, ModelColumnHeight);
            zenrora.gallerylib.CustomViewBindings.setWidth(this.mboundView0, ModelColumnWidth);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCounter, tvCounterSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorPrometimgviewSelectContextResTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCounter, tvCounterGetTextAndroidStringString);
            this.tvCounter.setTextColor(tvCounterSelectAndroidColorWhiteAndroidColorTransparent);
        }
        // showCounter true makes the counter VISIBLE and the select badge GONE. False or null does
        // the reverse, because safeUnbox turns null into false.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgviewSelect.setVisibility(imgviewSelectVisibilitySelectAndroidViewVIEWVISIBLEAndroidViewVIEWGONE);
            this.tvCounter.setVisibility(tvCounterVisibilitySelectAndroidViewVIEWGONEAndroidViewVIEWVISIBLE);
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
