/*
 * Shows a static page's text in a scrolling view: setContent stores the string, ORs dirty bit 0x1
 * into the flags and asks for a rebind, and executeBindings later copies the stored string into
 * the text view. The dirty flags are the state shared by the setters, invalidateAll and
 * executeBindings, and each of them reads or changes the flags only while holding the object's
 * lock. setData keeps the view model without marking anything dirty, so storing it never triggers
 * a rebind.
 */
package com.cyvedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_static_page_messenger: the text view shows the content variable; the data
 * variable is only stored.
 */
public class FragmentStaticPageMessengerBindingImpl extends FragmentStaticPageMessengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: root 0, text 1 (tagged).
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * All bits set at creation; invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentStaticPageMessengerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots; both views are found by their binding tags, so
        // the id table passed in is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentStaticPageMessengerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The mapping tags are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll runs only after both view fields are set, so the first rebind can reach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 content, 0x2 data, 0x4 full rebind.
            mDirtyFlags = 0x4L;
        }
        // The rebind is requested outside the lock, after the flags are already set.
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
        // Id 2 is content, id 3 is data; any other id returns false.
        if (2 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.BottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR keeps bits still pending; with 0x4 left by invalidateAll, this makes the flags
            // 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id setVariable maps to content.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.BottomViewModel Data) {
        // No expression reads data, so storing it is enough.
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
            // Taking and clearing the flags in one locked step means a setter running during the
            // bind sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;

        // After only setContent the flags are 0x1, and 0x1 & 0x5 is nonzero, so the text is set; a
        // null content is passed on as is.
        if ((dirtyFlags & 0x5L) != 0) {
            // @{content}
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, content);
        }
    }
}
