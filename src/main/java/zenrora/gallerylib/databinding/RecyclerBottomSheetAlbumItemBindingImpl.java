/*
 * Binds an AlbumModel to one album row. Setting the model marks a dirty bit and asks for a rebind;
 * executeBindings later copies the name, the count as text and the cover url into the views.
 * mDirtyFlags is guarded by synchronizing on this. Bit 0x1 means a new model and 0x2 a full
 * refresh, and both are handled the same way. The model's fields are read only during a rebind, so
 * changes inside the same model show only after setModel or invalidateAll runs again.
 */
package zenrora.gallerylib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenrora.gallerylib.BR;

/**
 * Binds one album row of the album bottom sheet: the album name, its item count and its cover.
 */
public class RecyclerBottomSheetAlbumItemBindingImpl extends RecyclerBottomSheetAlbumItemBinding  {

    /**
     * Every bound view carries a binding tag, so neither table is needed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings finds the four tagged views, and the private constructor casts them by slot.
     */
    public RecyclerBottomSheetAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container (0), the cover (1), the name (2) and the count (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerBottomSheetAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The lookup tags are cleared once the views are found, and the root gets this binding as
        // its tag.
        this.galleryItemContainer.setTag(null);
        this.ivImage.setTag(null);
        this.tvBottomSheetItem.setTag(null);
        this.tvBottomSheetItemCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction, so the first pass binds every view even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit overwrites any pending bits, which loses nothing because
                // executeBindings treats 0x1 and 0x2 alike.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout; any other id returns false.
        if (BR.model == variableId) {
            setModel((zenrora.gallerylib.model.AlbumModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable zenrora.gallerylib.model.AlbumModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The flag is set under the lock, and then a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setModel or invalidateAll start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock; a setModel arriving during the pass sets
            // a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        zenrora.gallerylib.model.AlbumModel Model = mModel;
        java.lang.String ModelName = null;
        java.lang.String ModelCoverUrl = null;
        int ModelCount = 0;
        java.lang.String tvBottomSheetItemCountGetTextAndroidStringString = null;

        // With a model of count 12 the count view shows "12"; a null model shows "0".
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model gives no name, no cover and a count of 0.
                if (Model != null) {
                    // read model.name
                    ModelName = Model.getName();
                    // read model.coverUrl
                    ModelCoverUrl = Model.getCoverUrl();
                    // read model.count
                    ModelCount = Model.getCount();
                }
                // read String.valueOf(model.count)
                tvBottomSheetItemCountGetTextAndroidStringString = java.lang.String.valueOf(ModelCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover url is passed on even when null.
            zenrora.gallerylib.CustomViewBindings.loadImageUrlRect(this.ivImage, ModelCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomSheetItem, ModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomSheetItemCount, tvBottomSheetItemCountGetTextAndroidStringString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
