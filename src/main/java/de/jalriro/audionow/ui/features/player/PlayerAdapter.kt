/*
 * Supplies the player-screen list. Row 0 is always a player header, followed by one row per entry
 * in pageItems, so the item count, view type and bind methods all shift positions by one. Every
 * view holder it creates is kept so the adapter can drive its lifecycle: attach and detach events
 * mark holders attached or detached, and removing the adapter from the RecyclerView marks them all
 * destroyed. setItems replaces the whole content and refreshes every row.
 */
package de.jalriro.audionow.ui.features.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewPlayerItemBinding
import de.jalriro.audionow.databinding.ViewPlayerMediaItemBinding
import de.jalriro.audionow.domain.model.PlayerItem
import de.jalriro.audionow.ui.util.BaseLifeCycleViewHolder
import de.jalriro.player.DmhPlayer

/**
 * Adapter for player detail list.
 *
 */
internal class PlayerAdapter(
    private val viewModel: PlayerViewModel,
    private var player: DmhPlayer
) : RecyclerView.Adapter<BaseLifeCycleViewHolder<PlayerItem>>() {
    /**
     * Holds only the rows below the header; list position p maps to index p - 1.
     */
    private val pageItems: ArrayList<PlayerItem> =
        arrayListOf()

    /**
     * Holders are added on creation and never removed, so this list grows with every holder the
     * RecyclerView creates.
     */
    private val viewHolders: MutableList<BaseLifeCycleViewHolder<PlayerItem>> =
        mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseLifeCycleViewHolder<PlayerItem> {
        val layoutInflater = LayoutInflater.from(parent.context)

        val viewHolder = when (viewType) {
            PLAYER -> {
                val binding = DataBindingUtil.inflate<ViewPlayerItemBinding>(
                    layoutInflater, R.layout.view_player_item, parent, false
                )
                // The header row gets no item; it binds straight to the player and view model.
                PlayerViewHolder(player, viewModel, binding)
            }
            // Episodes and streams share the media row layout, although setItems removes streams
            // before they reach the list.
            PlayerItem.TYPE_EPISODE, PlayerItem.TYPE_STREAMING -> {
                val binding = DataBindingUtil.inflate<ViewPlayerMediaItemBinding>(
                    layoutInflater, R.layout.view_player_media_item, parent, false
                )
                PlayerItemViewHolder(player, viewModel, binding)
            }
            else -> throw Exception()
        }
        // Recorded so that onDetachedFromRecyclerView can mark it destroyed.
        viewHolders.add(viewHolder)
        return viewHolder
    }

    override fun onViewAttachedToWindow(holder: BaseLifeCycleViewHolder<PlayerItem>) {
        super.onViewAttachedToWindow(holder)
        // Called after super, while the matching detach call marks the holder before super, so the
        // holder's attached state spans the whole time its view is on screen.
        holder.markAttached()
    }

    override fun onViewDetachedFromWindow(holder: BaseLifeCycleViewHolder<PlayerItem>) {
        holder.markDetached()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        for (viewHolder in viewHolders) {
            viewHolder.markDestroyed()
        }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Adds one for the header, so an empty pageItems still gives a count of 1.
     */
    override fun getItemCount() = pageItems.size + 1

    override fun onBindViewHolder(
        holder: BaseLifeCycleViewHolder<PlayerItem>,
        position: Int
    ) {
        // The header at position 0 is never bound. For example, position 3 binds pageItems[2].
        if (position > 0) {
            val item = pageItems[position - 1]
            holder.bindType(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            PLAYER
        } else {
            // Uses the item's type as the view type. Any value other than the episode or streaming
            // type makes onCreateViewHolder throw.
            pageItems[position - 1].type
        }
    }

    /**
     * Set media player items.
     *
     * @param items list of PlayerItem.
     */
    internal fun setItems(items: List<PlayerItem>) {
        this.pageItems.clear()
        // streams are left out of the list
        val itemsWithoutStreams =
            items.filter { item ->  item.type != PlayerItem.TYPE_STREAMING }

        // Clearing first means the list holds only this call's items, never a merge with earlier
        // ones.
        this.pageItems.addAll(itemsWithoutStreams)
        // Redraws every row, header included, with no per-item diffing.
        this.notifyDataSetChanged()
    }

    companion object {
        /**
         * PlayerViewType PLAYER definition.
         */
        const val PLAYER = -1
    }

}
