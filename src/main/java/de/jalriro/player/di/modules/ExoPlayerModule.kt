/*
 * Provides the service-scoped playback objects, all built from one Context: a playlist data
 * source, a repository that combines it with the PlaybackDataSource from PlaybackModule, a media
 * session, and an ExoPlayerDMH built from that repository and session. Every provider here is
 * ServiceScope, so each component instance creates each object once and reuses it for every
 * injection.
 */
package de.jalriro.player.di.modules

import android.content.ComponentName
import android.content.Context
import androidx.media.session.MediaButtonReceiver
import dagger.Module
import dagger.Provides
import de.jalriro.player.ExoPlayerDMH
import de.jalriro.player.MediaSessionDMH
import de.jalriro.player.datasources.playback.PlaybackDataSource
import de.jalriro.player.datasources.playlist.PlaylistDataSource
import de.jalriro.player.datasources.playlist.PlaylistDataSourceImpl
import de.jalriro.player.di.scopes.ServiceScope
import de.jalriro.player.repositories.PlayerRepository
import de.jalriro.player.repositories.PlayerRepositoryImpl

@Suppress("unused")
@Module
class ExoPlayerModule(private val context: Context) {

    @ServiceScope
    @Provides
    internal fun providesPlaylistDataSource() : PlaylistDataSource {
        return PlaylistDataSourceImpl(context)
    }

    @ServiceScope
    @Provides
    internal fun providesPlaybackRepository(playbackDataSource: PlaybackDataSource,
                                    playlistDataSource: PlaylistDataSource) : PlayerRepository {
        return PlayerRepositoryImpl(playbackDataSource, playlistDataSource)
    }

    @Provides
    @ServiceScope
    fun provideSimpleExoPlayer(playerRepository: PlayerRepository,
                               mediaSession: MediaSessionDMH): ExoPlayerDMH {
        // The player gets the same scoped repository and session instances that any other
        // injection receives.
        return ExoPlayerDMH(context, playerRepository, mediaSession)
    }

    @Provides
    @ServiceScope
    fun provideMediaSessionCompat() : MediaSessionDMH {
        // The ComponentName resolves MediaButtonReceiver within this context's package.
        return MediaSessionDMH(context, "StreamingService",
                ComponentName(context, MediaButtonReceiver::class.java))
    }
}
