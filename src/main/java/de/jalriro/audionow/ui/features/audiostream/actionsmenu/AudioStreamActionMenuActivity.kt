/*
 * Presents an action menu for one audio stream, whose id arrives in the launching intent and picks
 * the dependency component that injects the view-model factory, player and tracker. The view model
 * is bound to the layout together with the player. Its events are turned here into closing the
 * activity, a share chooser, or a sleep-timer dialog. The player is connected in onStart and
 * disconnected in onStop, so it is only connected while the activity is visible.
 */
package de.jalriro.audionow.ui.features.audiostream.actionsmenu

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ActivityAudiostreamActionMenuBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.audiostream.actionsmenu.AudioStreamActionMenuViewModel.Event
import de.jalriro.audionow.ui.features.share.ShareFragment
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.player.DmhPlayer
import javax.inject.Inject

class AudioStreamActionMenuActivity : AppCompatActivity() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var player: DmhPlayer
    @Inject
    lateinit var tracker: Tracker

    private lateinit var viewModel: AudioStreamActionMenuViewModel

    companion object {
        val TAG = AudioStreamActionMenuActivity::class.java.name
        const val AUDIOSTREAM_ID = "id"

        /**
         * Builds the launch intent; injectDependencies reads the id back from the AUDIOSTREAM_ID
         * extra, so an intent built any other way without that extra makes the activity finish at
         * once.
         */
        fun newInstance(context: Context, id: String): Intent {
            val audioStreamDetailIntent = Intent(context, AudioStreamActionMenuActivity::class.java)

            audioStreamDetailIntent.putExtra(AUDIOSTREAM_ID, id)

            return audioStreamDetailIntent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the ViewModelProvider call, because factory is a lateinit field that
        // only inject() sets; reading it uninjected would throw.
        injectDependencies()
        // Without a stream id nothing was injected and the activity is already finishing
        if (isFinishing) return

        viewModel = ViewModelProvider(this, factory).get(AudioStreamActionMenuViewModel::class.java)

        // The entry transition is applied only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
        }

        val binding: ActivityAudiostreamActionMenuBinding = DataBindingUtil.setContentView(this, R.layout.activity_audiostream_action_menu)
        binding.viewModel = viewModel
        // Setting a lifecycle owner lets LiveData used in the layout's binding expressions refresh
        // the views.
        binding.lifecycleOwner = this
        binding.player = player

        viewModel.events.observe(this, Observer { event -> when(event) {
            is Event.CloseButtonPressed -> onCloseButtonPressed()
            is Event.ShareButtonPressed -> onSharePressed(event.title, event.permalink)
            is Event.SleepTimerButtonPressed -> {
                // A null sleep-timer state counts as inactive, so the start dialog is shown rather
                // than the stop dialog.
                if(player.isSleepTimeActive.value ?: false)
                    showStopSleepTimerDialog()
                else
                    showSleepTimerDialog()
            }
        } })
    }

    override fun onStart() {
        super.onStart()
        player.connect()
    }

    override fun onStop() {
        player.disconnect()
        super.onStop()
    }

    private fun onSharePressed(streamTitle: String, url: String) {
        val text = getString(R.string.share_stream, streamTitle, url)

        val intent = ShareCompat.IntentBuilder.from(this)
            .setText(text)
            .setType("text/plain")
            .intent

        // The share dialog reports the chosen app through appSelectedName, and each reported name
        // is forwarded to the view model while this activity's lifecycle is active.
        ShareFragment(intent).let { fragment ->
            fragment.show(supportFragmentManager, ShareFragment.TAG)
            fragment.appSelectedName.observe(this, Observer { appname -> viewModel.onShared(appname) })
        }
    }

    private fun onCloseButtonPressed() {
        finish()
    }

    private fun injectDependencies() {
        // With the extra present, the stream's component injects this activity. With it missing,
        // the exception is only recorded to Crashlytics, never thrown, and finish() is called so
        // onCreate can return early.
        intent.getStringExtra(AUDIOSTREAM_ID)
            ?.also {stringId ->
                (applicationContext as PodcastApplication)
                    .getAudioStreamComponent(stringId)
                    .inject(this)
            }
            ?: run {
                val exc = IllegalArgumentException("Id of the audiostream wasn't provided")
                FirebaseCrashlytics.getInstance().recordException(exc)
                finish()
            }
    }

    private fun showSleepTimerDialog() {
        // Starts at 0 to match the preselected first item, so pressing OK without touching the
        // list uses the first entry.
        var choice = 0
        AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(R.string.start_sleeptimer)
            .setSingleChoiceItems(R.array.sleeping_times,0) { _, which -> choice = which}
            .setPositiveButton(R.string.ok) { _, _ ->
                // Minutes for each entry of R.array.sleeping_times
                val minutes  = longArrayOf(5L, 10L, 15L, 30L, 60L, 90L)[choice]
                // Converts minutes to milliseconds, e.g. choice 3 gives 30 minutes, and 30 × 60 ×
                // 1000 = 1,800,000 ms goes to both the player and the tracker.
                val mills = minutes*60*1000
                player.startSleepTime(mills)
                tracker.trackSleepTime(mills)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    private fun showStopSleepTimerDialog() {
        AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(R.string.stop_sleeptimer)
            .setPositiveButton(R.string.ok) { _, _ -> player.stopSleepTime()}
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss()}
            .create()
            .show()
    }
}
