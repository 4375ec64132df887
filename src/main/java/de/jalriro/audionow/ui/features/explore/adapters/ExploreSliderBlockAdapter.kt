/*
 * Fills a slider block with MediaDetail items, creating an ExploreSliderBlockElementHolder for
 * each stream or podcast and binding items by position. setItems is the only way in; it replaces
 * the list and redraws every row. Every holder gets the shared ExploreViewModel.
 */
package de.jalriro.audionow.ui.features.explore.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewSliderBlockElementBinding
import de.jalriro.audionow.domain.model.MediaDetail
import de.jalriro.audionow.ui.features.explore.ExploreViewModel
import de.jalriro.audionow.ui.features.explore.holders.ExploreSliderBlockElementHolder
import de.jalriro.audionow.ui.util.BaseViewHolder

class ExploreSliderBlockAdapter constructor(
    private val viewModel: ExploreViewModel
) : RecyclerView.Adapter<BaseViewHolder<MediaDetail>>() {
    /**
     * Backs the count, the view type and the binding, and is changed only by setItems.
     */
    private val sliderItems = ArrayList<MediaDetail>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MediaDetail> {
        val inflater = LayoutInflater.from(parent.context)
        // Only streams and podcasts are accepted; any other type throws when the view is created.
        return when (viewType) {
            MediaDetail.STREAM, MediaDetail.PODCAST -> {
                val binding: ViewSliderBlockElementBinding = DataBindingUtil.inflate(
                    inflater, R.layout.view_slider_block_element, parent, false
                )
                ExploreSliderBlockElementHolder(viewModel, binding)
            }
            else -> {
                throw Exception()
            }
        }
    }

    override fun getItemCount(): Int {
        return sliderItems.size
    }

    /**
     * The holder was created for this position's mediaType, so a stream or podcast item always
     * meets the block element holder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<MediaDetail>, position: Int) {
        val item = sliderItems[position]
        holder.bindType(item)
    }

    override fun getItemViewType(position: Int): Int {
        // mediaType serves as the view type. For example, a podcast item returns PODCAST, which
        // onCreateViewHolder maps to the block element layout.
        return sliderItems[position].mediaType
    }

    /**
     * The list is copied, so later adding or removing in the caller's list has no effect here.
     * Passing an empty list leaves zero rows, after notifyDataSetChanged clears the old ones.
     */
    internal fun setItems(items: List<MediaDetail>) {
        sliderItems.clear()
        sliderItems.addAll(items)
        notifyDataSetChanged()
    }
}
