/*
 * Turns a layout resource id and an inflated root view into the matching generated binding for
 * this app's layouts. The layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into an
 * internal number from 1 to 30, which picks a switch case. The root view's tag must then equal the
 * expected "layout/<name>_0" string before the binding is built. Reverse lookups map such tag
 * strings back to layout ids and variable ids back to names. collectDependencies adds the base
 * adapters mapper so that its entries can be resolved too.
 */
package com.pelnonia.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelnonia.android.databinding.ActivityCommentBindingImpl;
import com.pelnonia.android.databinding.ActivityDetailBindingImpl;
import com.pelnonia.android.databinding.ActivityLoginBindingImpl;
import com.pelnonia.android.databinding.ActivityMainBindingImpl;
import com.pelnonia.android.databinding.ActivityPageBindingImpl;
import com.pelnonia.android.databinding.ActivityRegisterBindingImpl;
import com.pelnonia.android.databinding.ActivitySearchMangaBindingImpl;
import com.pelnonia.android.databinding.ActivitySplashBindingImpl;
import com.pelnonia.android.databinding.FragmentAccountBindingImpl;
import com.pelnonia.android.databinding.FragmentChapterListBindingImpl;
import com.pelnonia.android.databinding.FragmentDetailBindingImpl;
import com.pelnonia.android.databinding.FragmentDownloadBindingImpl;
import com.pelnonia.android.databinding.FragmentFavoriteBindingImpl;
import com.pelnonia.android.databinding.FragmentForYouBindingImpl;
import com.pelnonia.android.databinding.FragmentHomeBindingImpl;
import com.pelnonia.android.databinding.FragmentMangaBindingImpl;
import com.pelnonia.android.databinding.FragmentSelectionOptionBindingImpl;
import com.pelnonia.android.databinding.FragmentSettingsBindingImpl;
import com.pelnonia.android.databinding.FragmentTicketBindingImpl;
import com.pelnonia.android.databinding.ItemCategoryBindingImpl;
import com.pelnonia.android.databinding.ItemChapterBindingImpl;
import com.pelnonia.android.databinding.ItemChapterThumbnailBindingImpl;
import com.pelnonia.android.databinding.ItemFlipTypeBindingImpl;
import com.pelnonia.android.databinding.ItemMangaBindingImpl;
import com.pelnonia.android.databinding.ItemPageBindingImpl;
import com.pelnonia.android.databinding.ItemReadDirectionBindingImpl;
import com.pelnonia.android.databinding.ItemSelectableCategoryBindingImpl;
import com.pelnonia.android.databinding.ItemSelectableOrderByBindingImpl;
import com.pelnonia.android.databinding.ItemSelectableStatusBindingImpl;
import com.pelnonia.android.databinding.ItemViewerTypeBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so one instance can serve any
 * number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this mapper. Each value must stay unique and match exactly one
   * case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCOMMENT = 1;
  private static final int LAYOUT_ACTIVITYDETAIL = 2;
  private static final int LAYOUT_ACTIVITYLOGIN = 3;
  private static final int LAYOUT_ACTIVITYMAIN = 4;
  private static final int LAYOUT_ACTIVITYPAGE = 5;
  private static final int LAYOUT_ACTIVITYREGISTER = 6;
  private static final int LAYOUT_ACTIVITYSEARCHMANGA = 7;
  private static final int LAYOUT_ACTIVITYSPLASH = 8;
  private static final int LAYOUT_FRAGMENTACCOUNT = 9;
  private static final int LAYOUT_FRAGMENTCHAPTERLIST = 10;
  private static final int LAYOUT_FRAGMENTDETAIL = 11;
  private static final int LAYOUT_FRAGMENTDOWNLOAD = 12;
  private static final int LAYOUT_FRAGMENTFAVORITE = 13;
  private static final int LAYOUT_FRAGMENTFORYOU = 14;
  private static final int LAYOUT_FRAGMENTHOME = 15;
  private static final int LAYOUT_FRAGMENTMANGA = 16;
  private static final int LAYOUT_FRAGMENTSELECTIONOPTION = 17;
  private static final int LAYOUT_FRAGMENTSETTINGS = 18;
  private static final int LAYOUT_FRAGMENTTICKET = 19;
  private static final int LAYOUT_ITEMCATEGORY = 20;
  private static final int LAYOUT_ITEMCHAPTER = 21;
  private static final int LAYOUT_ITEMCHAPTERTHUMBNAIL = 22;
  private static final int LAYOUT_ITEMFLIPTYPE = 23;
  private static final int LAYOUT_ITEMMANGA = 24;
  private static final int LAYOUT_ITEMPAGE = 25;
  private static final int LAYOUT_ITEMREADDIRECTION = 26;
  private static final int LAYOUT_ITEMSELECTABLECATEGORY = 27;
  private static final int LAYOUT_ITEMSELECTABLEORDERBY = 28;
  private static final int LAYOUT_ITEMSELECTABLESTATUS = 29;
  private static final int LAYOUT_ITEMVIEWERTYPE = 30;

  /**
   * Maps R.layout resource ids to the internal numbers above; the capacity of 30 equals the number
   * of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Filled when the class is initialised, before any getDataBinder call can read it. Adding a
    // layout needs an entry here, a constant, a switch case and a tag entry in
    // InnerLayoutIdLookup, all kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.activity_page, LAYOUT_ACTIVITYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.activity_search_manga, LAYOUT_ACTIVITYSEARCHMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.fragment_chapter_list, LAYOUT_FRAGMENTCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.fragment_for_you, LAYOUT_FRAGMENTFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.fragment_manga, LAYOUT_FRAGMENTMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.fragment_selection_option, LAYOUT_FRAGMENTSELECTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.fragment_ticket, LAYOUT_FRAGMENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.item_chapter_thumbnail, LAYOUT_ITEMCHAPTERTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.item_flip_type, LAYOUT_ITEMFLIPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.item_manga, LAYOUT_ITEMMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.item_page, LAYOUT_ITEMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.item_read_direction, LAYOUT_ITEMREADDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.item_selectable_category, LAYOUT_ITEMSELECTABLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.item_selectable_order_by, LAYOUT_ITEMSELECTABLEORDERBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.item_selectable_status, LAYOUT_ITEMSELECTABLESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.android.R.layout.item_viewer_type, LAYOUT_ITEMVIEWERTYPE);
  }

  /**
   * Resolves a single-root layout. Example: for R.layout.item_page the lookup gives 25, the view's
   * tag must be "layout/item_page_0", and an ItemPageBindingImpl is returned, built on the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put in the table, for instance from another module, yields 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall through to the null return, so a null
    // tag only throws for layouts this mapper owns.
    if(localizedLayoutId > 0) {
      // Only the root view passed in supplies the tag; child views are not consulted.
      final Object tag = view.getTag();
      // Checked once before the switch, so every owned layout requires a tagged root.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals on the literal, so a tag that is not a String never
      // matches and reaches that case's throw.
      switch(localizedLayoutId) {
        // Every case has the same shape: match the one expected tag and build its binding, or
        // throw with the received tag in the message. No case falls through to the next.
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names another layout or a different
          // suffix, such as "layout/activity_comment_1"; the message carries the tag that was
          // received.
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAGE: {
          if ("layout/activity_page_0".equals(tag)) {
            return new ActivityPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMANGA: {
          if ("layout/activity_search_manga_0".equals(tag)) {
            return new ActivitySearchMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_manga is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Fragment layouts resolve exactly like activity ones; the mapper treats them no
        // differently.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTERLIST: {
          if ("layout/fragment_chapter_list_0".equals(tag)) {
            return new FragmentChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORYOU: {
          if ("layout/fragment_for_you_0".equals(tag)) {
            return new FragmentForYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANGA: {
          if ("layout/fragment_manga_0".equals(tag)) {
            return new FragmentMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manga is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTIONOPTION: {
          if ("layout/fragment_selection_option_0".equals(tag)) {
            return new FragmentSelectionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selection_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKET: {
          if ("layout/fragment_ticket_0".equals(tag)) {
            return new FragmentTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
        }
        // A new binding object is built on every call; nothing is cached between calls.
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAPTER: {
          if ("layout/item_chapter_0".equals(tag)) {
            return new ItemChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAPTERTHUMBNAIL: {
          if ("layout/item_chapter_thumbnail_0".equals(tag)) {
            return new ItemChapterThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIPTYPE: {
          if ("layout/item_flip_type_0".equals(tag)) {
            return new ItemFlipTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flip_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANGA: {
          if ("layout/item_manga_0".equals(tag)) {
            return new ItemMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manga is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGE: {
          if ("layout/item_page_0".equals(tag)) {
            return new ItemPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADDIRECTION: {
          if ("layout/item_read_direction_0".equals(tag)) {
            return new ItemReadDirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTABLECATEGORY: {
          if ("layout/item_selectable_category_0".equals(tag)) {
            return new ItemSelectableCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTABLEORDERBY: {
          if ("layout/item_selectable_order_by_0".equals(tag)) {
            return new ItemSelectableOrderByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_order_by is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTABLESTATUS: {
          if ("layout/item_selectable_status_0".equals(tag)) {
            return new ItemSelectableStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_status is invalid. Received: " + tag);
        }
        // Highest internal number, 30; a new layout would need the next free number both here and
        // in the constants.
        case  LAYOUT_ITEMVIEWERTYPE: {
          if ("layout/item_viewer_type_0".equals(tag)) {
            return new ItemViewerTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewer_type is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of this mapper's; an owned layout never gets here,
    // because every case either returns or throws.
    return null;
  }

  /**
   * Overload for bindings that span several root views; only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag still throws before the switch is reached.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout id, known or not, the method ends at the null
      // return once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag such as "layout/fragment_home_0" into
   * R.layout.fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the value the other lookups here treat as no layout.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initialises that class, so its 30 entries are built
    // on first use rather than together with this class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name; for example, 3 gives "viewModel". An id outside 0 to 4
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on each call, holding a new base adapters mapper, so entries
   * from that library can be resolved alongside these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the names are built only when convertBrIdToString first runs. The
   * numbers must stay equal to the constants in BR, because bindings pass those to setVariable.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // 0 is _all, the data binding id for a change to every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "lastModel");
      sKeys.put(2, "mangaModel");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "model");
    }
  }

  /**
   * Holder for the tag-to-layout-id map that getLayoutId reads. Its keys are the same strings
   * getDataBinder compares against, so a tag string must be changed in both places together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key ends in _0, the suffix the switch cases expect on the root view of each layout.
      sKeys.put("layout/activity_comment_0", com.pelnonia.android.R.layout.activity_comment);
      sKeys.put("layout/activity_detail_0", com.pelnonia.android.R.layout.activity_detail);
      sKeys.put("layout/activity_login_0", com.pelnonia.android.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.pelnonia.android.R.layout.activity_main);
      sKeys.put("layout/activity_page_0", com.pelnonia.android.R.layout.activity_page);
      sKeys.put("layout/activity_register_0", com.pelnonia.android.R.layout.activity_register);
      sKeys.put("layout/activity_search_manga_0", com.pelnonia.android.R.layout.activity_search_manga);
      sKeys.put("layout/activity_splash_0", com.pelnonia.android.R.layout.activity_splash);
      sKeys.put("layout/fragment_account_0", com.pelnonia.android.R.layout.fragment_account);
      sKeys.put("layout/fragment_chapter_list_0", com.pelnonia.android.R.layout.fragment_chapter_list);
      sKeys.put("layout/fragment_detail_0", com.pelnonia.android.R.layout.fragment_detail);
      sKeys.put("layout/fragment_download_0", com.pelnonia.android.R.layout.fragment_download);
      sKeys.put("layout/fragment_favorite_0", com.pelnonia.android.R.layout.fragment_favorite);
      sKeys.put("layout/fragment_for_you_0", com.pelnonia.android.R.layout.fragment_for_you);
      sKeys.put("layout/fragment_home_0", com.pelnonia.android.R.layout.fragment_home);
      sKeys.put("layout/fragment_manga_0", com.pelnonia.android.R.layout.fragment_manga);
      sKeys.put("layout/fragment_selection_option_0", com.pelnonia.android.R.layout.fragment_selection_option);
      sKeys.put("layout/fragment_settings_0", com.pelnonia.android.R.layout.fragment_settings);
      sKeys.put("layout/fragment_ticket_0", com.pelnonia.android.R.layout.fragment_ticket);
      sKeys.put("layout/item_category_0", com.pelnonia.android.R.layout.item_category);
      sKeys.put("layout/item_chapter_0", com.pelnonia.android.R.layout.item_chapter);
      sKeys.put("layout/item_chapter_thumbnail_0", com.pelnonia.android.R.layout.item_chapter_thumbnail);
      sKeys.put("layout/item_flip_type_0", com.pelnonia.android.R.layout.item_flip_type);
      sKeys.put("layout/item_manga_0", com.pelnonia.android.R.layout.item_manga);
      sKeys.put("layout/item_page_0", com.pelnonia.android.R.layout.item_page);
      sKeys.put("layout/item_read_direction_0", com.pelnonia.android.R.layout.item_read_direction);
      sKeys.put("layout/item_selectable_category_0", com.pelnonia.android.R.layout.item_selectable_category);
      sKeys.put("layout/item_selectable_order_by_0", com.pelnonia.android.R.layout.item_selectable_order_by);
      sKeys.put("layout/item_selectable_status_0", com.pelnonia.android.R.layout.item_selectable_status);
      sKeys.put("layout/item_viewer_type_0", com.pelnonia.android.R.layout.item_viewer_type);
    }
  }
}
