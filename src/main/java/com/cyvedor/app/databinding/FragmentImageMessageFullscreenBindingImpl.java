/*
 * Turns the full-screen picture layout into typed fields and a minimal rebind cycle. The
 * constructor maps the root and ten id-tagged views into eleven slots, hands ten of them to the
 * base class in its parameter order, and keeps the root itself. The only mutable state is the flag
 * word: it starts with every bit set, invalidateAll narrows it to the full-rebind bit and requests
 * a rebind, and executeBindings resets it to zero. The chat model given to setData or setVariable
 * is kept for getData but never written into any view.
 */
package com.cyvedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

/**
 * fragment_image_message_fullscreen has no binding expressions: every field is found by id, and
 * the data variable is only stored.
 */
public class FragmentImageMessageFullscreenBindingImpl extends FragmentImageMessageFullscreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout; slots 1 to 10 must match the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.relativeLayout_toolbar, 2);
        sViewsWithIds.put(R.id.imageButton_arrow_back, 3);
        sViewsWithIds.put(R.id.textView_contactName, 4);
        sViewsWithIds.put(R.id.textView_date, 5);
        sViewsWithIds.put(R.id.textView_time, 6);
        sViewsWithIds.put(R.id.imageButton_share, 7);
        sViewsWithIds.put(R.id.imageButton_save, 8);
        sViewsWithIds.put(R.id.relativeLayout_caption, 9);
        sViewsWithIds.put(R.id.textView_caption, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentImageMessageFullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids in the table; this count has to grow if an
        // id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentImageMessageFullscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root has no entry in the id table, so it is read from slot 0; its tag is cleared
        // after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 belongs to data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 = BR.data
        if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id but 3, which tells the caller the variable is not part of this
            // layout.
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.ChatViewModel Data) {
        // Stored only: no expression reads it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this is never called with a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to run, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
