/*
 * Binds a list row to a CollectionStruct item and a MarketViewModel. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later copies the item's title
 * into txtTitle and, on a full invalidation, attaches the click callback to txtMore. Clicks end in
 * _internalCallbackOnClick, which reads the current item and view model at click time and passes
 * the item to onMoreMarketClick. mDirtyFlags is only read or written while holding the binding's
 * own lock.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;

public class ItemMarketWidgetBuilderBindingImpl extends ItemMarketWidgetBuilderBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a layout tag are found by id. rec_movie_widget lands in slot 3 of the
        // bindings array, after the tagged slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rec_movie_widget, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback41;

    public ItemMarketWidgetBuilderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover every slot cast in the private constructor, indices 0
        // through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMarketWidgetBuilderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMore.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so the static bind and lookup helpers can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback41 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes
        // just the invalidate bit 0x4. The first pass therefore sets both the listener and the
        // title.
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
        // Id 10 routes to setItem and id 3 to setData. Any other id is ignored and reported back
        // as false.
        if (10 == variableId) {
            setItem((com.cyvedor.app.model.remote.domain.CollectionStruct) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.viewModel.MarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvedor.app.model.remote.domain.CollectionStruct Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.cyvedor.app.viewModel.MarketViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock, so a setter that runs during
            // binding marks its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.cyvedor.app.model.remote.domain.CollectionStruct item = mItem;
        com.cyvedor.app.viewModel.MarketViewModel data = mData;

        // Mask 0x5 is item or invalidate. Bit 0x2 from setData is never tested here, so a new view
        // model only changes what the next click sees.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the title stays null and txtTitle is cleared below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // Only a full invalidation re-attaches the listener. A later setItem, with flags 0x1,
        // leaves it as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.txtMore.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.cyvedor.app.model.remote.domain.CollectionStruct item = mItem;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.cyvedor.app.viewModel.MarketViewModel data = mData;



        // A click with no view model is dropped. A null item is still passed on when a view model
        // is present.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onMoreMarketClick(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got a local field count of 0, so no observable field is registered
        // and there is never a field change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
