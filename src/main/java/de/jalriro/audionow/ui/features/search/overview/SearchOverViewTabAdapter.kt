/*
 * Supplies the two pages of the search overview pager, with each tab title taken from the given
 * list by position and each page a category list.
 */
package de.jalriro.audionow.ui.features.search.overview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import de.jalriro.audionow.ui.features.search.overview.categories.CategoriesFragment
import de.jalriro.audionow.ui.features.search.overview.categories.CategoriesViewModel

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while off-screen
 * pages stay STARTED.
 */
class SearchOverViewTabAdapter(
    fm: FragmentManager,
    private val tabTitles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabTitles.size

    override fun getPageTitle(position: Int): CharSequence = tabTitles[position]

    /**
     * Page count comes from tabTitles, but only positions 0 (TOP) and 1 (ALL) map to a page. A
     * title list longer than two makes position 2 throw here.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> CategoriesFragment.newInstance(CategoriesViewModel.CategoryListType.TOP)
            1 -> CategoriesFragment.newInstance(CategoriesViewModel.CategoryListType.ALL)
            else -> throw ArrayIndexOutOfBoundsException()
        }
    }
}
