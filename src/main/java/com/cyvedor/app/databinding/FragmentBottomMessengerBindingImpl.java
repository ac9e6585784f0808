/*
 * Maps the fragment_bottom_messenger views into the bindings array and passes them to the
 * superclass, but binds no expressions. setData and setClickHandler only store their arguments,
 * onFieldChange never asks for a rebind, and executeBindings just clears the dirty flags. Any
 * change to these views therefore has to be made through the inherited view fields.
 */
package com.cyvedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.cyvedor.app.R;
import com.cyvedor.app.messenger.ui.fragment.ProfileFragment;
import com.cyvedor.app.messenger.viewModel.BottomViewModel;

public class FragmentBottomMessengerBindingImpl extends FragmentBottomMessengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 13, and the DrawerLayout root fills slot 0 through its tag, so 14
        // slots are passed to mapBindings.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.img_drawer_menu, 4);
        sViewsWithIds.put(R.id.img_search, 5);
        sViewsWithIds.put(R.id.ly_option_menu, 6);
        sViewsWithIds.put(R.id.img_delete, 7);
        sViewsWithIds.put(R.id.txt_selected_dialog_count, 8);
        sViewsWithIds.put(R.id.img_close, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.bottom_nav_menu, 12);
        sViewsWithIds.put(R.id.navigation_view, 13);
    }

    public FragmentBottomMessengerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBottomMessengerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. The slots are passed in the superclass's parameter
        // order, so the numbers jump; for example, bottom_nav_menu at 12 comes second and the root
        // at 0 comes third.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (BottomNavigationView) bindings[12]
            , (DrawerLayout) bindings[0]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (NavigationView) bindings[13]
            , (TabLayout) bindings[10]
            , (Toolbar) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[11]
            );
        // Only the root carried a binding tag, so it is the only view whose tag is reset.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here; it only makes hasPendingBindings return true
                // until the next executeBindings clears it.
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
        // Id 1 takes the click handler and id 3 the view model; each cast throws
        // ClassCastException if the object passed for that id has the wrong type.
        if (1 == variableId) {
            setClickHandler((ProfileFragment.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setData((BottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ProfileFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
    }
    @Override
    public void setData(@Nullable BottomViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
