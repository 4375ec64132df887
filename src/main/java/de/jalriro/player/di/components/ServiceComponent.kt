/*
 * Dagger component, scoped to ServiceScope, that builds its graph from PlaybackModule and
 * ExoPlayerModule and performs members injection into DmhPlayerImpl and StreamingService.
 */
package de.jalriro.player.di.components

import dagger.Component
import de.jalriro.player.DmhPlayerImpl
import de.jalriro.player.StreamingService
import de.jalriro.player.di.modules.ExoPlayerModule
import de.jalriro.player.di.modules.PlaybackModule
import de.jalriro.player.di.scopes.ServiceScope

@ServiceScope
@Component(modules = [
    PlaybackModule::class,
    ExoPlayerModule::class])
interface ServiceComponent {
    fun inject(playerImpl: DmhPlayerImpl)
    fun inject(streamingService: StreamingService)
}
