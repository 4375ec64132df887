package de.jalriro.audionow.ui.features.explore.holders

import de.jalriro.audionow.databinding.ViewHeroBinding
import de.jalriro.audionow.domain.model.ExploreDetails
import de.jalriro.audionow.ui.features.explore.ExploreViewModel
import de.jalriro.audionow.ui.util.BaseViewHolder

/**
 * The large teaser at the top of a section; a tap reaches the view model through the binding.
 */
class ExploreHeroHolder(
    viewModel: ExploreViewModel,
    private val binding: ViewHeroBinding
) : BaseViewHolder<ExploreDetails>(binding.root) {

    init {
        // Set once per holder, since the view model does not change per item.
        binding.viewModel = viewModel
    }

    override fun bindType(item: ExploreDetails) {
        // Throws ClassCastException for any subtype other than Hero.
        item as ExploreDetails.Hero
        // The colour is applied directly to the root, outside the layout's bindings.
        binding.root.setBackgroundColor(item.color)
        binding.media = item.mediaDetail
    }
}
