/*
 * Maps this library's layouts to their generated binding classes for the data-binding runtime. A
 * static table translates each R.layout id into a small local id. getDataBinder switches on that
 * id, checks the root view's tag against the matching "layout/<name>_0" string and builds the
 * binding. getLayoutId runs the reverse direction from tag string to layout id,
 * convertBrIdToString names variable ids from a small local table, and collectDependencies adds
 * the base adapters mapper. Every table is filled once in static initializers and only read
 * afterwards.
 */
package zenrora.gallerylib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import zenrora.gallerylib.databinding.ActivityBaseGalleryBindingImpl;
import zenrora.gallerylib.databinding.ActivityCropBindingImpl;
import zenrora.gallerylib.databinding.ActivityCustomCameraUiBindingImpl;
import zenrora.gallerylib.databinding.ActivityGalleryBindingImpl;
import zenrora.gallerylib.databinding.ActivitySelectedBindingImpl;
import zenrora.gallerylib.databinding.BottomSheetAlbumRecyclerBindingImpl;
import zenrora.gallerylib.databinding.BottomSheetGalleryBindingImpl;
import zenrora.gallerylib.databinding.ItemPagerGalleryBindingImpl;
import zenrora.gallerylib.databinding.ItemPagerSelectedBindingImpl;
import zenrora.gallerylib.databinding.ItemRecyclerGalleryBindingImpl;
import zenrora.gallerylib.databinding.RecyclerBottomSheetAlbumItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBASEGALLERY = 1;

  private static final int LAYOUT_ACTIVITYCROP = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMCAMERAUI = 3;

  private static final int LAYOUT_ACTIVITYGALLERY = 4;

  private static final int LAYOUT_ACTIVITYSELECTED = 5;

  private static final int LAYOUT_BOTTOMSHEETALBUMRECYCLER = 6;

  private static final int LAYOUT_BOTTOMSHEETGALLERY = 7;

  private static final int LAYOUT_ITEMPAGERGALLERY = 8;

  private static final int LAYOUT_ITEMPAGERSELECTED = 9;

  private static final int LAYOUT_ITEMRECYCLERGALLERY = 10;

  private static final int LAYOUT_RECYCLERBOTTOMSHEETALBUMITEM = 11;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants. Adding a layout needs an entry
   * here, a switch case in getDataBinder and a tag in InnerLayoutIdLookup, or it resolves to null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(zenrora.gallerylib.R.layout.activity_base_gallery, LAYOUT_ACTIVITYBASEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(zenrora.gallerylib.R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(zenrora.gallerylib.R.layout.activity_custom_camera_ui, LAYOUT_ACTIVITYCUSTOMCAMERAUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(zenrora.gallerylib.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(zenrora.gallerylib.R.layout.activity_selected, LAYOUT_ACTIVITYSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(zenrora.gallerylib.R.layout.bottom_sheet_album_recycler, LAYOUT_BOTTOMSHEETALBUMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(zenrora.gallerylib.R.layout.bottom_sheet_gallery, LAYOUT_BOTTOMSHEETGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(zenrora.gallerylib.R.layout.item_pager_gallery, LAYOUT_ITEMPAGERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(zenrora.gallerylib.R.layout.item_pager_selected, LAYOUT_ITEMPAGERSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(zenrora.gallerylib.R.layout.item_recycler_gallery, LAYOUT_ITEMRECYCLERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(zenrora.gallerylib.R.layout.recycler_bottom_sheet_album_item, LAYOUT_RECYCLERBOTTOMSHEETALBUMITEM);
  }

  /**
   * Returns null for layouts that are not in the table. For a known layout, a missing tag or a tag
   * other than the expected "_0" string throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each layout accepts exactly one tag string, the one ending in "_0".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEGALLERY: {
          if ("layout/activity_base_gallery_0".equals(tag)) {
            return new ActivityBaseGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMCAMERAUI: {
          if ("layout/activity_custom_camera_ui_0".equals(tag)) {
            return new ActivityCustomCameraUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_camera_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTED: {
          if ("layout/activity_selected_0".equals(tag)) {
            return new ActivitySelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETALBUMRECYCLER: {
          if ("layout/bottom_sheet_album_recycler_0".equals(tag)) {
            return new BottomSheetAlbumRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_album_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGALLERY: {
          if ("layout/bottom_sheet_gallery_0".equals(tag)) {
            return new BottomSheetGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGERGALLERY: {
          if ("layout/item_pager_gallery_0".equals(tag)) {
            return new ItemPagerGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pager_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGERSELECTED: {
          if ("layout/item_pager_selected_0".equals(tag)) {
            return new ItemPagerSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pager_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERGALLERY: {
          if ("layout/item_recycler_gallery_0".equals(tag)) {
            return new ItemRecyclerGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_gallery is invalid. Received: " + tag);
        }
        // Last layout: as in every case above, a wrong tag throws with the received value in the
        // message instead of returning null.
        case  LAYOUT_RECYCLERBOTTOMSHEETALBUMITEM: {
          if ("layout/recycler_bottom_sheet_album_item_0".equals(tag)) {
            return new RecyclerBottomSheetAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_bottom_sheet_album_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles layouts bound from several root views. Null or empty arrays give null, and only the
   * first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several views, so a known layout with a tagged first view
      // still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/activity_crop_0" gives R.layout.activity_crop, while a null
   * or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id outside 0 to 3, since SparseArray.get yields null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The base adapters mapper is the only dependency listed, and a fresh list and mapper are built
   * on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built only when convertBrIdToString first reads it; it
   * names four variable ids, 0 through 3.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "showCounter");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Built lazily the same way, on the first getLayoutId call with a non-null tag. Its keys are
   * exactly the tag strings getDataBinder accepts, so both must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_base_gallery_0", zenrora.gallerylib.R.layout.activity_base_gallery);
      sKeys.put("layout/activity_crop_0", zenrora.gallerylib.R.layout.activity_crop);
      sKeys.put("layout/activity_custom_camera_ui_0", zenrora.gallerylib.R.layout.activity_custom_camera_ui);
      sKeys.put("layout/activity_gallery_0", zenrora.gallerylib.R.layout.activity_gallery);
      sKeys.put("layout/activity_selected_0", zenrora.gallerylib.R.layout.activity_selected);
      sKeys.put("layout/bottom_sheet_album_recycler_0", zenrora.gallerylib.R.layout.bottom_sheet_album_recycler);
      sKeys.put("layout/bottom_sheet_gallery_0", zenrora.gallerylib.R.layout.bottom_sheet_gallery);
      sKeys.put("layout/item_pager_gallery_0", zenrora.gallerylib.R.layout.item_pager_gallery);
      sKeys.put("layout/item_pager_selected_0", zenrora.gallerylib.R.layout.item_pager_selected);
      sKeys.put("layout/item_recycler_gallery_0", zenrora.gallerylib.R.layout.item_recycler_gallery);
      sKeys.put("layout/recycler_bottom_sheet_album_item_0", zenrora.gallerylib.R.layout.recycler_bottom_sheet_album_item);
    }
  }
}
