/*
 * Fills one slider with MediaDetail items and creates an ExploreSliderElementHolder for each
 * stream or podcast row, binding items by position from its own list. The isHistory flag is set by
 * setHistoryItems and handed to each holder only when the holder is constructed. The flag
 * therefore only reaches holders created after setHistoryItems has been called.
 */
package de.jalriro.audionow.ui.features.explore.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewSliderElementBinding
import de.jalriro.audionow.domain.model.MediaDetail
import de.jalriro.audionow.ui.features.explore.ExploreViewModel
import de.jalriro.audionow.ui.features.explore.holders.ExploreSliderElementHolder
import de.jalriro.audionow.ui.util.BaseViewHolder

class ExploreSliderAdapter constructor(
    private val viewModel: ExploreViewModel
) : RecyclerView.Adapter<BaseViewHolder<MediaDetail>>() {
    private val sliderItems = ArrayList<MediaDetail>()
    /**
     * Starts false, and once setHistoryItems sets it to true nothing here sets it back.
     */
    private var isHistory = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MediaDetail> {
        val inflater = LayoutInflater.from(parent.context)
        // Streams and podcasts share one layout; any other type throws.
        return when (viewType) {
            MediaDetail.STREAM, MediaDetail.PODCAST -> {
                val binding: ViewSliderElementBinding = DataBindingUtil.inflate(
                    inflater, R.layout.view_slider_element, parent, false
                )
                // The flag is read once, when the holder is constructed. A holder created earlier
                // and rebound later keeps the value it was built with.
                ExploreSliderElementHolder(viewModel, isHistory, binding)
            }
            else -> {
                throw Exception()
            }
        }
    }

    override fun getItemCount(): Int {
        return sliderItems.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<MediaDetail>, position: Int) {
        val item = sliderItems[position]
        holder.bindType(item)
    }

    override fun getItemViewType(position: Int): Int {
        // mediaType doubles as the view type. For example, two streams and a podcast give STREAM,
        // STREAM, PODCAST, and all three are served by the same layout.
        return sliderItems[position].mediaType
    }

    /**
     * Replaces the whole list and redraws every row, leaving the history flag as it is.
     */
    internal fun setItems(items: List<MediaDetail>) {
        sliderItems.clear()
        sliderItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The flag is set before setItems, so holders created after its notifyDataSetChanged are built
     * with isHistory true.
     */
    internal fun setHistoryItems(items: List<MediaDetail>) {
        isHistory = true
        setItems(items)
    }
}
