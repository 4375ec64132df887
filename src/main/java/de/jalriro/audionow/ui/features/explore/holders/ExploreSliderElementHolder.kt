package de.jalriro.audionow.ui.features.explore.holders

import de.jalriro.audionow.databinding.ViewSliderElementBinding
import de.jalriro.audionow.domain.model.MediaDetail
import de.jalriro.audionow.ui.features.explore.ExploreViewModel
import de.jalriro.audionow.ui.util.BaseViewHolder

/**
 * One tile of a slider; in the history slider it also shows the history mark.
 */
class ExploreSliderElementHolder(
    viewModel: ExploreViewModel,
    isHistory: Boolean,
    private val binding: ViewSliderElementBinding
) : BaseViewHolder<MediaDetail>(binding.root) {

    init {
        binding.viewModel = viewModel
        // Fixed per holder, so a holder cannot be reused between the history and other sliders.
        binding.isInHistoryList = isHistory
    }

    override fun bindType(item: MediaDetail) {
        binding.media = item
    }
}
