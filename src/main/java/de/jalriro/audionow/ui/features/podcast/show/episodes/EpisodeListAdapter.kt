/*
 * Turns a paged list of episode items into rows whose holders each carry their own lifecycle. Each
 * holder made in onCreateViewHolder is remembered. It is marked attached or detached as its view
 * enters or leaves the window, and marked destroyed when the adapter leaves its RecyclerView. The
 * DiffUtil callback lets paging updates touch only rows whose uid or contents differ.
 */
package de.jalriro.audionow.ui.features.podcast.show.episodes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewPodcastDetailItemBinding
import de.jalriro.audionow.domain.model.EpisodeListItem
import de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel
import de.jalriro.player.DmhPlayer

class EpisodeListAdapter(
    private val viewModel: PodcastViewModel,
    private val player: DmhPlayer
) : PagedListAdapter<EpisodeListItem, PodcastEpisodeHolder>(EPISODE_COMPARATOR) {
    /**
     * Holds every holder this adapter has created; entries are never removed, so
     * onDetachedFromRecyclerView reaches holders whether they are on screen or waiting to be
     * reused.
     */
    private val viewHolders = mutableListOf<PodcastEpisodeHolder>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastEpisodeHolder {
        val binding = DataBindingUtil.inflate<ViewPodcastDetailItemBinding>(
            LayoutInflater.from(parent.context), R.layout.view_podcast_detail_item, parent, false
        )
        return PodcastEpisodeHolder(player, viewModel, binding)
            .also(viewHolders::add)
    }

    override fun onBindViewHolder(holder: PodcastEpisodeHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, so such a row is only
        // bound once its item has loaded.
        getItem(position)?.let { holder.bindType(it) }
    }

    override fun onViewAttachedToWindow(holder: PodcastEpisodeHolder) {
        super.onViewAttachedToWindow(holder)
        holder.markAttached()
    }

    override fun onViewDetachedFromWindow(holder: PodcastEpisodeHolder) {
        holder.markDetached()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Holders that are still attached never get onViewDetachedFromWindow,
        // so every created holder is marked as destroyed here.
        viewHolders.forEach {
            it.markDestroyed()
        }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    companion object {
        private val EPISODE_COMPARATOR = object : DiffUtil.ItemCallback<EpisodeListItem>() {
            // Two items are the same row when their uid matches, so an updated episode is reported
            // as a change rather than a removal plus an insertion.
            override fun areItemsTheSame(oldItem: EpisodeListItem, newItem: EpisodeListItem): Boolean =
                oldItem.uid == newItem.uid

            // Compares with equals; a false result makes the row be bound again with the new item.
            override fun areContentsTheSame(oldItem: EpisodeListItem, newItem: EpisodeListItem): Boolean =
                oldItem == newItem
        }
    }
}
