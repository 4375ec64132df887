package de.jalriro.audionow.ui.features.user.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.FragmentSettingsBinding
import de.jalriro.audionow.domain.model.SubSectionDetail
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.menu.MenuActivity
import de.jalriro.audionow.ui.features.usercentrics.UsercentricsFragment
import de.jalriro.audionow.ui.view.activity.BaseActivity
import de.jalriro.audionow.ui.view.fragment.WebViewFragment

import javax.inject.Inject
import javax.inject.Named

class SettingsFragment : Fragment() {

    /** A [Factory] for the [SettingsViewModel]. */
    @Inject
    @Named("Settings")
    lateinit var factory: ViewModelProvider.Factory

    /** The attached [SettingsViewModel] (from lifecycle). */
    private lateinit var viewModel: SettingsViewModel

    companion object {
        /** Static tag / logging name */
        val TAG = SettingsFragment::class.java.name

        /**
         * Creates a new [SettingsFragment] and returns it.
         */
        fun newInstance() = SettingsFragment()
    }

    /** Injects all dependencies. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection follows super.onAttach and needs an application context that is a
        // PodcastApplication.
        injectDependencies(context)
    }

    /** Configures the attached viewModel from this lifecycle. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory must already be injected in onAttach, which runs before onCreate; otherwise
        // the lateinit access throws.
        viewModel = ViewModelProvider(this, factory)[SettingsViewModel::class.java]
    }

    /**
     * Inflates the binding for this fragment, configures the binding with necessary observers and viewmodels and returns the root view of the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentSettingsBinding>(
            inflater,
            R.layout.fragment_settings,
            container,
            false
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /** Adds all observers and components */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Observer for the fixed list of subSections
        viewModel.subSectionList.observe(viewLifecycleOwner){ subSectionList ->
            addSubSections(subSectionList)
        }

        //Observer for general events
        viewModel.getEvent().observe(viewLifecycleOwner){ event ->

            when(event){
                SettingsViewModel.Event.OpenHistoryDialog -> {
                    showHistoryDialog()
                }
                // This cast assumes the fragment is hosted by MenuActivity; any other host throws
                // ClassCastException.
                SettingsViewModel.Event.OpenUserCentric -> {
                    (context as MenuActivity).showSubFragment(UsercentricsFragment.newInstance(),UsercentricsFragment.TAG)
                }
            }
        }

    }

    /** Displays the subSections with the subSection entries view which navigate to the [WebViewFragment]. */
    private fun addSubSections(subSectionList: List<SubSectionDetail>) {
        // If the view is already gone, the update is dropped and only recorded, so subsections
        // delivered after the view is destroyed are never added.
        val view = view ?: return FirebaseCrashlytics.getInstance()
            .recordException(NullPointerException("No view available during initialization of subsections in the SettingsFragment."))

        // Entries are appended to whatever the list already holds; if the observer delivers the
        // list again, for example when the view is recreated with the same layout instance,
        // duplicates would appear unless the layout starts empty.
        subSectionList.forEach { subSection ->
            //get root
            val root = view.findViewById<LinearLayout>(R.id.settings_list)

            //create entry
            val entry = layoutInflater.inflate(
                R.layout.view_settings_entry,
                view.findViewById(R.id.settings_list),
                false
            )

            //set title and subtitle to entry
            entry.findViewById<AppCompatTextView>(R.id.entry_title).text = subSection.title

            // Each click opens a web view with the subsection's title as both heading and fragment
            // tag, so two subsections with the same title share a tag.
            entry.findViewById<AppCompatTextView>(R.id.entry_subtitle).text = subSection.subtitle

            //add click listener to entry
            entry.findViewById<ConstraintLayout>(R.id.entry_root).setOnClickListener { view ->
                val menu = view.context as MenuActivity
                menu.showSubFragment(
                    WebViewFragment.newInstance(subSection.title, subSection.url),
                    subSection.title,
                )
            }

            root.addView(entry)
        }
    }

    /** Displays a simple dialog with the option to delete the list of last heard podcasts. */
    private fun showHistoryDialog() {
        // Without an activity the dialog is skipped and a NullPointerException is recorded instead
        // of thrown.
        val activity = activity ?: return FirebaseCrashlytics.getInstance()
            .recordException(NullPointerException("No activity available during initialization of the history dialog in the SettingsFragment."))

        val builder = AlertDialog.Builder(activity, R.style.DialogTheme)
        builder.setTitle(activity.getString(R.string.last_heard_podcasts))
            .setPositiveButton(activity.getString(R.string.delete_list)) { _, _ ->
                viewModel.onDeleteHistoryClicked()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
        val dialog = builder.create()
        dialog.show()
        // The layout params are applied after show(), since the dialog window is only fully set up
        // once it is shown; activities that are not a BaseActivity keep the default size.
        if(activity is BaseActivity){
            activity.setDialogLayoutParams(dialog)
        }
    }

    private fun injectDependencies(context: Context) {
        //fetch component from application
        val component = (context.applicationContext as PodcastApplication).userComponent

        //inject all dependencies of this fragment
        component.inject(this)
    }
}
