/*
 * Shows the recently played slider of the explore list as a horizontal nested list. Unlike the
 * other slider holders, it is its own LifecycleOwner, so its binding can observe lifecycle-aware
 * data while the holder's registry is active. The nested list's spacing, layout and adapter are
 * set once at construction, and each bind only swaps the item and its history.
 */
package de.jalriro.audionow.ui.features.explore.holders

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewLastPlayedSliderBinding
import de.jalriro.audionow.domain.model.ExploreDetails
import de.jalriro.audionow.ui.features.explore.ExploreViewModel
import de.jalriro.audionow.ui.features.explore.adapters.ExploreSliderAdapter
import de.jalriro.audionow.ui.util.BaseLifeCycleViewHolder
import de.jalriro.audionow.ui.view.adapter.decoration.ListItemDecoration

class ExploreLastPlayedHolder(
    exploreViewModel: ExploreViewModel,
    private val binding: ViewLastPlayedSliderBinding
) : BaseLifeCycleViewHolder<ExploreDetails>(binding.root), LifecycleOwner {

    // Must exist before the binding is given this holder as its lifecycle owner
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        // The application context is enough here, since it is only used for a dimension and the
        // layout manager.
        val context = binding.root.context.applicationContext
        val itemSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing)

        binding.viewModel = exploreViewModel
        // The binding observes against this holder's registry, not the screen's lifecycle, so
        // updates follow whatever state that registry is moved to.
        binding.lifecycleOwner = this

        binding.mediaList.apply {
            setHasFixedSize(true)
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

    /**
     * Hands the base class the registry created above, so it and the binding share one lifecycle.
     */
    override fun getLifecycleRegistry(): LifecycleRegistry = lifecycleRegistry

    override fun bindType(item: ExploreDetails) {
        // Throws unless the item is a LastPlayed; the smart cast then exposes mediaDetails.
        item as ExploreDetails.LastPlayed
        binding.media = item
        // The history variable gets the item's mediaDetails separately from the item itself.
        binding.history = item.mediaDetails
    }
}
