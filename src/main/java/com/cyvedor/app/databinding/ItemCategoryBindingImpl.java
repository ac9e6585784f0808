/*
 * Binds one category row: the item's title goes into a text view, and an image URL built from the
 * item's id is loaded into a circular image with a placeholder. Setters store the variable, set a
 * dirty bit and request a rebind. executeBindings later reads and clears the bits under the
 * object's lock. It pushes values to the three views only when the item bit or the full-invalidate
 * bit is set.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

public class ItemCategoryBindingImpl extends ItemCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bit 0x1 marks the item as changed and 0x4 requests a full rebind; starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the layout into an array whose indices 0 to 2
        // are the views assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, so it is not
        // mapped again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These ids match the one passed to notifyPropertyChanged, so setVariable(10, item)
        // behaves like setItem(item); any other id returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setItem((com.cyvedor.app.model.remote.domain.CategoryStruct) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.viewModel.MarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cyvedor.app.model.remote.domain.CategoryStruct Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Only stores the view model: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mData.
     */
    public void setData(@Nullable com.cyvedor.app.viewModel.MarketViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setter running during this pass
            // marks a fresh bit that the next pass will see.
            mDirtyFlags = 0;
        }
        com.cyvedor.app.model.remote.domain.CategoryStruct item = mItem;
        java.lang.String dataItemTitle = null;
        java.lang.String stringIntegerInt0Color = null;

        // 0x5 combines the item bit with the full-rebind bit. With a null item the id stays 0 and
        // the title null, so the URL ends in "0.svg" and the text is cleared; an item with id 7
        // gives the fixed base followed by "7.svg".
        if ((dirtyFlags & 0x5L) != 0) {

                int itemId = 0;

                if (item != null) {
                    // read item.title
                    dataItemTitle = item.getTitle();
                    // read item.id
                    itemId = item.getId();
                }


                // category image url: base + item.id
                stringIntegerInt0Color = ("https://market.example/category/") + (itemId);


                // category image url + ".svg"
                stringIntegerInt0Color = (stringIntegerInt0Color) + (".svg");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cyvedor.app.bindingAdapters.GlideAdaptersKt.bindingImage(this.mboundView1, stringIntegerInt0Color, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.category_place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataItemTitle);
        }
    }
}
