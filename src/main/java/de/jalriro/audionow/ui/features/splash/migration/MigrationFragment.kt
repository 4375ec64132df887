/*
 * Runs a screen that lets the user start or reset a migration and then shows its progress and
 * result. The host activity must implement MigrationListener. On attach, the fragment gets its
 * injected view model factory from the application's migration component, and onCreate uses that
 * factory to obtain a MigrationViewModel. The layout is bound to that view model through data
 * binding. onViewCreated observes the view model's events and switches the buttons, progress bar,
 * icon and texts by hand for each state. NavigateBack pops the fragment and then notifies the
 * activity, while ConfirmReset opens a dialog whose accept button calls back into the view model.
 */
package de.jalriro.audionow.ui.features.splash.migration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.FragmentMigrationBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import javax.inject.Inject
import javax.inject.Named

class MigrationFragment : Fragment() {

    /**
     * Filled by injectDependencies during onAttach, which runs before onCreate reads it. Being
     * lateinit, reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    @Named("migration")
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate. onCreateView, the event observer and the reset dialog callback all
     * read it afterwards.
     */
    private lateinit var viewModel: MigrationViewModel

    companion object {
        /**
         * The fully qualified class name, e.g.
         * "de.jalriro.audionow.ui.features.splash.migration.MigrationFragment".
         */
        val TAG: String = MigrationFragment::class.java.name

        @JvmStatic
        fun newInstance(): MigrationFragment {
            return MigrationFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context here is the host activity, so this check guarantees the later cast of
        // activity to MigrationListener on NavigateBack succeeds. Injection happens only for
        // conforming hosts.
        if (context is MigrationListener) {
            injectDependencies(context)
        } else {
            // Fails the attach outright, so a host without the listener never reaches onCreate
            // with an uninjected factory.
            throw Exception("activity should implement MigrationListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The breadcrumb is logged before super.onCreate, so it is already in the Crashlytics log
        // if restoring state inside super fails.
        FirebaseCrashlytics.getInstance().log("MigrationFragment | onCreate()")
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so the same MigrationViewModel instance is
        // returned across configuration changes instead of being rebuilt by the factory.
        viewModel = ViewModelProvider(this, factory)[MigrationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // creation and control binding to viewModel
        val binding: FragmentMigrationBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_migration,
            container,
            false
        )
        // Exposes the view model to the layout's binding expressions through its viewModel
        // variable.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // triggers for events from viewModel
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                // Start is the choice state: icon, start and reset buttons shown, cancel and
                // progress hidden, migrate icon and start texts set.
                MigrationViewModel.Event.Start -> {
                    this@MigrationFragment.requireView().findViewById<AppCompatImageView>(R.id.iv_icon).visibility = View.VISIBLE
                    this@MigrationFragment.requireView().findViewById<AppCompatButton>(R.id.bt_start).visibility = View.VISIBLE
                    this@MigrationFragment.requireView().findViewById<AppCompatButton>(R.id.bt_reset).visibility = View.VISIBLE
                    this@MigrationFragment.requireView().findViewById<AppCompatButton>(R.id.bt_cancel).visibility = View.GONE
                    this@MigrationFragment.requireView().findViewById<ProgressBar>(R.id.pb_progress).visibility = View.GONE
                    this@MigrationFragment.requireView().findViewById<AppCompatImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_migrate)
                    this@MigrationFragment.requireView().findViewById<AppCompatTextView>(R.id.tv_headline).setText(
                        R.string.migration_start_title)
                    this@MigrationFragment.requireView().findViewById<AppCompatTextView>(R.id.tv_body).setText(
                        R.string.migration_start_subtitle)
                }
                // The icon uses INVISIBLE rather than GONE, so it keeps its space and the layout
                // does not shift while the progress bar shows. The headline is left as it was and
                // only the body text changes.
                MigrationViewModel.Event.Migrating -> {
                    this@MigrationFragment.requireView().findViewById<AppCompatButton>(R.id.bt_cancel).visibility = View.VISIBLE
                    this@MigrationFragment.requireView().findViewById<ProgressBar>(R.id.pb_progress).visibility = View.VISIBLE
                    this@MigrationFragment.requireView().findViewById<AppCompatImageView>(R.id.iv_icon).visibility = View.INVISIBLE
                    this@MigrationFragment.requireView().findViewById<AppCompatButton>(R.id.bt_start).visibility = View.GONE
                    this@MigrationFragment.requireView().findViewById<AppCompatButton>(R.id.bt_reset).visibility = View.GONE
                    this@MigrationFragment.requireView().findViewById<AppCompatTextView>(R.id.tv_body).setText(
                        R.string.migration_started_subtitle)
                }
                // The finished state hides every button and the progress bar and shows a
                // checkmark. It is identical to ResetDone except for the two texts.
                MigrationViewModel.Event.Done -> {
                    this@MigrationFragment.requireView().findViewById<AppCompatImageView>(R.id.iv_icon).visibility = View.VISIBLE
                    this@MigrationFragment.requireView().findViewById<AppCompatButton>(R.id.bt_start).visibility = View.GONE
                    this@MigrationFragment.requireView().findViewById<AppCompatButton>(R.id.bt_cancel).visibility = View.GONE
                    this@MigrationFragment.requireView().findViewById<AppCompatButton>(R.id.bt_reset).visibility = View.GONE
                    this@MigrationFragment.requireView().findViewById<ProgressBar>(R.id.pb_progress).visibility = View.GONE
                    this@MigrationFragment.requireView().findViewById<AppCompatImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_checkmark)
                    this@MigrationFragment.requireView().findViewById<AppCompatTextView>(R.id.tv_headline).setText(
                        R.string.migration_done_title)
                    this@MigrationFragment.requireView().findViewById<AppCompatTextView>(R.id.tv_body).setText(
                        R.string.migration_done_subtitle)
                }
                MigrationViewModel.Event.NavigateBack -> {
                    // Popping comes first and the listener is called second, matching the order
                    // promised in MigrationListener. The pop itself is asynchronous, so the
                    // fragment may still be attached when migrationEnded runs.
                    parentFragmentManager.popBackStack()
                    (activity as MigrationListener).migrationEnded()
                }
                // A reset is not started directly. Only the dialog's accept button forwards the
                // request to the view model.
                MigrationViewModel.Event.ConfirmReset -> {
                    this.showResetDialog()
                }
                // Same view arrangement as Migrating, but here the headline is replaced too, with
                // the resetting title.
                MigrationViewModel.Event.Resetting -> {
                    this@MigrationFragment.requireView().findViewById<AppCompatButton>(R.id.bt_cancel).visibility = View.VISIBLE
                    this@MigrationFragment.requireView().findViewById<ProgressBar>(R.id.pb_progress).visibility = View.VISIBLE
                    this@MigrationFragment.requireView().findViewById<AppCompatImageView>(R.id.iv_icon).visibility = View.INVISIBLE
                    this@MigrationFragment.requireView().findViewById<AppCompatButton>(R.id.bt_start).visibility = View.GONE
                    this@MigrationFragment.requireView().findViewById<AppCompatButton>(R.id.bt_reset).visibility = View.GONE
                    this@MigrationFragment.requireView().findViewById<AppCompatTextView>(R.id.tv_headline).setText(
                        R.string.migration_resetting_title)
                    this@MigrationFragment.requireView().findViewById<AppCompatTextView>(R.id.tv_body).setText(
                        R.string.migration_resetting_subtitle)
                }
                // Mirrors Done, using the reset-done title and subtitle instead.
                MigrationViewModel.Event.ResetDone -> {
                    this@MigrationFragment.requireView().findViewById<AppCompatImageView>(R.id.iv_icon).visibility = View.VISIBLE
                    this@MigrationFragment.requireView().findViewById<AppCompatButton>(R.id.bt_start).visibility = View.GONE
                    this@MigrationFragment.requireView().findViewById<AppCompatButton>(R.id.bt_cancel).visibility = View.GONE
                    this@MigrationFragment.requireView().findViewById<AppCompatButton>(R.id.bt_reset).visibility = View.GONE
                    this@MigrationFragment.requireView().findViewById<ProgressBar>(R.id.pb_progress).visibility = View.GONE
                    this@MigrationFragment.requireView().findViewById<AppCompatImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_checkmark)
                    this@MigrationFragment.requireView().findViewById<AppCompatTextView>(R.id.tv_headline).setText(
                        R.string.migration_reset_done_title)
                    this@MigrationFragment.requireView().findViewById<AppCompatTextView>(R.id.tv_body).setText(
                        R.string.migration_reset_done_subtitle)
                }
                else -> {}
            }
        }
    }

    /**
     * Implemented by the host activity and enforced in onAttach. It is the only way this fragment
     * reports that the flow has finished.
     */
    interface MigrationListener {
        /**
         * Called right after the MigrationFragment has requested to be popped
         * from the back stack.
         */
        fun migrationEnded()
    }

    /**
     * Accepting calls viewModel.onResetConfirmed. Cancel only dismisses the dialog and sends
     * nothing, so the screen stays in whatever state it showed when ConfirmReset arrived.
     */
    private fun showResetDialog() {
        AlertDialog.Builder(requireContext(), R.style.DialogTheme)
            .setTitle(R.string.migration_reset_dialog_title)
            .setMessage(R.string.migration_reset_dialog_subtitle)
            .setPositiveButton(R.string.migration_reset_dialog_accept) { _, _ ->
                viewModel.onResetConfirmed()
            }
            .setNegativeButton(R.string.cancel) { di, _ ->
                di.dismiss()
            }
            .create()
            .show()
    }

    private fun injectDependencies(context: Context) {
        // Assumes the application class is PodcastApplication; any other application class makes
        // this cast throw ClassCastException.
        val applicationContext: PodcastApplication = context.applicationContext as PodcastApplication
        // Injects the @Named("migration") factory into this fragment's fields. This must happen
        // before onCreate, which is why it is called from onAttach.
        applicationContext.migrationComponent.inject(this)
    }

}
