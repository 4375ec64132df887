/*
 * Shows the explore screen as a list of sections, where each ExploreDetails item's sectionType
 * picks both the layout and the holder class. setItems replaces the whole backing list and redraws
 * every row, and onBindViewHolder passes the item at a position to the holder's bindType. Holders
 * that are BaseLifeCycleViewHolder are told when their views enter and leave the window.
 * Lifecycle, slider and slider block holders are also remembered at creation, so that
 * onDetachedFromRecyclerView can call markDestroyed on each of them. Every holder except the
 * section end one shares the same ExploreViewModel.
 */
package de.jalriro.audionow.ui.features.explore.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewCategoryTeaserBinding
import de.jalriro.audionow.databinding.ViewHeroBinding
import de.jalriro.audionow.databinding.ViewLastPlayedSliderBinding
import de.jalriro.audionow.databinding.ViewSectionEndBinding
import de.jalriro.audionow.databinding.ViewSliderBinding
import de.jalriro.audionow.databinding.ViewSliderBlockBinding
import de.jalriro.audionow.domain.model.ExploreDetails
import de.jalriro.audionow.ui.features.explore.ExploreViewModel
import de.jalriro.audionow.ui.features.explore.holders.ExploreCategoryTeaserHolder
import de.jalriro.audionow.ui.features.explore.holders.ExploreHeroHolder
import de.jalriro.audionow.ui.features.explore.holders.ExploreLastPlayedHolder
import de.jalriro.audionow.ui.features.explore.holders.ExploreSectionEndHolder
import de.jalriro.audionow.ui.features.explore.holders.ExploreSliderBlockHolder
import de.jalriro.audionow.ui.features.explore.holders.ExploreSliderHolder
import de.jalriro.audionow.ui.util.BaseLifeCycleViewHolder
import de.jalriro.audionow.ui.util.BaseViewHolder

class ExploreAdapter constructor(
    private val viewModel: ExploreViewModel
) : RecyclerView.Adapter<BaseViewHolder<ExploreDetails>>() {
    /**
     * Backs getItemCount, getItemViewType and onBindViewHolder, and only setItems changes it, so
     * all three always read the same list.
     */
    private val exploreItems = ArrayList<ExploreDetails>()

    /**
     * Entries are only ever added here, so the list covers every matching holder this adapter has
     * created, including ones currently recycled and off screen.
     */
    private val viewHolders:MutableList<BaseViewHolder<ExploreDetails>> = mutableListOf()

    /**
     * Each binding is inflated with attachToParent false because RecyclerView adds the holder's
     * view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ExploreDetails> {
        val inflater = LayoutInflater.from(parent.context)
        // View types are the section types that ExploreDetails.getSectionType returns; any other
        // value throws, so a new section type needs a branch here.
        return when (viewType) {
            ExploreDetails.HERO -> {
                val binding: ViewHeroBinding = DataBindingUtil.inflate(
                    inflater, R.layout.view_hero, parent, false
                )
                ExploreHeroHolder(viewModel, binding)
            }
            ExploreDetails.SLIDER -> {
                val binding: ViewSliderBinding = DataBindingUtil.inflate(
                    inflater, R.layout.view_slider, parent, false
                )
                ExploreSliderHolder(viewModel, binding)
            }
            ExploreDetails.CATEGORY_TEASER -> {
                val binding: ViewCategoryTeaserBinding = DataBindingUtil.inflate(
                    inflater, R.layout.view_category_teaser, parent, false
                )
                ExploreCategoryTeaserHolder(viewModel, binding)
            }
            ExploreDetails.SLIDER_BLOCK -> {
                val binding: ViewSliderBlockBinding = DataBindingUtil.inflate(
                    inflater, R.layout.view_slider_block, parent, false
                )
                ExploreSliderBlockHolder(viewModel, binding)
            }
            ExploreDetails.LAST_PLAYED -> {
                val binding: ViewLastPlayedSliderBinding = DataBindingUtil.inflate(
                    inflater, R.layout.view_last_played_slider, parent, false
                )
                ExploreLastPlayedHolder(viewModel, binding)
            }
            ExploreDetails.SECTION_END -> {
                val binding: ViewSectionEndBinding = DataBindingUtil.inflate(
                    inflater, R.layout.view_section_end, parent, false
                )
                // The section end holder is the only one built without the view model.
                ExploreSectionEndHolder(binding)
            }
            else -> {
                throw Exception()
            }
        }.apply {
            // Remember holders that must be destroyed when the adapter is detached
            (this as? BaseLifeCycleViewHolder)?.let {
                viewHolders.add(it)
            }
            (this as? ExploreSliderHolder)?.let {
                viewHolders.add(it)
            }
            (this as? ExploreSliderBlockHolder)?.let {
                viewHolders.add(it)
            }
        }
    }

    /**
     * markAttached runs after super, once RecyclerView has finished its own attach handling.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<ExploreDetails>) {
        super.onViewAttachedToWindow(holder)
        (holder as? BaseLifeCycleViewHolder<*>)?.markAttached()
    }

    /**
     * markDetached runs before super, so the holder reacts while the view still counts as
     * attached.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<ExploreDetails>) {
        (holder as? BaseLifeCycleViewHolder<*>)?.markDetached()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Destroys every remembered holder before super, whether or not its view is currently on
     * screen.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        viewHolders.forEach {
            (it as? BaseLifeCycleViewHolder<*>)?.markDestroyed()
            (it as? ExploreSliderHolder)?.markDestroyed()
            (it as? ExploreSliderBlockHolder)?.markDestroyed()
        }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int {
        return exploreItems.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ExploreDetails>, position: Int) {
        // The position indexes the same list that getItemViewType used, so the holder built for
        // that type always receives an item of that section type.
        val item = exploreItems[position]
        holder.bindType(item)
    }

    override fun getItemViewType(position: Int): Int {
        return exploreItems[position].sectionType
    }

    /**
     * The items are copied into the adapter's own list, so later adding or removing in the
     * caller's list has no effect until setItems is called again. notifyDataSetChanged rebinds all
     * rows with no diffing; for example, replacing 5 sections with 6 rebinds all 6 rows.
     */
    internal fun setItems(items: List<ExploreDetails>) {
        exploreItems.clear()
        exploreItems.addAll(items)
        notifyDataSetChanged()
    }
}
