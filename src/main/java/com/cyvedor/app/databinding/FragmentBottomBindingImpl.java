/*
 * Fills the fragment_bottom views from a BottomViewModel. The TextView in slot 1, which has no id,
 * shows the size of the view model's card shop list and is hidden when that list is null or empty.
 * Dirty bits in mDirtyFlags link the setters to executeBindings: setData sets 0x4, a change in the
 * observed LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x8. executeBindings
 * takes and clears the bits under the lock and re-reads the list when any of those three is set.
 * The click handler is only stored; nothing here reads it.
 */
package com.cyvedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.cyvedor.app.R;
import com.cyvedor.app.model.remote.domain.CardShopStruct;
import com.cyvedor.app.ui.fragment.ProfileFragment;
import com.cyvedor.app.viewModel.BottomViewModel;

import java.util.List;

public class FragmentBottomBindingImpl extends FragmentBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 hold views found by id; slot 0 is the DrawerLayout root and slot 1 a
        // TextView with no id, both found by their binding tags, which gives the 11 slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.img_drawer_menu, 5);
        sViewsWithIds.put(R.id.img_search, 6);
        sViewsWithIds.put(R.id.frm_basket, 7);
        sViewsWithIds.put(R.id.img_bascket, 8);
        sViewsWithIds.put(R.id.bottom_nav_menu, 9);
        sViewsWithIds.put(R.id.navigation_view, 10);
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public FragmentBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable field is tracked, the card shop LiveData at local field index
        // 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (BottomNavigationView) bindings[9]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (NavigationView) bindings[10]
            , (Toolbar) bindings[3]
            , (TextView) bindings[4]
            );
        // The root and slot-1 tags are cleared once mapped, so they no longer carry binding
        // markers.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh because executeBindings tests against the
                // mask 0xd, which includes it.
                mDirtyFlags = 0x8L;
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
        synchronized(this) {
            // Sets the data bit so the next executeBindings re-reads the list from the new view
            // model; notifyPropertyChanged(3) then informs any listener bound to this variable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; other ids return false, so no rebind is
        // requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCardShopList((MutableLiveData<List<CardShopStruct>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCardShopList(MutableLiveData<List<CardShopStruct>> DataCardShopList, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means bits added by a setter on another thread
        // during this pass are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataCardShopListText = null;
        int dataCardShopListVisibility = 0;
        BottomViewModel data = mData;
        MutableLiveData<List<CardShopStruct>> dataCardShopList = null;
        List<CardShopStruct> dataCardShopListValue = null;
        int dataCardShopListSize = 0;
        boolean dataCardShopListHasValue = false;
        String dataCardShopListSizeString = null;

        // 0xd covers data (0x4), a LiveData change (0x1) or a full refresh (0x8); if none is set,
        // the views keep their last values.
        if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        dataCardShopList = data.getCardShopList();
                    }
                    // Runs even when data is null: passing null drops the observer on any previous
                    // list, so a replaced view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, dataCardShopList);

                    if (dataCardShopList != null) {
                        dataCardShopListValue = dataCardShopList.getValue();
                    }

                    if (dataCardShopListValue != null) {
                        dataCardShopListSize = dataCardShopListValue.size();
                    }
                    dataCardShopListHasValue = dataCardShopListValue != null;
                // 0x80 and 0x40 record which side of the hasValue choice was taken; only 0x80 is
                // read below, to decide whether the size string is built.
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataCardShopListHasValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // the count badge is shown only when the list has items
                    boolean dataCardShopListNotEmpty = dataCardShopListHasValue && dataCardShopListSize > 0;
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataCardShopListNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // Example: a list of 3 items gives VISIBLE; an empty list or a null value
                    // gives GONE.
                    dataCardShopListVisibility = dataCardShopListNotEmpty ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x80L) != 0) {
                // Concatenation turns the size into text, so 3 items become "3"; without 0x80 the
                // string stays null, and the null case then uses the empty string instead.
                dataCardShopListSizeString = "" + dataCardShopListSize;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a null value gives an empty text; an empty list gives "0", which is set
            // while the view is GONE.
            dataCardShopListText = dataCardShopListHasValue ? dataCardShopListSizeString : "";
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Text and visibility are applied together, and only when the list inputs changed.
            TextViewBindingAdapter.setText(this.mboundView1, dataCardShopListText);
            this.mboundView1.setVisibility(dataCardShopListVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
