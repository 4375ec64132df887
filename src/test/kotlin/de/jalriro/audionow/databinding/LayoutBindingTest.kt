/*
 * Inflates each data-bound layout with DataBindingUtil inside an AppCompatActivity that
 * Robolectric has set up, so the activity's theme applies. For each layout, it checks the exact
 * binding class returned and that every View or binding field of that class was filled. A second
 * test checks the theme's primary and accent colours, and that the menu layout with its Material
 * bottom navigation inflates.
 */
package de.jalriro.audionow.databinding

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.jalriro.audionow.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The layouts against the binding classes that map them, under the app's theme. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /**
     * Built, created, started and resumed once per test instance; its layout inflater carries the
     * activity's theme.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Each bound layout inflates through DataBindingUtil, as the screens inflate them, into its
     * binding class; every view (and included binding) that the class maps must be found.
     */
    @Test
    fun eachBoundLayoutInflatesIntoItsBindingWithEveryMappedView() {
        // Maps each layout to the binding implementation that data binding generates for it; a new
        // bound layout is covered only once it has an entry here.
        val bindings = mapOf(
            R.layout.activity_audiostream_action_menu to ActivityAudiostreamActionMenuBindingImpl::class,
            R.layout.activity_category to ActivityCategoryBindingImpl::class,
            R.layout.activity_episode_actions_menu to ActivityEpisodeActionsMenuBindingImpl::class,
            R.layout.activity_episode_detail_screen to ActivityEpisodeDetailScreenBindingImpl::class,
            R.layout.activity_menu to ActivityMenuBindingImpl::class,
            R.layout.activity_player_screen to ActivityPlayerScreenBindingImpl::class,
            R.layout.activity_podcast to ActivityPodcastBindingImpl::class,
            R.layout.activity_podcast_action_menu to ActivityPodcastActionMenuBindingImpl::class,
            R.layout.activity_podcast_details to ActivityPodcastDetailsBindingImpl::class,
            R.layout.activity_podcast_player_action_menu to ActivityPodcastPlayerActionMenuBindingImpl::class,
            R.layout.activity_sort_filter_episodes to ActivitySortFilterEpisodesBindingImpl::class,
            R.layout.fragment_categories_list to FragmentCategoriesListBindingImpl::class,
            R.layout.fragment_downloads to FragmentDownloadsBindingImpl::class,
            R.layout.fragment_explore to FragmentExploreBindingImpl::class,
            R.layout.fragment_initialization to FragmentInitializationBindingImpl::class,
            R.layout.fragment_migration to FragmentMigrationBindingImpl::class,
            R.layout.fragment_player_mini to FragmentPlayerMiniBindingImpl::class,
            R.layout.fragment_podcast_episode_list to FragmentPodcastEpisodeListBindingImpl::class,
            R.layout.fragment_search_details to FragmentSearchDetailsBindingImpl::class,
            R.layout.fragment_search_overview to FragmentSearchOverviewBindingImpl::class,
            R.layout.fragment_settings to FragmentSettingsBindingImpl::class,
            R.layout.fragment_user to FragmentUserBindingImpl::class,
            R.layout.view_categories_element to ViewCategoriesElementBindingImpl::class,
            R.layout.view_category_media_item to ViewCategoryMediaItemBindingImpl::class,
            R.layout.view_category_teaser to ViewCategoryTeaserBindingImpl::class,
            R.layout.view_downloaded_group_header to ViewDownloadedGroupHeaderBindingImpl::class,
            R.layout.view_downloaded_media to ViewDownloadedMediaBindingImpl::class,
            R.layout.view_hero to ViewHeroBindingImpl::class,
            R.layout.view_last_played_slider to ViewLastPlayedSliderBindingImpl::class,
            R.layout.view_player_item to ViewPlayerItemBindingImpl::class,
            R.layout.view_player_media_item to ViewPlayerMediaItemBindingImpl::class,
            R.layout.view_podcast_detail_item to ViewPodcastDetailItemBindingImpl::class,
            R.layout.view_search_item to ViewSearchItemBindingImpl::class,
            R.layout.view_section_end to ViewSectionEndBindingImpl::class,
            R.layout.view_settings_entry to ViewSettingsEntryBindingImpl::class,
            R.layout.view_settings_entry_switch to ViewSettingsEntrySwitchBindingImpl::class,
            R.layout.view_slider to ViewSliderBindingImpl::class,
            R.layout.view_slider_block to ViewSliderBlockBindingImpl::class,
            R.layout.view_slider_block_element to ViewSliderBlockElementBindingImpl::class,
            R.layout.view_slider_element to ViewSliderElementBindingImpl::class,
        )
        for ((layout, type) in bindings) {
            // The resource entry name, such as activity_menu, labels each assertion.
            val name = activity.resources.getResourceEntryName(layout)
            // Inflated without a parent and not attached to one; DataBindingUtil picks the binding
            // class from the layout.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, null, false)
            // Compares the runtime class exactly, so a subclass or another binding class fails.
            assertEquals(name, type.java, binding.javaClass)
            // Class.fields lists public fields, inherited ones included. Only View and
            // ViewDataBinding fields are checked, meaning the mapped views and the included
            // layouts' bindings. A null one fails with the layout and field name in the message.
            binding.javaClass.fields
                .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("$name: ${it.name}", it.get(binding)) }
        }
    }

    @Test
    fun appThemeAppliesToAnAppCompatActivity() {
        // Resolved against the activity's theme: index 0 is colorPrimary and 1 is colorAccent,
        // with 0 as the fallback when an attribute is unset.
        val colors = activity.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary, R.attr.colorAccent))
        assertEquals(activity.getColor(R.color.primary), colors.getColor(0, 0))
        assertEquals(activity.getColor(R.color.accent), colors.getColor(1, 0))
        // A TypedArray is recycled once it has been read.
        colors.recycle()
        // Material's widgets refuse to inflate outside a MaterialComponents theme.
        activity.setContentView(R.layout.activity_menu)
        // The bottom navigation's menu holds three items.
        assertEquals(3, activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.size())
    }
}
