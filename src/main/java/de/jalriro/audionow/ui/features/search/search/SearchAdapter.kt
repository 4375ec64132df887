/*
 * Shows paged search results in a RecyclerView, binding each row's holder to the shared
 * SearchViewModel. Rows are diffed by uid for identity and by full equality for content. The
 * adapter forwards each holder's attach and detach events to it. It keeps every holder it creates
 * so that all of them can be marked destroyed when the adapter leaves its RecyclerView.
 */
package de.jalriro.audionow.ui.features.search.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewSearchItemBinding
import de.jalriro.audionow.domain.model.SearchPage

class SearchAdapter(private val viewModel: SearchViewModel) :
    PagedListAdapter<SearchPage.SearchMedia, SearchViewHolder>(
        SEARCH_MEDIA_COMPARATOR
    ) {

    companion object {
        /**
         * The same uid means the same row; equality decides whether that row is rebound, so an
         * item whose uid is unchanged but some other field differs is redrawn in place rather than
         * removed and inserted.
         */
        private val SEARCH_MEDIA_COMPARATOR = object : DiffUtil.ItemCallback<SearchPage.SearchMedia>() {
            override fun areItemsTheSame(oldItem: SearchPage.SearchMedia, newItem: SearchPage.SearchMedia) =
                oldItem.uid == newItem.uid

            override fun areContentsTheSame(oldItem: SearchPage.SearchMedia, newItem: SearchPage.SearchMedia) =
                oldItem == newItem
        }
    }

    /**
     * Holders are added here and never removed, so the destroy pass also reaches holders that are
     * currently off screen or in the recycled pool.
     */
    private val viewHolders = mutableListOf<SearchViewHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewSearchItemBinding>(
            layoutInflater, R.layout.view_search_item, parent, false
        )

        val viewHolder = SearchViewHolder(viewModel, binding)
        // The holder is recorded before it is returned, so a holder that RecyclerView has created
        // but not yet bound is still released on detach.
        viewHolders.add(viewHolder)

        return viewHolder
    }

    override fun onViewAttachedToWindow(holder: SearchViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The holder is marked attached only after the base class has handled the attach.
        holder.markAttached()
    }

    override fun onViewDetachedFromWindow(holder: SearchViewHolder) {
        // The holder is marked detached before the base class runs, mirroring the attach order.
        holder.markDetached()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Release every holder this adapter has created
        for (holder: SearchViewHolder in viewHolders) {
            holder.markDestroyed()
        }

        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, so such a row is only
        // bound once its item has loaded.
        getItem(position)?.let { holder.bindType(it) }
    }
}
