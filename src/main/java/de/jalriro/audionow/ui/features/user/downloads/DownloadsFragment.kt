/*
 * Shows downloaded episodes in a RecyclerView and turns the view model's events into dialogs,
 * navigation or player calls. onAttach injects the dependencies and onCreate then gets the view
 * model through the named factory, so both are in place before onCreateView binds them. The
 * adapter is made in onViewCreated and removed in onDestroyView, and the player stays connected
 * only between onStart and onStop. Events are observed with the view's lifecycle, so they are not
 * delivered while no view exists.
 */
package de.jalriro.audionow.ui.features.user.downloads

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.FragmentDownloadsBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.episode.show.EpisodeDetailsActivity
import de.jalriro.player.DmhPlayer
import javax.inject.Inject
import javax.inject.Named

class DownloadsFragment : Fragment() {

    /**
     * The qualifier selects the factory bound under this name rather than any other
     * ViewModelProvider.Factory binding.
     */
    @Inject @Named("Downloaded")
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var dmhPlayer: DmhPlayer

    private lateinit var viewModel: DownloadsViewModel


    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes and view re-creation.
        viewModel = ViewModelProvider(this, factory).get(DownloadsViewModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentDownloadsBinding>(inflater,
                R.layout.fragment_downloads,
                container,
                false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter shares this fragment's view model and player, so clicks on rows reach the
        // same events observed below.
        requireView().findViewById<RecyclerView>(R.id.download_list)
                .adapter = DownloadsAdapter(viewModel, dmhPlayer)



        // Each new view adds a fresh observer tied to viewLifecycleOwner, and the observer is
        // removed when that view is destroyed, so observers do not pile up.
        viewModel.events.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is DownloadsViewModel.Event.OpenSortingDialog -> openSortingDialog()
                is DownloadsViewModel.Event.DeleteClick -> openDeleteDialog(event.episodeId)
                is DownloadsViewModel.Event.EpisodeClick -> navigateToEpisodeDetails(event.episodeId)
                is DownloadsViewModel.Event.PlayEpisodes -> dmhPlayer.play(event.playableItems)
                is DownloadsViewModel.Event.Toggle -> dmhPlayer.toggle()
            }
        })
    }


    override fun onStart() {
        super.onStart()
        // connect here pairs with disconnect in onStop, so the player is connected only while the
        // fragment is started.
        dmhPlayer.connect()
    }


    override fun onStop() {
        dmhPlayer.disconnect()
        super.onStop()
    }


    override fun onDestroyView() {
        // Clearing the adapter makes RecyclerView call onDetachedFromRecyclerView, which marks
        // every item holder destroyed. requireView still works here because super has not run yet.
        requireView().findViewById<RecyclerView>(R.id.download_list).adapter = null
        super.onDestroyView()
    }


    private fun openDeleteDialog(episodeId: String) {
        // When the fragment is not attached, context is null and no dialog is shown.
        context?.run {
            AlertDialog.Builder(requireActivity(), R.style.DialogTheme)
                    .setMessage(R.string.download_message_delete)
                    .setPositiveButton(R.string.ok) { _: DialogInterface, _: Int ->
                        viewModel.deleteEpisode(episodeId)
                    }
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
        }
    }


    private fun openSortingDialog() {
        context?.run {
            // The preselected row is the grouping's ordinal, so the items must stay in the enum's
            // order and in the order of the branches below. The !! throws if groupingState has no
            // value yet.
            var choice = viewModel.groupingState.value!!.ordinal
            resources.getString(R.string.download_label_group_download_date)
            val items = arrayOf<CharSequence>(
                    resources.getString(R.string.download_label_group_download_date),
                    resources.getString(R.string.download_label_group_publication_date),
                    resources.getString(R.string.download_label_group_podcast)
            )

            AlertDialog.Builder(this, R.style.DialogTheme)
                    .setTitle(R.string.download_label_group_dialog_header)
                    .setSingleChoiceItems(items, choice) { _: DialogInterface, which: Int ->
                        choice = which
                    }
                    .setPositiveButton(R.string.ok) { _: DialogInterface, _: Int ->
                        when (choice) {
                            0 -> viewModel.onGroupingByDownloadDateSelected()
                            1 -> viewModel.onGroupingByPublicationDateSelected()
                            2 -> viewModel.onGroupingByPodcastSelected()
                        }
                    }
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
        }
    }


    private fun navigateToEpisodeDetails(episodeId: String) {
        context?.run {
            // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required to
            // start an activity from it.
            applicationContext?.let {
                val intent = EpisodeDetailsActivity.newInstance(it, episodeId)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it.startActivity(intent)
            }
        }
    }


    private fun injectDependencies(context: Context) {
        val application = context.applicationContext as PodcastApplication
        // This fragment is injected from userComponent, while UserFragment uses appComponent.
        application.userComponent.inject(this)
    }

    companion object {
        val TAG: String = DownloadsFragment::class.java.name

        fun newInstance(): DownloadsFragment {
            return DownloadsFragment()
        }
    }
}
