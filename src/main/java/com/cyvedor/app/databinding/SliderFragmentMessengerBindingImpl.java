/*
 * Locates the slider_fragment_messenger views and hands them to the base class without binding any
 * data. The static block maps the section image, title and description ids to slots 1 to 3 of the
 * mapped array; slot 0 is the root LinearLayout. There are no observable fields, so
 * executeBindings only clears the one bit that invalidateAll sets.
 */
package com.cyvedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvedor.app.R;

public class SliderFragmentMessengerBindingImpl extends SliderFragmentMessengerBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // mapBindings puts each listed id's view at the given slot of its 4-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.section_img, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.description_label, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public SliderFragmentMessengerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SliderFragmentMessengerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots; slots 3, 1 and 2 are passed in the base constructor's description,
    // image, title order.
    super(bindingComponent, root, 0
        , (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];

    this.mboundView0.setTag(null);

    setRootTag(root);

    invalidateAll();

  }

  @Override
  public void invalidateAll() {

    synchronized(this) {
        // The only flag, so a bind stays pending from here until executeBindings runs.
        mDirtyFlags = 0x1L;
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

    return true;

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // Always false, since nothing is registered for observation.
    return false;

  }

  @Override
  protected void executeBindings() {

    synchronized(this) {

      mDirtyFlags = 0;

    }

  }

  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping

    flag 0 (0x1L): null

    flag mapping end*/

}
