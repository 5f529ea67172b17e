/*
 * Turns an inflated view into the matching typed binding object for twenty layouts, and translates
 * between layout resource ids, view tag strings and bindable property names.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each resource id to a small local number. The switch in
 * getDataBinder dispatches on that number, and each branch checks the root view's tag before
 * building the binding. getLayoutId does the reverse, from a tag string back to the resource id
 * through InnerLayoutIdLookup, while convertBrIdToString reads names from InnerBrLookup.
 * collectDependencies lists three further mappers from other packages. All tables are static and
 * filled once in static initialisers, so the methods share no instance state.
 */
package com.ixrotra.reading17;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lsrawt.csxfw.R;
import com.ixrotra.reading17.databinding.ActivityBookMoreBindingImpl;
import com.ixrotra.reading17.databinding.ActivityBookShowBindingImpl;
import com.ixrotra.reading17.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.reading17.databinding.ActivityMainBindingImpl;
import com.ixrotra.reading17.databinding.ActivityReadshelfBindingImpl;
import com.ixrotra.reading17.databinding.ActivitySearchBindingImpl;
import com.ixrotra.reading17.databinding.ActivityTxtImportBindingImpl;
import com.ixrotra.reading17.databinding.ActivityUnZipTxtBindingImpl;
import com.ixrotra.reading17.databinding.ActivityZipTxtBindingImpl;
import com.ixrotra.reading17.databinding.FraBookBindingImpl;
import com.ixrotra.reading17.databinding.FraFeatureBindingImpl;
import com.ixrotra.reading17.databinding.FraMain01BindingImpl;
import com.ixrotra.reading17.databinding.FraMain02BindingImpl;
import com.ixrotra.reading17.databinding.FraMain03BindingImpl;
import com.ixrotra.reading17.databinding.FraMainMyBindingImpl;
import com.ixrotra.reading17.databinding.ItemChangeImageBindingImpl;
import com.ixrotra.reading17.databinding.ItemRenameBindingImpl;
import com.ixrotra.reading17.databinding.LayoutTitleBar01BindingImpl;
import com.ixrotra.reading17.databinding.LayoutTitleBarBindingImpl;
import com.ixrotra.reading17.databinding.RecItemTxtBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides DataBinderMapper; a null or 0 answer means the layout, tag or id
 * is not one of those listed in this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 20 with no gaps, and 0 is left unused because the sparse lookup
   * below reports 0 for an unregistered resource id. A new layout needs a fresh positive number
   * here, an entry in both lookup tables and a switch case.
   */
  private static final int LAYOUT_ACTIVITYBOOKMORE = 1;

  private static final int LAYOUT_ACTIVITYBOOKSHOW = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYREADSHELF = 5;

  private static final int LAYOUT_ACTIVITYSEARCH = 6;

  private static final int LAYOUT_ACTIVITYTXTIMPORT = 7;

  private static final int LAYOUT_ACTIVITYUNZIPTXT = 8;

  private static final int LAYOUT_ACTIVITYZIPTXT = 9;

  private static final int LAYOUT_FRABOOK = 10;

  private static final int LAYOUT_FRAFEATURE = 11;

  private static final int LAYOUT_FRAMAIN01 = 12;

  private static final int LAYOUT_FRAMAIN02 = 13;

  private static final int LAYOUT_FRAMAIN03 = 14;

  private static final int LAYOUT_FRAMAINMY = 15;

  private static final int LAYOUT_ITEMCHANGEIMAGE = 16;

  private static final int LAYOUT_ITEMRENAME = 17;

  private static final int LAYOUT_LAYOUTTITLEBAR = 18;

  private static final int LAYOUT_LAYOUTTITLEBAR01 = 19;

  private static final int LAYOUT_RECITEMTXT = 20;

  /**
   * Keys are resource ids from R.layout and values are the local numbers above; the initial
   * capacity of 20 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put must pair a layout with its own constant, because getDataBinder trusts the stored
    // number to choose which binding class to construct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_more, LAYOUT_ACTIVITYBOOKMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_show, LAYOUT_ACTIVITYBOOKSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_readshelf, LAYOUT_ACTIVITYREADSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_txt_import, LAYOUT_ACTIVITYTXTIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_un_zip_txt, LAYOUT_ACTIVITYUNZIPTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zip_txt, LAYOUT_ACTIVITYZIPTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_book, LAYOUT_FRABOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_feature, LAYOUT_FRAFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_image, LAYOUT_ITEMCHANGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rename, LAYOUT_ITEMRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar_01, LAYOUT_LAYOUTTITLEBAR01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_txt, LAYOUT_RECITEMTXT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding one mapper from the androidx base adapters and
    // one each from two other packages, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 5, so an unknown property id comes back
    // as null rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single-root layout, where view is expected to be the root of the
   * layout named by layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so R.layout.fra_book yields 10, while a
    // layout not registered here yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known here must arrive with a tag on its root view; a missing tag is treated as
      // an error rather than as a reason to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string ending in _0 for its layout. For example, case
      // LAYOUT_FRABOOK with tag "layout/fra_book_0" builds a FraBookBindingImpl, while
      // "layout/fra_book_1" or any other value throws IllegalArgumentException naming the layout
      // and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKMORE: {
          if ("layout/activity_book_more_0".equals(tag)) {
            return new ActivityBookMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKSHOW: {
          if ("layout/activity_book_show_0".equals(tag)) {
            return new ActivityBookShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADSHELF: {
          if ("layout/activity_readshelf_0".equals(tag)) {
            return new ActivityReadshelfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_readshelf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTXTIMPORT: {
          if ("layout/activity_txt_import_0".equals(tag)) {
            return new ActivityTxtImportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_txt_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNZIPTXT: {
          if ("layout/activity_un_zip_txt_0".equals(tag)) {
            return new ActivityUnZipTxtBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_un_zip_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZIPTXT: {
          if ("layout/activity_zip_txt_0".equals(tag)) {
            return new ActivityZipTxtBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_zip_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRABOOK: {
          if ("layout/fra_book_0".equals(tag)) {
            return new FraBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAFEATURE: {
          if ("layout/fra_feature_0".equals(tag)) {
            return new FraFeatureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEIMAGE: {
          if ("layout/item_change_image_0".equals(tag)) {
            return new ItemChangeImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_change_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENAME: {
          if ("layout/item_rename_0".equals(tag)) {
            return new ItemRenameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR01: {
          if ("layout/layout_title_bar_01_0".equals(tag)) {
            return new LayoutTitleBar01BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMTXT: {
          if ("layout/rec_item_txt_0".equals(tag)) {
            return new RecItemTxtBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_txt is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since each of the
    // twenty local numbers has a case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unlisted tags both give 0, the value that stands for no layout found here.
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing, because HashMap.get returns null for an absent key;
    // "layout/item_rename_0", for example, gives R.layout.item_rename.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An absent or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so an unregistered layout skips straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout whose first view lacks a tag
      // throws just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view reaches the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps property ids 0 to 5 to their names for convertBrIdToString, with id 0 being "_all"; the
   * table is filled once, when the nested class is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
      sKeys.put(2, "titleColor");
      sKeys.put(3, "titleLeft");
      sKeys.put(4, "titleRight");
      sKeys.put(5, "titleStr");
    }
  }

  /**
   * Reverse table for getLayoutId, keyed by the same twenty tag strings that getDataBinder
   * compares against, so a tag and its switch case must be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is the layout name with a "layout/" prefix and a "_0" suffix, matching the string
      // tested in the corresponding switch case.
      sKeys.put("layout/activity_book_more_0", R.layout.activity_book_more);
      sKeys.put("layout/activity_book_show_0", R.layout.activity_book_show);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_readshelf_0", R.layout.activity_readshelf);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_txt_import_0", R.layout.activity_txt_import);
      sKeys.put("layout/activity_un_zip_txt_0", R.layout.activity_un_zip_txt);
      sKeys.put("layout/activity_zip_txt_0", R.layout.activity_zip_txt);
      sKeys.put("layout/fra_book_0", R.layout.fra_book);
      sKeys.put("layout/fra_feature_0", R.layout.fra_feature);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/item_change_image_0", R.layout.item_change_image);
      sKeys.put("layout/item_rename_0", R.layout.item_rename);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/layout_title_bar_01_0", R.layout.layout_title_bar_01);
      sKeys.put("layout/rec_item_txt_0", R.layout.rec_item_txt);
    }
  }
}
