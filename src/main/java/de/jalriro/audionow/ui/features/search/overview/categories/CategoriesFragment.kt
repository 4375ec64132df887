/*
 * Hosts a grid of categories of one CategoryListType, read from its arguments, and turns
 * category-click events from CategoriesViewModel into a start of CategoryActivity. The list type
 * picks which component injects the ViewModel factory in onAttach, and onCreate then uses that
 * factory, so injection must come first. The layout is data-bound to the ViewModel, and the
 * RecyclerView gets a CategoriesAdapter sharing that ViewModel. Navigation events are observed for
 * the lifetime of the view.
 */
package de.jalriro.audionow.ui.features.search.overview.categories

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.FragmentCategoriesListBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.category.CategoryActivity
import de.jalriro.audionow.ui.features.search.overview.categories.CategoriesViewModel.CategoryListType
import de.jalriro.audionow.ui.view.adapter.decoration.GridItemDecoration
import javax.inject.Inject
import javax.inject.Named

class CategoriesFragment : Fragment() {

    /**
     * Filled in by injectDependencies during onAttach, before onCreate reads it.
     */
    @Inject @Named("Categories")
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: CategoriesViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same ViewModel and its single category load outlive
        // configuration changes.
        viewModel = ViewModelProvider(this, factory)[CategoriesViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentCategoriesListBinding>(
            inflater,
            R.layout.fragment_categories_list,
            container,
            false
        )
            .apply {
                this.viewModel = this@CategoriesFragment.viewModel
                // Ties binding observation to the view lifecycle, so LiveData updates stop when
                // the view is destroyed even if the fragment stays in the back stack.
                lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView =
            requireView().findViewById<RecyclerView>(R.id.categories_list).apply {
                adapter = CategoriesAdapter(viewModel)
                addItemDecoration(
                    GridItemDecoration(
                        2,
                        view.context.resources.getDimensionPixelSize(R.dimen.screen_margin),
                        true,
                        false
                    )
                )
                setHasFixedSize(true)
            }

        // Observed with viewLifecycleOwner so that a recreated view does not add a second observer
        // to events.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            it?.let { navigateToCategory(it.categoryId) }
        })
    }

    private fun navigateToCategory(categoryId: String) {
        val intent = Intent(requireContext().applicationContext, CategoryActivity::class.java)
        intent.putExtra("CATEGORY_ID", categoryId)
        startActivity(intent)
        // The custom slide transition is applied only on API 21 and above; older devices get the
        // default animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_right_to_left,
                R.anim.stay
            )
    }

    /**
     * Injects CategoriesFragment dependencies.
     */
    private fun injectDependencies(context: Context) {
        // Reads back the enum name written by newInstance, so "TOP" becomes CategoryListType.TOP.
        // Missing arguments throw, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        val categoryListType =
            arguments?.getString(CATEGORY_LIST_TYPE)?.let { CategoryListType.valueOf(it) }
                ?: throw Exception("No category list type was provided")
        (context.applicationContext as PodcastApplication)
            .getCategoriesComponent(categoryListType)
            .inject(this)
    }

    companion object {

        private const val CATEGORY_LIST_TYPE = "categoryListType"

        /**
         * Creates a new instance of [CategoriesFragment] with the specified [CategoryListType]
         */
        @JvmStatic
        fun newInstance(categoriesType: CategoryListType): CategoriesFragment {
            // Stores the type as its name string so that it lasts in the arguments bundle when the
            // fragment is recreated.
            return CategoriesFragment().apply {
                arguments = Bundle().apply {
                    putString(CATEGORY_LIST_TYPE, categoriesType.name)
                }
            }
        }

        val TAG = CategoriesFragment::class.java.name
    }
}
