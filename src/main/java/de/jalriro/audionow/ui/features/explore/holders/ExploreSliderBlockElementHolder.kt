/*
 * Binds a slider block row. The view model is set once, when the holder is created, and each bind
 * only swaps the media, so recycled rows keep their view model.
 */
package de.jalriro.audionow.ui.features.explore.holders

import de.jalriro.audionow.databinding.ViewSliderBlockElementBinding
import de.jalriro.audionow.domain.model.MediaDetail
import de.jalriro.audionow.ui.features.explore.ExploreViewModel
import de.jalriro.audionow.ui.util.BaseViewHolder

/**
 * One row of a slider block.
 */
class ExploreSliderBlockElementHolder(
    viewModel: ExploreViewModel,
    private val binding: ViewSliderBlockElementBinding
) : BaseViewHolder<MediaDetail>(binding.root) {

    init {
        binding.viewModel = viewModel
    }

    override fun bindType(item: MediaDetail) {
        binding.media = item
    }
}
