/*
 * Shows an explore slider as one horizontal row of media, with spacing between entries. The view
 * model, decoration, layout manager and adapter are set once when the holder is made, so bindType
 * only puts the new item into the binding. markDestroyed detaches the inner adapter.
 */
package de.jalriro.audionow.ui.features.explore.holders

import androidx.recyclerview.widget.LinearLayoutManager
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewSliderBinding
import de.jalriro.audionow.domain.model.ExploreDetails
import de.jalriro.audionow.ui.features.explore.ExploreViewModel
import de.jalriro.audionow.ui.features.explore.adapters.ExploreSliderAdapter
import de.jalriro.audionow.ui.util.BaseViewHolder
import de.jalriro.audionow.ui.view.adapter.decoration.ListItemDecoration

class ExploreSliderHolder(
    exploreViewModel: ExploreViewModel,
    private val binding: ViewSliderBinding
) : BaseViewHolder<ExploreDetails>(binding.root) {

    init {
        val context = binding.root.context.applicationContext
        val itemSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing)

        binding.viewModel = exploreViewModel

        binding.mediaList.apply {
            // Tells the RecyclerView that content changes do not change its own size, so it can
            // skip some layout passes.
            setHasFixedSize(true)
            // Added once in init; adding it on each bind would stack the spacing.
            addItemDecoration(
                ListItemDecoration(itemSpacing)
            )
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = ExploreSliderAdapter(exploreViewModel)
        }
    }

    override fun bindType(item: ExploreDetails) {
        // Throws unless the item is a Slider.
        item as ExploreDetails.Slider
        binding.media = item
    }

    /**
     * Setting the adapter to null releases the nested list's item views and its link to the
     * adapter.
     */
    fun markDestroyed() {
        binding.mediaList.adapter = null
    }
}
