/*
 * Adapts the paged category list to RecyclerView rows. DiffUtil compares pages by uid and by
 * equality, each holder's binding gets the view model once, and each bind sets only that row's
 * media.
 */
package de.jalriro.audionow.ui.features.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewCategoryMediaItemBinding
import de.jalriro.audionow.domain.model.CategoryPage

/**
 * Pages a category's podcasts and streams into rows; a tap reaches the view model through the
 * binding. A placeholder row (not loaded yet) is bound with no media.
 */
class CategoryAdapter(private val viewModel: CategoryViewModel) :
    PagedListAdapter<CategoryPage.Media, CategoryAdapter.MediaHolder>(MEDIA_COMPARATOR) {

    companion object {
        /**
         * The same uid marks the same row. For example, a row with the same uid but a changed
         * title keeps its holder, and because areContentsTheSame is false it is rebound.
         */
        private val MEDIA_COMPARATOR = object : DiffUtil.ItemCallback<CategoryPage.Media>() {
            override fun areItemsTheSame(oldItem: CategoryPage.Media, newItem: CategoryPage.Media) =
                oldItem.uid == newItem.uid

            override fun areContentsTheSame(oldItem: CategoryPage.Media, newItem: CategoryPage.Media) =
                oldItem == newItem
        }
    }

    class MediaHolder(val binding: ViewCategoryMediaItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder {
        val binding = DataBindingUtil.inflate<ViewCategoryMediaItemBinding>(
            LayoutInflater.from(parent.context), R.layout.view_category_media_item, parent, false
        )
        binding.viewModel = viewModel
        return MediaHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        // getItem also tells the paged list to load around this position, so binding rows near the
        // end fetches the next page.
        holder.binding.media = getItem(position)
    }
}
