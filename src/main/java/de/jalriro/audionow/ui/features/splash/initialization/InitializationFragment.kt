/*
 * Hosts the loading screen during startup and turns the initialization view model's events into
 * on-screen feedback. The view model comes from a factory injected through the application's
 * component in onAttach, which also requires the host activity to implement
 * InitializationListener. Errors appear as long snackbars, and Play services problems can open
 * Google's resolution dialog. On success the fragment waits for the logo animation to finish
 * before telling the activity that initialization ended.
 */
package de.jalriro.audionow.ui.features.splash.initialization

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.FragmentInitializationBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.splash.SplashLogoView
import javax.inject.Inject
import javax.inject.Named

/**
 * Shows the loading screen during app initialization
 */
class InitializationFragment : Fragment() {
    /**
     * Qualified by the name initialization to select the factory for InitializationViewModel; it
     * is filled in onAttach and must be set before onCreate uses it.
     */
    @Inject
    @Named("initialization")
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: InitializationViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing fast here guarantees that the later cast of activity to InitializationListener
        // on success holds.
        if (context !is InitializationListener) {
            throw Exception("activity should implement InitializationListener")
        }
        injectDependencies(context)
    }

    companion object {
        /**
         * Request code handed to the Play services error dialog to tag its result.
         */
        private const val REQUEST_GOOGLE_PLAY_SERVICES = 1972

        val TAG: String = InitializationFragment::class.java.name
        @JvmStatic
        fun newInstance(): InitializationFragment {
            return InitializationFragment()
        }

    }

  override  fun onCreate(savedInstanceState: Bundle?) {
        FirebaseCrashlytics.getInstance().log("InitializationFragment | onCreate()")
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model and its pending work survive
        // configuration changes.
        viewModel = ViewModelProvider(this, factory).get(InitializationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding : FragmentInitializationBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_initialization, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle stops delivery once the view is destroyed, so the
        // requireView calls inside the handler find a view.
        viewModel.events.observe(viewLifecycleOwner, { event ->
            when (event) {
                is InitializationViewModel.Event.AppCouldNotBeFetched -> showError(event.message)
                InitializationViewModel.Event.NoInternetConnection ->
                    showError(getString(R.string.volley_timeout_title))
                InitializationViewModel.Event.AppCouldNotBeLoaded ->
                    showError(getString(R.string.db_loading_error_title))
                InitializationViewModel.Event.InitializationSuccess -> {
                    // Navigation is deferred until the logo animation finishes, so the activity
                    // hears of success only after the intro has played.
                    requireView().findViewById<SplashLogoView>(R.id.logo_animation).onAnimationEnd {
                        (activity as InitializationListener).initializationEnded()
                    }
                }
                is InitializationViewModel.Event.NoPlayServices -> {
                    showError(event.message)
                }
                is InitializationViewModel.Event.ShowPlayServicesDialog -> {
                    // The dialog may be null, so it is shown only when one is returned.
                    val errorDialog: Dialog? =
                        GoogleApiAvailability.getInstance().getErrorDialog(
                            requireActivity(),
                            event.result,
                            REQUEST_GOOGLE_PLAY_SERVICES
                        )
                    errorDialog?.show()
                }
            }
        })
    }

    /**
     * All error messages share one long snackbar anchored to the splash_layout view, which must
     * exist in the inflated layout.
     */
    private fun showError(errorMessage: String) =
        Snackbar.make(requireView().findViewById<View>(R.id.splash_layout),
            errorMessage,
            Snackbar.LENGTH_LONG
        ).show()

    private fun injectDependencies(context: Context) {
        (context.applicationContext as PodcastApplication).initializationComponent.inject(
            this)
    }

    /**
     * Implemented by the host activity and called once the success animation has ended.
     */
    interface InitializationListener {
        fun initializationEnded()
    }
}
