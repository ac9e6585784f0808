/*
 * Binds one hashtag chip layout, a card holding a text label, and recolours and relabels it from
 * the HashTagData set through setTag. Setters store a variable; setTag also raises a dirty bit
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits,
 * reads the tag's text and selected state, and pushes the colours and text to the views. Of the
 * three variables, only the tag is read while binding; the message and the view model are only
 * stored.
 */
package com.cyvedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

public class ItemBillboardTagBindingImpl extends ItemBillboardTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id, so mapBindings finds both views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBillboardTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: slot 0 is the card and slot 1 is the text view, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBillboardTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags are cleared once the views are captured; the root gets its own tag
        // marking it as bound.
        this.cardview.setTag(null);
        this.txtTag.setTag(null);
        setRootTag(root);
        // Construction schedules a first full bind, so the views show the null-tag state at once:
        // a white card and black text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending bits are replaced, not ORed, with the full-bind bit 0x8. Every block
                // in executeBindings tests 0xa, which includes 0x8, so this one bit refreshes
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the initial all-ones value set before
            // the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id; 23 is the id setTag notifies. An unknown id
        // returns false, so callers can tell that the variable does not belong to this layout.
        if (11 == variableId) {
            setMessage((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct) variable);
        }
        else if (23 == variableId) {
            setTag((com.cyvedor.app.ui.adapter.BillBoardTagAdapter.HashTagData) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.viewModel.BillBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is raised and no rebind is requested, and nothing in
     * executeBindings reads the message.
     */
    public void setMessage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct Message) {
        this.mMessage = Message;
    }

    public void setTag(@Nullable com.cyvedor.app.ui.adapter.BillBoardTagAdapter.HashTagData Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // Bit 0x2 marks the tag as dirty; it is one half of the 0xa mask that executeBindings
            // tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setData(@Nullable com.cyvedor.app.viewModel.BillBoardViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a setter running at the same time sets
        // bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tagIsSelected = false;
        com.cyvedor.app.ui.adapter.BillBoardTagAdapter.HashTagData tag = mTag;
        java.lang.String tagHashTag = null;
        int cardviewColorColorPrimaryCardviewColorWhite = 0;
        int txtTagColorWhiteTxtTagColorBlack = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null tag leaves the text null and selected false, so it renders as an
                // unselected chip.
                if (tag != null) {
                    // read tag.hashTag
                    tagHashTag = tag.getHashTag();
                    // read tag.selected
                    tagIsSelected = tag.isSelected();
                }
            // The extra bits (0xa0 or 0x50) are set only on the local copy and are not read again
            // in this method.
            if((dirtyFlags & 0xaL) != 0) {
                if(tagIsSelected) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read tag.selected ? @color/colorPrimary : @color/white
                cardviewColorColorPrimaryCardviewColorWhite = tagIsSelected ? getColorFromResource(cardview, R.color.colorPrimary) : getColorFromResource(cardview, R.color.white);
                // read tag.selected ? @color/white : @color/black
                txtTagColorWhiteTxtTagColorBlack = tagIsSelected ? getColorFromResource(txtTag, R.color.white) : getColorFromResource(txtTag, R.color.black);
        }
        // For example, a selected tag gets a colorPrimary card with white text, and an unselected
        // tag gets a white card with black text.
        if ((dirtyFlags & 0xaL) != 0) {

            this.cardview.setCardBackgroundColor(cardviewColorColorPrimaryCardviewColorWhite);
            this.txtTag.setTextColor(txtTagColorWhiteTxtTagColorBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTag, tagHashTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
