/*
 * Binds one category to a grid cell: the title, a cover image loaded by Picasso with a fallback
 * drawable, and a left-to-right gradient background built from the category's color. The ViewModel
 * is attached once per holder, because holders are reused for different items.
 */
package de.jalriro.audionow.ui.features.search.overview.categories

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewCategoriesElementBinding
import de.jalriro.audionow.domain.model.CategoriesPage
import de.jalriro.audionow.ui.util.BaseViewHolder
import de.jalriro.audionow.ui.util.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CategoryViewHolder(
    viewModel: CategoriesViewModel,
    private val binding: ViewCategoriesElementBinding
) : BaseViewHolder<CategoriesPage.Category>(binding.root) {

    init {
        binding.viewModel = viewModel
    }

    override fun bindType(item: CategoriesPage.Category) {
        binding.apply {
            id = item.uid
            title.text = item.title
            Picasso.get().load(item.imageUrl).placeholder(R.drawable.ic_home_fallback)
                .error(R.drawable.ic_home_fallback)
                .into(cover, object : Callback {
                    override fun onSuccess() {}

                    // Logs the failing URL before the exception so the report shows which image
                    // failed; the view shows the error drawable instead.
                    override fun onError(e: Exception) {
                        FirebaseCrashlytics.getInstance().log(item.imageUrl)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                })
            // imageColor must be a string Color.parseColor accepts, such as #RRGGBB, or this
            // throws IllegalArgumentException. The left stop is that color passed through
            // Utils.manipulateColor with 0.5f.
            blurredBg.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    Utils.manipulateColor(Color.parseColor(item.imageColor), 0.5f),
                    Color.parseColor(item.imageColor)
                )
            )
        }
    }
}
