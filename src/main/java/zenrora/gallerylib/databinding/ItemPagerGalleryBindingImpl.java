/*
 * Binds one GalleryModel to a pager page that shows an image, a selection badge and a numbered
 * counter circle. setModel marks dirty bit 0x1 and requests a rebind. executeBindings then copies
 * and clears mDirtyFlags under the lock, reads url, selected and index_when_selected, and writes
 * drawables, text and colour into the views. Bit 0x4 is the full-refresh bit set by invalidateAll,
 * so the first pass after construction runs even before a model arrives. The showCounter value is
 * stored, but no view in this layout reads it.
 */
package zenrora.gallerylib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import zenrora.gallerylib.BR;
import zenrora.gallerylib.R;

public class ItemPagerGalleryBindingImpl extends ItemPagerGalleryBinding  {

    /**
     * No included sub-layouts, so mapBindings only resolves this layout's own views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views that are located by id rather
     * than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // videoView is in slot 4. No expression writes to it, so it is found by id and its tag is
        // left alone below.
        sViewsWithIds.put(R.id.videoView, 4);
    }

    public ItemPagerGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, one for each view handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPagerGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.media3.ui.PlayerView) bindings[4]
            );
        // Clears the tags of the views that were located by tag. videoView was found by id and is
        // skipped.
        this.galleryItemContainer.setTag(null);
        this.imgviewSelect.setTag(null);
        this.ivImage.setTag(null);
        this.tvCounter.setTag(null);
        // Links this binding to root so a later bind on the same view can find it.
        setRootTag(root);
        // Must come after every view field is set, because it schedules executeBindings, which
        // touches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones initial value instead of OR-ing into it.
                // Bit 0x4 alone still matches the 0x5 mask in executeBindings, so every view is
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction or after setModel, until executeBindings zeroes the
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
            // With the constructor's 0x4 still pending this gives 0x5. Either bit passes the 0x5
            // test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setShowCounter(@Nullable java.lang.Boolean ShowCounter) {
        // Only stores the value. It sets no dirty bit and requests no rebind.
        this.mShowCounter = ShowCounter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so any change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one lock means a setter that runs during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        zenrora.gallerylib.model.GalleryModel Model = mModel;
        java.lang.String tvCounterGetTextAndroidStringString = null;
        android.graphics.drawable.Drawable imgviewSelectSelectNotAndroidDrawableTransparentAndroidDrawableImgviewSelectSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorPromimgviewSelectSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorProm = null;
        java.lang.String ModelUrl = null;
        android.graphics.drawable.Drawable imgviewSelectSelectAndroidDrawableDoneWhiteIconAndroidDrawableTransparent = null;
        android.graphics.drawable.Drawable tvCounterSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorPromettvbindingcomponentR = null;
        boolean ModelSelected = false;
        int Modelindex_when_selected = 0;
        int tvCounterSelectAndroidColorWhiteAndroidColorTransparent = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the locals keep their defaults: url null, index 0, selected
                // false. The page then shows the unselected look with counter text "0".
                if (Model != null) {
                    // read model.url
                    ModelUrl = Model.getUrl();
                    // read model.index_when_selected
                    Modelindex_when_selected = Model.getIndex_when_selected();
                    // read model.selected
                    ModelSelected = Model.isSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(ModelSelected) {
                        // These branch bits go only into the local copy. The field was already
                        // cleared above.
                        dirtyFlags |= 0x550L;
                }
                else {
                        dirtyFlags |= 0x2a8L;
                }
            }


                // read String.valueOf(model.index_when_selected)
                tvCounterGetTextAndroidStringString = java.lang.String.valueOf(Modelindex_when_selected);
                // read model.selected ? @drawable/circle_bg_color_primary : @drawable/circle_bg_graylight_strok_white
            imgviewSelectSelectNotAndroidDrawableTransparentAndroidDrawableImgviewSelectSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorPromimgviewSelectSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorProm = ModelSelected ? 
                    AppCompatResources.getDrawable(imgviewSelect.getContext(
                    ), R.drawable.circle_bg_color_primary) : 
                    AppCompatResources.getDrawable(imgviewSelect.getContext(
                    ), R.drawable.circle_bg_graylight_strok_white);
                    // When selected, the counter gets the primary-colour circle. Otherwise it gets
                    // the light grey circle with a white stroke.
                    tvCounterSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorPromettvbindingcomponentR = ModelSelected ? 
                    AppCompatResources.getDrawable(tvCounter.getContext(), R.drawable.circle_bg_color_primary) : 
                    AppCompatResources.getDrawable(tvCounter.getContext(), R.drawable.circle_bg_graylight_strok_white);
                // read model.selected ? @drawable/done_white_icon : @drawable/transparent
            imgviewSelectSelectAndroidDrawableDoneWhiteIconAndroidDrawableTransparent = ModelSelected ? AppCompatResources.getDrawable(imgviewSelect.getContext(
                    ), R.drawable.done_white_icon) : AppCompatResources.getDrawable(imgviewSelect.getContext(
                    ), R.drawable.transparent);

                // read model.selected ? @color/white : @color/transparent
            tvCounterSelectAndroidColorWhiteAndroidColorTransparent = ModelSelected ? getColorFromResource(tvCounter, R.color.white) : getColorFromResource(tvCounter, R.color.transparent);
        }
        // Views are written only here, after every value is computed. A pass without bit 0x1 or
        // 0x4 writes nothing.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgviewSelect, imgviewSelectSelectNotAndroidDrawableTransparentAndroidDrawableImgviewSelectSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorPromimgviewSelectSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorProm);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgviewSelect, imgviewSelectSelectAndroidDrawableDoneWhiteIconAndroidDrawableTransparent);
            zenrora.gallerylib.CustomViewBindings.loadImageUrlRect(this.ivImage, ModelUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCounter, tvCounterSelectAndroidDrawableCircleBgGrayliStrokWhiteAndroidDrawableCircleBgColorPromettvbindingcomponentR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCounter, tvCounterGetTextAndroidStringString);
            // When unselected the counter text is transparent, which hides the number while its
            // circle background stays.
            this.tvCounter.setTextColor(tvCounterSelectAndroidColorWhiteAndroidColorTransparent);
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
