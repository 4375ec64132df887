/*
 * Models the section kinds of an explore screen as a sealed hierarchy, so a `when` over
 * ExploreDetails must cover every subclass. Each subclass fixes sectionType by passing a companion
 * code to the base constructor.
 */
package de.jalriro.audionow.domain.model

import androidx.lifecycle.LiveData

sealed class ExploreDetails(open val sectionType: Int) {

    abstract val index: Int
    abstract val type: String

    data class Hero(
        override val index: Int,
        val color: Int,
        override val type: String,
        val mediaDetail: MediaDetail?
    ) : ExploreDetails(HERO)

    data class Slider(
        override val index: Int,
        val title: String,
        val color: Int,
        override val type: String,
        val mediaDetails: List<MediaDetail>
    ) : ExploreDetails(SLIDER)

    data class SliderBlock(
        override val index: Int,
        val title: String,
        val color: Int,
        override val type: String,
        val mediaDetails: List<MediaDetail>
    ) : ExploreDetails(SLIDER_BLOCK)

    /**
     * Unlike the other sections, its media list is observable LiveData held in a var, so both its
     * contents and the reference can change after construction.
     */
    data class LastPlayed(
        override val index: Int,
        val title: String,
        val color: Int,
        override val type: String,
        var mediaDetails: LiveData<List<MediaDetail>>
    ): ExploreDetails(LAST_PLAYED)

    data class CategoryTeaser(
        override val index: Int,
        val title: String,
        val color: Int,
        override val type: String,
        val categoryDetails: CategoryDetail
    ) : ExploreDetails(CATEGORY_TEASER)

    /**
     * Carries two colours but no title or media.
     */
    data class SectionEnd(
        override val index: Int,
        val firstColor: Int,
        val secondColor: Int,
        override val type: String
    ) : ExploreDetails(SECTION_END)

    /**
     * Codes are distinct (1 to 6), so sectionType identifies exactly one subclass.
     */
    companion object {
        const val HERO = 1
        const val SLIDER = 2
        const val CATEGORY_TEASER = 3
        const val SLIDER_BLOCK = 4
        const val LAST_PLAYED = 5
        const val SECTION_END = 6
    }
}
