/*
 * Binds the video player layout. The constructor collects six views into an array whose slots come
 * from the static id table, passes them typed to the parent and tags the root. Setting the data
 * variable, directly or through setVariable, only stores the model: no dirty bit is set and no
 * rebind is requested. executeBindings just clears the flag. The invalidate and rebind cycle
 * therefore only keeps hasPendingBindings accurate, and access to the flag is synchronized on the
 * instance.
 */
package com.cyvedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;

public class VideoPlayerFragmentBindingImpl extends VideoPlayerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout, and ids fill slots 1 to 5: player_view 1, toolbar 2,
        // back button 3, share button 4, title 5. mapBindings is given 6 to cover them.
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imageButton_arrow_back, 3);
        sViewsWithIds.put(R.id.img_share, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoPlayerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the six views in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoPlayerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot table; for example, bindings[3] is the back button and
        // bindings[0] the root RelativeLayout. A mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // this.root is the RelativeLayout field from slot 0, while the bare root on the next line
        // is the constructor's View parameter. The tag is cleared first, and then setRootTag
        // stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings writes 0.
                // The initial all-ones value already counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // id of the "data" binding variable
        if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.ChatViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.ChatViewModel Data) {
        // Only stores the reference; no view reads it and no rebind is requested, so setting it
        // leaves the flag unchanged.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing outside can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read mData, so a rebind only resets the flag, and hasPendingBindings
            // is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
