/*
 * A RecyclerView adapter that shows downloads as one flat list of section headers and media rows,
 * with the kind of each position taken from its Downloaded.type. setItems replaces the whole list
 * and forces a full rebind. onCreateViewHolder makes a header holder or an item holder, and each
 * item holder receives the view model and player. Item holders are also recorded, so their
 * attached, detached and destroyed state follows the RecyclerView's window and adapter callbacks.
 */
package de.jalriro.audionow.ui.features.user.downloads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewDownloadedGroupHeaderBinding
import de.jalriro.audionow.databinding.ViewDownloadedMediaBinding
import de.jalriro.audionow.domain.model.Downloaded
import de.jalriro.audionow.ui.util.BaseViewHolder
import de.jalriro.player.DmhPlayer

class DownloadsAdapter(private val viewModel: DownloadsViewModel,
                       private var player: DmhPlayer)
    : RecyclerView.Adapter<BaseViewHolder<Downloaded>>() {

    /**
     * The backing list, changed only by setItems; the position and view-type lookups both index
     * into it.
     */
    private var pageItems: ArrayList<Downloaded> = ArrayList()

    // Remembers all created item holders so they can be marked destroyed
    // when the adapter is detached from the RecyclerView.
    private val viewHolders : MutableList<DownloadsItemHolder> = mutableListOf()


    override fun onViewAttachedToWindow(holder: BaseViewHolder<Downloaded>) {
        super.onViewAttachedToWindow(holder)
        // Only media rows track attach state; header holders pass through unchanged.
        if(holder is DownloadsItemHolder) {
            holder.markAttached()
        }
    }


    override fun onViewDetachedFromWindow(holder: BaseViewHolder<Downloaded>) {
        // The holder is marked before super runs, the reverse of attach, which marks it after
        // super.
        if(holder is DownloadsItemHolder) {
            holder.markDetached()
        }

        super.onViewDetachedFromWindow(holder)
    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // This reaches every item holder the adapter has ever created, including holders that are
        // now recycled or off screen.
        viewHolders.forEach { it.markDestroyed() }
        super.onDetachedFromRecyclerView(recyclerView)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Downloaded> {
        val layoutInflater = LayoutInflater.from(parent.context)

        // viewType comes from getItemViewType, so it is the type of the item at that position; any
        // value other than the two handled types throws.
        return when(viewType) {
            Downloaded.TYPE_SECTION_TITLE -> {
                val headerBinding = DataBindingUtil.inflate<ViewDownloadedGroupHeaderBinding>(layoutInflater,
                        R.layout.view_downloaded_group_header,
                        parent,
                        false)
                DownloadsHeaderHolder(headerBinding)
            }

            Downloaded.TYPE_DOWNLOADED_MEDIA -> {
                val itemBinding = DataBindingUtil.inflate<ViewDownloadedMediaBinding>(layoutInflater,
                        R.layout.view_downloaded_media,
                        parent,
                        false)
                // The holder is registered in viewHolders before it is returned, so
                // onDetachedFromRecyclerView can reach it later.
                DownloadsItemHolder(viewModel, player, itemBinding).apply {
                    viewHolders.add(this)
                }
            }

            else -> throw Exception()
        }
    }


    override fun getItemCount(): Int = pageItems.size


    override fun onBindViewHolder(holder: BaseViewHolder<Downloaded>, position: Int) {
        // The holder was built for this position's type, so a header item always reaches a header
        // holder.
        holder.bindType(pageItems[position])
    }


    override fun getItemViewType(position: Int) = pageItems[position].type


    /**
     * The items are copied in, so later changes to the caller's list do not show. An empty list
     * leaves getItemCount at 0, and notifyDataSetChanged rebinds every row without item
     * animations.
     */
    internal fun setItems(items: List<Downloaded>) {
        pageItems.clear()
        pageItems.addAll(items)
        notifyDataSetChanged()
    }
}
