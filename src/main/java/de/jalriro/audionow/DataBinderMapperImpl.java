/*
 * Turns an inflated layout root into its generated binding object, and answers the reverse lookups
 * the data binding runtime asks of it. A layout resource id is first narrowed to a small local
 * number through one table. A switch on that number then checks the root view's tag against the
 * one string expected for that layout and builds the matching binding class. Two further tables
 * serve lookups by string: one from a root tag back to its layout resource id, one from a numeric
 * binding-variable id to the variable's name. All three tables are static, filled once when their
 * class loads, and only read afterwards. Each of the forty layouts must appear under the same name
 * in the constants, the lookup table, the switch and the tag table, or one of the lookups will
 * miss it.
 */
package de.jalriro.audionow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.databinding.ActivityAudiostreamActionMenuBindingImpl;
import de.jalriro.audionow.databinding.ActivityCategoryBindingImpl;
import de.jalriro.audionow.databinding.ActivityEpisodeActionsMenuBindingImpl;
import de.jalriro.audionow.databinding.ActivityEpisodeDetailScreenBindingImpl;
import de.jalriro.audionow.databinding.ActivityMenuBindingImpl;
import de.jalriro.audionow.databinding.ActivityPlayerScreenBindingImpl;
import de.jalriro.audionow.databinding.ActivityPodcastActionMenuBindingImpl;
import de.jalriro.audionow.databinding.ActivityPodcastBindingImpl;
import de.jalriro.audionow.databinding.ActivityPodcastDetailsBindingImpl;
import de.jalriro.audionow.databinding.ActivityPodcastPlayerActionMenuBindingImpl;
import de.jalriro.audionow.databinding.ActivitySortFilterEpisodesBindingImpl;
import de.jalriro.audionow.databinding.FragmentCategoriesListBindingImpl;
import de.jalriro.audionow.databinding.FragmentDownloadsBindingImpl;
import de.jalriro.audionow.databinding.FragmentExploreBindingImpl;
import de.jalriro.audionow.databinding.FragmentInitializationBindingImpl;
import de.jalriro.audionow.databinding.FragmentMigrationBindingImpl;
import de.jalriro.audionow.databinding.FragmentPlayerMiniBindingImpl;
import de.jalriro.audionow.databinding.FragmentPodcastEpisodeListBindingImpl;
import de.jalriro.audionow.databinding.FragmentSearchDetailsBindingImpl;
import de.jalriro.audionow.databinding.FragmentSearchOverviewBindingImpl;
import de.jalriro.audionow.databinding.FragmentSettingsBindingImpl;
import de.jalriro.audionow.databinding.FragmentUserBindingImpl;
import de.jalriro.audionow.databinding.ViewCategoriesElementBindingImpl;
import de.jalriro.audionow.databinding.ViewCategoryMediaItemBindingImpl;
import de.jalriro.audionow.databinding.ViewCategoryTeaserBindingImpl;
import de.jalriro.audionow.databinding.ViewDownloadedGroupHeaderBindingImpl;
import de.jalriro.audionow.databinding.ViewDownloadedMediaBindingImpl;
import de.jalriro.audionow.databinding.ViewHeroBindingImpl;
import de.jalriro.audionow.databinding.ViewLastPlayedSliderBindingImpl;
import de.jalriro.audionow.databinding.ViewPlayerItemBindingImpl;
import de.jalriro.audionow.databinding.ViewPlayerMediaItemBindingImpl;
import de.jalriro.audionow.databinding.ViewPodcastDetailItemBindingImpl;
import de.jalriro.audionow.databinding.ViewSearchItemBindingImpl;
import de.jalriro.audionow.databinding.ViewSectionEndBindingImpl;
import de.jalriro.audionow.databinding.ViewSettingsEntryBindingImpl;
import de.jalriro.audionow.databinding.ViewSettingsEntrySwitchBindingImpl;
import de.jalriro.audionow.databinding.ViewSliderBindingImpl;
import de.jalriro.audionow.databinding.ViewSliderBlockBindingImpl;
import de.jalriro.audionow.databinding.ViewSliderBlockElementBindingImpl;
import de.jalriro.audionow.databinding.ViewSliderElementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's mapper type, so its methods are called by that library with
 * resource ids and views. It holds no instance state, and every method reads only the static
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 40 with no gaps or repeats. They start at 1 because the
   * lookup table answers 0 for a layout it does not hold, so 0 can never be a real entry.
   */
  private static final int LAYOUT_ACTIVITYAUDIOSTREAMACTIONMENU = 1;

  private static final int LAYOUT_ACTIVITYCATEGORY = 2;

  private static final int LAYOUT_ACTIVITYEPISODEACTIONSMENU = 3;

  private static final int LAYOUT_ACTIVITYEPISODEDETAILSCREEN = 4;

  private static final int LAYOUT_ACTIVITYMENU = 5;

  private static final int LAYOUT_ACTIVITYPLAYERSCREEN = 6;

  private static final int LAYOUT_ACTIVITYPODCAST = 7;

  private static final int LAYOUT_ACTIVITYPODCASTACTIONMENU = 8;

  private static final int LAYOUT_ACTIVITYPODCASTDETAILS = 9;

  private static final int LAYOUT_ACTIVITYPODCASTPLAYERACTIONMENU = 10;

  private static final int LAYOUT_ACTIVITYSORTFILTEREPISODES = 11;

  private static final int LAYOUT_FRAGMENTCATEGORIESLIST = 12;

  private static final int LAYOUT_FRAGMENTDOWNLOADS = 13;

  private static final int LAYOUT_FRAGMENTEXPLORE = 14;

  private static final int LAYOUT_FRAGMENTINITIALIZATION = 15;

  private static final int LAYOUT_FRAGMENTMIGRATION = 16;

  private static final int LAYOUT_FRAGMENTPLAYERMINI = 17;

  private static final int LAYOUT_FRAGMENTPODCASTEPISODELIST = 18;

  private static final int LAYOUT_FRAGMENTSEARCHDETAILS = 19;

  private static final int LAYOUT_FRAGMENTSEARCHOVERVIEW = 20;

  private static final int LAYOUT_FRAGMENTSETTINGS = 21;

  private static final int LAYOUT_FRAGMENTUSER = 22;

  private static final int LAYOUT_VIEWCATEGORIESELEMENT = 23;

  private static final int LAYOUT_VIEWCATEGORYMEDIAITEM = 24;

  private static final int LAYOUT_VIEWCATEGORYTEASER = 25;

  private static final int LAYOUT_VIEWDOWNLOADEDGROUPHEADER = 26;

  private static final int LAYOUT_VIEWDOWNLOADEDMEDIA = 27;

  private static final int LAYOUT_VIEWHERO = 28;

  private static final int LAYOUT_VIEWLASTPLAYEDSLIDER = 29;

  private static final int LAYOUT_VIEWPLAYERITEM = 30;

  private static final int LAYOUT_VIEWPLAYERMEDIAITEM = 31;

  private static final int LAYOUT_VIEWPODCASTDETAILITEM = 32;

  private static final int LAYOUT_VIEWSEARCHITEM = 33;

  private static final int LAYOUT_VIEWSECTIONEND = 34;

  private static final int LAYOUT_VIEWSETTINGSENTRY = 35;

  private static final int LAYOUT_VIEWSETTINGSENTRYSWITCH = 36;

  private static final int LAYOUT_VIEWSLIDER = 37;

  private static final int LAYOUT_VIEWSLIDERBLOCK = 38;

  private static final int LAYOUT_VIEWSLIDERBLOCKELEMENT = 39;

  /**
   * Highest local number. It equals the count of layouts and the capacity passed to both
   * forty-entry tables below, so a new layout would take 41.
   */
  private static final int LAYOUT_VIEWSLIDERELEMENT = 40;

  /**
   * Maps a layout resource id to its local number. It is sized for the 40 entries put below, so
   * filling it needs no growth, and any key not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Filled in the same order as the constants, one put per layout. A layout left out here never
    // reaches the switch, and the single-view lookup returns null for it even when its binding
    // class exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audiostream_action_menu, LAYOUT_ACTIVITYAUDIOSTREAMACTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_episode_actions_menu, LAYOUT_ACTIVITYEPISODEACTIONSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_episode_detail_screen, LAYOUT_ACTIVITYEPISODEDETAILSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_screen, LAYOUT_ACTIVITYPLAYERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_podcast, LAYOUT_ACTIVITYPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_podcast_action_menu, LAYOUT_ACTIVITYPODCASTACTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_podcast_details, LAYOUT_ACTIVITYPODCASTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_podcast_player_action_menu, LAYOUT_ACTIVITYPODCASTPLAYERACTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort_filter_episodes, LAYOUT_ACTIVITYSORTFILTEREPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_list, LAYOUT_FRAGMENTCATEGORIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initialization, LAYOUT_FRAGMENTINITIALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_migration, LAYOUT_FRAGMENTMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_mini, LAYOUT_FRAGMENTPLAYERMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_episode_list, LAYOUT_FRAGMENTPODCASTEPISODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_details, LAYOUT_FRAGMENTSEARCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_overview, LAYOUT_FRAGMENTSEARCHOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_categories_element, LAYOUT_VIEWCATEGORIESELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category_media_item, LAYOUT_VIEWCATEGORYMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category_teaser, LAYOUT_VIEWCATEGORYTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_downloaded_group_header, LAYOUT_VIEWDOWNLOADEDGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_downloaded_media, LAYOUT_VIEWDOWNLOADEDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hero, LAYOUT_VIEWHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_last_played_slider, LAYOUT_VIEWLASTPLAYEDSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player_item, LAYOUT_VIEWPLAYERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player_media_item, LAYOUT_VIEWPLAYERMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_podcast_detail_item, LAYOUT_VIEWPODCASTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_item, LAYOUT_VIEWSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_section_end, LAYOUT_VIEWSECTIONEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_entry, LAYOUT_VIEWSETTINGSENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_entry_switch, LAYOUT_VIEWSETTINGSENTRYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slider, LAYOUT_VIEWSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slider_block, LAYOUT_VIEWSLIDERBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slider_block_element, LAYOUT_VIEWSLIDERBLOCKELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slider_element, LAYOUT_VIEWSLIDERELEMENT);
  }

  /**
   * Builds the binding for a layout whose root is one view. It returns null for a layout id this
   * mapper does not know and throws when the root has no tag. It throws IllegalArgumentException
   * when the tag differs from the expected one, and otherwise returns a new binding object on each
   * call, built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Two-step dispatch: the resource id, whose value is set by the build and not fixed here,
    // becomes the stable local number 1 to 40 that the switch can use as constant cases.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids read back as 0 and skip straight to the null return, so no tag check is made for
    // them and a view without a tag raises nothing in that case.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. It is compared with equals on
      // an expected string, so a tag of any other type, such as an Integer, never matches.
      final Object tag = view.getTag();
      // A known layout with an untagged root is refused with a plain RuntimeException before the
      // switch, so every case below can assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: accept exactly one tag string, the layout's name between
      // the prefix layout/ and the suffix _0, and otherwise throw, naming the layout and the
      // received tag. No case falls through, since each either returns or throws. For example,
      // R.layout.view_hero reads back as 28, case 28 wants the tag layout/view_hero_0, and a root
      // carrying that tag yields a ViewHeroBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOSTREAMACTIONMENU: {
          // This string must match, character for character, the key put for this layout in the
          // tag table at the bottom of the class, so that getLayoutId and this method agree on the
          // same tag.
          if ("layout/activity_audiostream_action_menu_0".equals(tag)) {
            return new ActivityAudiostreamActionMenuBindingImpl(component, view);
          }
          // A root tagged for some other layout, or with a different numeric suffix, ends here.
          // The message carries the received tag, so the mismatched layout can be identified from
          // the exception alone.
          throw new IllegalArgumentException("The tag for activity_audiostream_action_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPISODEACTIONSMENU: {
          if ("layout/activity_episode_actions_menu_0".equals(tag)) {
            return new ActivityEpisodeActionsMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_episode_actions_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPISODEDETAILSCREEN: {
          if ("layout/activity_episode_detail_screen_0".equals(tag)) {
            return new ActivityEpisodeDetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_episode_detail_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYERSCREEN: {
          if ("layout/activity_player_screen_0".equals(tag)) {
            return new ActivityPlayerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPODCAST: {
          if ("layout/activity_podcast_0".equals(tag)) {
            return new ActivityPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPODCASTACTIONMENU: {
          if ("layout/activity_podcast_action_menu_0".equals(tag)) {
            return new ActivityPodcastActionMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_podcast_action_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPODCASTDETAILS: {
          if ("layout/activity_podcast_details_0".equals(tag)) {
            return new ActivityPodcastDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_podcast_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPODCASTPLAYERACTIONMENU: {
          if ("layout/activity_podcast_player_action_menu_0".equals(tag)) {
            return new ActivityPodcastPlayerActionMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_podcast_player_action_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSORTFILTEREPISODES: {
          if ("layout/activity_sort_filter_episodes_0".equals(tag)) {
            return new ActivitySortFilterEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sort_filter_episodes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIESLIST: {
          if ("layout/fragment_categories_list_0".equals(tag)) {
            return new FragmentCategoriesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADS: {
          if ("layout/fragment_downloads_0".equals(tag)) {
            return new FragmentDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITIALIZATION: {
          if ("layout/fragment_initialization_0".equals(tag)) {
            return new FragmentInitializationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initialization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIGRATION: {
          if ("layout/fragment_migration_0".equals(tag)) {
            return new FragmentMigrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_migration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERMINI: {
          if ("layout/fragment_player_mini_0".equals(tag)) {
            return new FragmentPlayerMiniBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTEPISODELIST: {
          if ("layout/fragment_podcast_episode_list_0".equals(tag)) {
            return new FragmentPodcastEpisodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_episode_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDETAILS: {
          if ("layout/fragment_search_details_0".equals(tag)) {
            return new FragmentSearchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHOVERVIEW: {
          if ("layout/fragment_search_overview_0".equals(tag)) {
            return new FragmentSearchOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORIESELEMENT: {
          if ("layout/view_categories_element_0".equals(tag)) {
            return new ViewCategoriesElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_categories_element is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORYMEDIAITEM: {
          if ("layout/view_category_media_item_0".equals(tag)) {
            return new ViewCategoryMediaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category_media_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORYTEASER: {
          if ("layout/view_category_teaser_0".equals(tag)) {
            return new ViewCategoryTeaserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category_teaser is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDOWNLOADEDGROUPHEADER: {
          if ("layout/view_downloaded_group_header_0".equals(tag)) {
            return new ViewDownloadedGroupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_downloaded_group_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDOWNLOADEDMEDIA: {
          if ("layout/view_downloaded_media_0".equals(tag)) {
            return new ViewDownloadedMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_downloaded_media is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHERO: {
          if ("layout/view_hero_0".equals(tag)) {
            return new ViewHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLASTPLAYEDSLIDER: {
          if ("layout/view_last_played_slider_0".equals(tag)) {
            return new ViewLastPlayedSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_last_played_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLAYERITEM: {
          if ("layout/view_player_item_0".equals(tag)) {
            return new ViewPlayerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLAYERMEDIAITEM: {
          if ("layout/view_player_media_item_0".equals(tag)) {
            return new ViewPlayerMediaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_media_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPODCASTDETAILITEM: {
          if ("layout/view_podcast_detail_item_0".equals(tag)) {
            return new ViewPodcastDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_podcast_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHITEM: {
          if ("layout/view_search_item_0".equals(tag)) {
            return new ViewSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSECTIONEND: {
          if ("layout/view_section_end_0".equals(tag)) {
            return new ViewSectionEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_section_end is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSENTRY: {
          if ("layout/view_settings_entry_0".equals(tag)) {
            return new ViewSettingsEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_settings_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSENTRYSWITCH: {
          if ("layout/view_settings_entry_switch_0".equals(tag)) {
            return new ViewSettingsEntrySwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_settings_entry_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSLIDER: {
          if ("layout/view_slider_0".equals(tag)) {
            return new ViewSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSLIDERBLOCK: {
          if ("layout/view_slider_block_0".equals(tag)) {
            return new ViewSliderBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_slider_block is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSLIDERBLOCKELEMENT: {
          if ("layout/view_slider_block_element_0".equals(tag)) {
            return new ViewSliderBlockElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_slider_block_element is invalid. Received: " + tag);
        }
        // Last case, local number 40. The switch has no default, so a local number outside 1 to 40
        // would drop to the null return, though the lookup table only holds values in that range.
        case  LAYOUT_VIEWSLIDERELEMENT: {
          if ("layout/view_slider_element_0".equals(tag)) {
            return new ViewSliderElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_slider_element is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from the lookup table, since every case above returns
    // or throws.
    return null;
  }

  /**
   * Variant for layouts whose root inflates to several views. It returns null on a null or empty
   * array. For a known layout it only checks that the first view has a tag, throwing if not, and
   * then returns null whatever that tag is, so this mapper never builds a binding from an array of
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so views[0] below cannot fail on an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method, and an unknown id likewise skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is looked at, and any further views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag string into the layout resource id
   * it belongs to.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched. Unknown tags below also give 0, so
    // callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // Exact string match on the 40 keys of the nested table. For example, layout/view_hero_0 gives
    // R.layout.view_hero, while layout/view_hero_1 gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found value, or returns 0 when nothing was found. Checking for null first avoids
    // the NullPointerException that unboxing a null Integer would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into the variable's name using the nested table. For
   * example, 21 gives viewModel and 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was not put, so any id outside 0 to 21 comes
    // back as null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. Here that is one mapper, from the
   * library's base adapters package, created fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Referenced by its full name because its simple name is the same as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested static class it is initialized, and its table
   * filled, on its first use by convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 22 entries below, ids 0 through 21 with none skipped.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Entries are put in name order rather than id order, with the capital letter of PlayerItem
      // sorting before the underscore of _all, which is why id 1 comes before id 0. SparseArray
      // keeps its keys sorted itself, so insertion order does not affect lookups.
      sKeys.put(1, "PlayerItem");
      sKeys.put(0, "_all");
      sKeys.put(2, "background");
      sKeys.put(3, "buildConfig");
      sKeys.put(4, "downloadMedia");
      sKeys.put(5, "episodeListItem");
      sKeys.put(6, "history");
      sKeys.put(7, "id");
      sKeys.put(8, "isInHistoryList");
      sKeys.put(9, "isSmallScreen");
      sKeys.put(10, "media");
      sKeys.put(11, "player");
      sKeys.put(12, "position");
      sKeys.put(13, "progress");
      sKeys.put(14, "state");
      sKeys.put(15, "subtitle");
      sKeys.put(16, "switchSubtitle");
      sKeys.put(17, "switchTitle");
      sKeys.put(18, "text");
      sKeys.put(19, "title");
      sKeys.put(20, "vModel");
      // vModel and viewModel are listed under their own ids, 20 and 21, so they are separate names
      // and a lookup of one never returns the other.
      sKeys.put(21, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table, read only by getLayoutId. Like the other holder, it is
   * filled on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 40 rounds up to 64 buckets, and with the default load factor of 0.75
     * the 40 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Keys follow the pattern the switch checks, the layout name wrapped in layout/ and _0. Each
      // key here must equal the string in the matching case, or a tag accepted by one method would
      // be rejected by the other.
      sKeys.put("layout/activity_audiostream_action_menu_0", R.layout.activity_audiostream_action_menu);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_episode_actions_menu_0", R.layout.activity_episode_actions_menu);
      sKeys.put("layout/activity_episode_detail_screen_0", R.layout.activity_episode_detail_screen);
      sKeys.put("layout/activity_menu_0", R.layout.activity_menu);
      sKeys.put("layout/activity_player_screen_0", R.layout.activity_player_screen);
      sKeys.put("layout/activity_podcast_0", R.layout.activity_podcast);
      sKeys.put("layout/activity_podcast_action_menu_0", R.layout.activity_podcast_action_menu);
      sKeys.put("layout/activity_podcast_details_0", R.layout.activity_podcast_details);
      sKeys.put("layout/activity_podcast_player_action_menu_0", R.layout.activity_podcast_player_action_menu);
      sKeys.put("layout/activity_sort_filter_episodes_0", R.layout.activity_sort_filter_episodes);
      sKeys.put("layout/fragment_categories_list_0", R.layout.fragment_categories_list);
      sKeys.put("layout/fragment_downloads_0", R.layout.fragment_downloads);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_initialization_0", R.layout.fragment_initialization);
      sKeys.put("layout/fragment_migration_0", R.layout.fragment_migration);
      sKeys.put("layout/fragment_player_mini_0", R.layout.fragment_player_mini);
      sKeys.put("layout/fragment_podcast_episode_list_0", R.layout.fragment_podcast_episode_list);
      sKeys.put("layout/fragment_search_details_0", R.layout.fragment_search_details);
      sKeys.put("layout/fragment_search_overview_0", R.layout.fragment_search_overview);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/view_categories_element_0", R.layout.view_categories_element);
      sKeys.put("layout/view_category_media_item_0", R.layout.view_category_media_item);
      sKeys.put("layout/view_category_teaser_0", R.layout.view_category_teaser);
      sKeys.put("layout/view_downloaded_group_header_0", R.layout.view_downloaded_group_header);
      sKeys.put("layout/view_downloaded_media_0", R.layout.view_downloaded_media);
      sKeys.put("layout/view_hero_0", R.layout.view_hero);
      sKeys.put("layout/view_last_played_slider_0", R.layout.view_last_played_slider);
      sKeys.put("layout/view_player_item_0", R.layout.view_player_item);
      sKeys.put("layout/view_player_media_item_0", R.layout.view_player_media_item);
      sKeys.put("layout/view_podcast_detail_item_0", R.layout.view_podcast_detail_item);
      sKeys.put("layout/view_search_item_0", R.layout.view_search_item);
      sKeys.put("layout/view_section_end_0", R.layout.view_section_end);
      sKeys.put("layout/view_settings_entry_0", R.layout.view_settings_entry);
      sKeys.put("layout/view_settings_entry_switch_0", R.layout.view_settings_entry_switch);
      sKeys.put("layout/view_slider_0", R.layout.view_slider);
      sKeys.put("layout/view_slider_block_0", R.layout.view_slider_block);
      sKeys.put("layout/view_slider_block_element_0", R.layout.view_slider_block_element);
      // Last of the 40 entries, matching local number 40 and the last case of the switch.
      sKeys.put("layout/view_slider_element_0", R.layout.view_slider_element);
    }
  }
}
