package de.jalriro.audionow.ui.features.explore.holders

import de.jalriro.audionow.databinding.ViewSectionEndBinding
import de.jalriro.audionow.domain.model.ExploreDetails
import de.jalriro.audionow.ui.util.BaseViewHolder

/**
 * The diagonal edge between two sections; the binding paints both colours.
 */
class ExploreSectionEndHolder(
    private val binding: ViewSectionEndBinding
) : BaseViewHolder<ExploreDetails>(binding.root) {

    /**
     * Only the media changes per item; the holder keeps no other state.
     */
    override fun bindType(item: ExploreDetails) {
        // Throws ClassCastException for any subtype other than SectionEnd.
        binding.media = item as ExploreDetails.SectionEnd
    }
}
