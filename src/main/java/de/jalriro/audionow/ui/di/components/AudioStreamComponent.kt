/*
 * Subcomponent that injects the audio stream action menu activity. Beyond the root graph it draws
 * on the audio stream, all-audio-stream and subscription modules.
 */
package de.jalriro.audionow.ui.di.components

import dagger.Subcomponent
import de.jalriro.audionow.ui.di.modules.AllAudioStreamModule
import de.jalriro.audionow.ui.di.modules.AudioStreamModule
import de.jalriro.audionow.ui.di.modules.SubscriptionModule
import de.jalriro.audionow.ui.di.scopes.StreamingScope
import de.jalriro.audionow.ui.di.scopes.SubscriptionScope
import de.jalriro.audionow.ui.features.audiostream.actionsmenu.AudioStreamActionMenuActivity

/**
 * Both scopes are carried so that bindings annotated with either one live once per instance of
 * this subcomponent.
 */
@StreamingScope
@SubscriptionScope
@Subcomponent(
    modules = [AudioStreamModule::class,
        AllAudioStreamModule::class,
        SubscriptionModule::class
    ]
)
interface AudioStreamComponent {
    fun inject(audioStreamActionMenuActivity: AudioStreamActionMenuActivity)
}
