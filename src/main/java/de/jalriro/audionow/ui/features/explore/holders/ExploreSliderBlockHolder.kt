/*
 * Shows an explore block as a nested grid that scrolls sideways, filled by its own adapter. The
 * grid is set up once at construction; each bind only sets the item, and markDestroyed detaches
 * the inner adapter.
 */
package de.jalriro.audionow.ui.features.explore.holders

import androidx.recyclerview.widget.GridLayoutManager
import de.jalriro.audionow.databinding.ViewSliderBlockBinding
import de.jalriro.audionow.domain.model.ExploreDetails
import de.jalriro.audionow.ui.features.explore.ExploreViewModel
import de.jalriro.audionow.ui.features.explore.adapters.ExploreSliderBlockAdapter
import de.jalriro.audionow.ui.util.BaseViewHolder

class ExploreSliderBlockHolder(
    exploreViewModel: ExploreViewModel,
    private val binding: ViewSliderBlockBinding
) : BaseViewHolder<ExploreDetails>(binding.root) {

    init {
        val context = binding.root.context.applicationContext

        binding.viewModel = exploreViewModel

        binding.mediaList.apply {
            setHasFixedSize(true)
            // With three spans on a horizontal grid, items fill columns of three rows; for
            // example, seven items take three columns.
            layoutManager = GridLayoutManager(
                context,
                3,
                GridLayoutManager.HORIZONTAL,
                false
            )
            adapter = ExploreSliderBlockAdapter(exploreViewModel)
        }
    }

    override fun bindType(item: ExploreDetails) {
        item as ExploreDetails.SliderBlock
        binding.media = item
    }

    /**
     * Clearing the adapter makes the nested RecyclerView drop its item views and stop observing
     * that adapter.
     */
    fun markDestroyed() {
        binding.mediaList.adapter = null
    }
}
