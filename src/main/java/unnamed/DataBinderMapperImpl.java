/*
 * Maps this app's layout resource ids to their data-binding classes. A static table turns each
 * known R.layout id into an index from 1 to 19. getDataBinder looks the id up, checks the root
 * view's tag against the single tag that layout expects, and builds the matching binding. It
 * throws on a missing or wrong tag and returns null for ids not in the table. The array form only
 * checks the tag and returns null, and collectDependencies names two further mappers, for the base
 * adapters and for tran.nam.core.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 19 matches the nineteen puts below. Values start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 can only mean an unknown layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.activity_splash, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.drag_view_layout, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.fragment_choose_word, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.fragment_different_one, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.fragment_feature, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.fragment_fill_it, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.fragment_flash_card, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.fragment_home, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.fragment_match_word, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.fragment_related_item, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.fragment_sequence_game, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.fragment_word_typing, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.fragment_yes_no_with_choose_pic, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.helper_dialog, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.item_drag_view_image, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.item_drag_view_text, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.item_feature_adapter, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callalor.englishforkids.R.layout.rating_dialog, 19);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the table reads as 0, fails the > 0 test and falls through to return null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and for those a null tag throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag of the form "layout/<name>_0". For example,
      // R.layout.fragment_home maps to 9, and only the tag "layout/fragment_home_0" yields a
      // FragmentHomeBinding; any other tag throws IllegalArgumentException naming the layout and
      // the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/drag_view_layout_0".equals(tag)) {
            return new DragViewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for drag_view_layout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_choose_word_0".equals(tag)) {
            return new FragmentChooseWordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_word is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_different_one_0".equals(tag)) {
            return new FragmentDifferentOneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_different_one is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_feature_0".equals(tag)) {
            return new FragmentFeatureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_fill_it_0".equals(tag)) {
            return new FragmentFillItBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_it is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_flash_card_0".equals(tag)) {
            return new FragmentFlashCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_card is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_match_word_0".equals(tag)) {
            return new FragmentMatchWordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_word is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_related_item_0".equals(tag)) {
            return new FragmentRelatedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_related_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_sequence_game_0".equals(tag)) {
            return new FragmentSequenceGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sequence_game is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_word_typing_0".equals(tag)) {
            return new FragmentWordTypingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_typing is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_yes_no_with_choose_pic_0".equals(tag)) {
            return new FragmentYesNoWithChoosePicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yes_no_with_choose_pic is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/helper_dialog_0".equals(tag)) {
            return new HelperDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for helper_dialog is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_drag_view_image_0".equals(tag)) {
            return new ItemDragViewImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drag_view_image is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_drag_view_text_0".equals(tag)) {
            return new ItemDragViewTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drag_view_text is invalid. Received: " + tag);
        }
        case  18: {
          // This case builds a class named with an Impl suffix, unlike the others, but the tag
          // rule is the same.
          if ("layout/item_feature_adapter_0".equals(tag)) {
            return new ItemFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_adapter is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/rating_dialog_0".equals(tag)) {
            return new RatingDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since every case in the switch either
    // returns or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null. For a known layout only view[0]'s tag
   * is checked, and a null tag throws. In every other case the result is null, because no case
   * here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, with the base adapters mapper first and the tran.nam.core
    // mapper second.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tran.nam.core.DataBinderMapperImpl());
    return result;
  }
}
