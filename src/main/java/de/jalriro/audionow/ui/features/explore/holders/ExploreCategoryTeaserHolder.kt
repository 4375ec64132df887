/*
 * Binds a category teaser row of the explore list, with a background gradient built from the
 * category's color.
 */
package de.jalriro.audionow.ui.features.explore.holders

import de.jalriro.audionow.databinding.ViewCategoryTeaserBinding
import de.jalriro.audionow.domain.model.ExploreDetails
import de.jalriro.audionow.ui.features.explore.ExploreViewModel
import de.jalriro.audionow.ui.util.BaseViewHolder
import de.jalriro.audionow.ui.util.colorToGradient

class ExploreCategoryTeaserHolder(
    viewModel: ExploreViewModel,
    private val binding: ViewCategoryTeaserBinding
) : BaseViewHolder<ExploreDetails>(binding.root) {

    init {
        binding.viewModel = viewModel
    }

    override fun bindType(item: ExploreDetails) {
        // The cast throws for any other ExploreDetails subtype; afterwards item is smart-cast, so
        // categoryDetails is reachable.
        item as ExploreDetails.CategoryTeaser
        val color = item.categoryDetails.color
        binding.media = item
        binding.background = color.colorToGradient()
    }
}
