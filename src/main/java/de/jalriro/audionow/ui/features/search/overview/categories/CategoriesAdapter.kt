/*
 * Feeds a RecyclerView with category rows. Each row is a CategoryViewHolder inflated from
 * view_categories_element and given the shared CategoriesViewModel, and the adapter keeps its own
 * copy of the category list, which setItems replaces as a whole.
 */
package de.jalriro.audionow.ui.features.search.overview.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewCategoriesElementBinding
import de.jalriro.audionow.domain.model.CategoriesPage

class CategoriesAdapter(private val viewModel: CategoriesViewModel) :
    RecyclerView.Adapter<CategoryViewHolder>() {

    /**
     * Positions passed to onBindViewHolder index into this copy, so it should change only through
     * setItems, which notifies afterwards.
     */
    private val categories = ArrayList<CategoriesPage.Category>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CategoryViewHolder(
            viewModel,
            DataBindingUtil.inflate(inflater, R.layout.view_categories_element, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bindType(categories[position])
    }

    override fun getItemCount() = categories.size

    /**
     * Replaces this adapter's dataset with the given list of [CategoriesPage.Category].
     */
    internal fun setItems(items: List<CategoriesPage.Category>) {
        categories.clear()
        categories.addAll(items)
        // Without a notify call the RecyclerView would keep showing the old rows; this call
        // rebinds every row whatever changed.
        notifyDataSetChanged()
    }
}
