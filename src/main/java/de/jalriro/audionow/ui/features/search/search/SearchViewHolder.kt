/*
 * Binds one search result into its item layout and gives the layout the shared view model. The
 * holder acts as the binding's own lifecycle owner through a registry that the base class drives.
 */
package de.jalriro.audionow.ui.features.search.search

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import de.jalriro.audionow.databinding.ViewSearchItemBinding
import de.jalriro.audionow.domain.model.SearchPage
import de.jalriro.audionow.ui.util.BaseLifeCycleViewHolder

class SearchViewHolder(
    private val viewModel: SearchViewModel,
    private val binding: ViewSearchItemBinding
) : BaseLifeCycleViewHolder<SearchPage.SearchMedia>(binding.root), LifecycleOwner {
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    /**
     * lifecycleRegistry is declared above this block, so it is already set when the binding takes
     * this holder as its lifecycle owner.
     */
    init {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    override fun getLifecycleRegistry(): LifecycleRegistry {
        return lifecycleRegistry
    }

    override fun bindType(item: SearchPage.SearchMedia) {
        binding.media = item
    }

}
