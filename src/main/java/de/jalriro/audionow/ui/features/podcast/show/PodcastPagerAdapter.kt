/*
 * Supplies a two-tab pager for a podcast show, pairing each position with a fragment and a
 * localized title read through the stored context.
 */
package de.jalriro.audionow.ui.features.podcast.show

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import de.jalriro.audionow.R
import de.jalriro.audionow.ui.features.podcast.show.details.PodcastEpisodeDetailsFragment
import de.jalriro.audionow.ui.features.podcast.show.episodes.PodcastEpisodeListFragment

/**
 * With this behavior only the visible page reaches the resumed state.
 */
class PodcastPagerAdapter(fm: FragmentManager, private var applicationContext: Context) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        /**
         * Must equal the branches handled in getItem and getPageTitle; a value of 3 would request
         * position 2 and throw.
         */
        const val NUMBER_OF_TABS = 2
    }

    /**
     * FragmentPagerAdapter only calls this when no fragment exists for the position yet.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> PodcastEpisodeListFragment.newInstance()
            1 -> PodcastEpisodeDetailsFragment.newInstance()
            else -> throw IndexOutOfBoundsException("Fragment doesn't exist for this position")
        }
    }

    /**
     * Order must match getItem, so tab 0 reads "episodes" above the episode list.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> applicationContext.getString(R.string.episodes)
            1 -> applicationContext.getString(R.string.details)
            else -> throw IndexOutOfBoundsException("Title doesn't exist for this position")
        }
    }

    override fun getCount(): Int {
        return NUMBER_OF_TABS
    }
}
