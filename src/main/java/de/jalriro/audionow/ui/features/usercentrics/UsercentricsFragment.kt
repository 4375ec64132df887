/*
 * Shows the Usercentrics consent UI inside a fragment. Dependencies are injected in onAttach, so
 * the factory is ready when onCreate builds UsercentricsViewModel. onViewCreated observes the view
 * model's events. ShowUsercentrics initializes the SDK and adds its predefined UI to the root
 * FrameLayout. Finish hands control back through UserCentricListener, or pops the back stack. Both
 * dismissing the UI and an SDK error are routed to the view model, which decides when Finish is
 * posted.
 */
package de.jalriro.audionow.ui.features.usercentrics

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.usercentrics.sdk.UCPredefinedUI
import com.usercentrics.sdk.Usercentrics
import de.jalriro.audionow.R
import de.jalriro.audionow.ui.features.application.PodcastApplication
import javax.inject.Inject

class UsercentricsFragment : Fragment() {

    companion object {
        val TAG : String = UsercentricsFragment::class.java.name

        fun newInstance() : UsercentricsFragment {
            return UsercentricsFragment()
        }
    }

    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var usercentrics: Usercentrics

    lateinit var viewModel: UsercentricsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here, before onCreate, because onCreate reads the injected
        // factory.
        injectDependencies(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this, factory)[UsercentricsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_usercentrics, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so events are handled only while the view
        // exists, which showsUsercentrics needs for its view lookup.
        viewModel.events.observe(viewLifecycleOwner, Observer { event ->
            when(event) {
                is UsercentricsViewModel.Event.ShowUsercentrics -> showsUsercentrics()
                is UsercentricsViewModel.Event.Finish -> {
                    // The safe cast gives null when the host activity does not implement
                    // UserCentricListener; in that case the fragment removes itself by popping the
                    // back stack.
                    val listener = activity as? UserCentricListener
                    if (null == listener) {
                        parentFragmentManager.popBackStack()
                    }
                    else {
                        listener.userCentricEnded()
                    }
                }
            }
        })
    }

    private fun showsUsercentrics() {
        // The first lambda runs after initialization succeeds, and the second receives the
        // failure.
        usercentrics.initialize({
            // Dismissing the predefined UI triggers the permission update in the view model, which
            // posts Finish once the update succeeds.
            val predefinedUI: UCPredefinedUI? = usercentrics.getPredefinedUI(
                context,
                null,
                onDismiss = {
                    viewModel.onPermissionsUpdated()
                }
            )
            // The UI is attached only when the SDK returns one and the root view is a FrameLayout;
            // otherwise nothing is added.
            if (predefinedUI != null) {
                (view?.findViewById<View>(R.id.root) as? FrameLayout)?.addView(predefinedUI)
            }
        }, {
            // Only the error's message is carried over into a new Exception, which the view model
            // records before posting Finish.
            viewModel.onError(Exception(it.message))
        })
    }

    private fun injectDependencies(context: Context) {
        (context.applicationContext as PodcastApplication).usercentricComponent.inject(this)
    }

    /**
     * Implemented by a hosting activity that wants to handle the end of the consent flow itself,
     * instead of the back-stack pop.
     */
    interface UserCentricListener {
        fun userCentricEnded()
    }
}
