/*
 * Builds the audio stream chain for Dagger: a remote data source on the shared Volley RequestQueue
 * and a local data source feed a repository, which in turn backs the action menu use case. None of
 * the bindings is scoped, so each injection request walks the chain again and gets new objects.
 * RequestQueue itself must be bound elsewhere in the graph.
 */
package de.jalriro.audionow.ui.di.modules

import com.android.volley.RequestQueue

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.data.datasources.db.AudioStreamDataSource
import de.jalriro.audionow.data.datasources.db.AudioStreamDataSourceImpl
import de.jalriro.audionow.data.datasources.remote.AudioStreamRemoteDataSource
import de.jalriro.audionow.data.datasources.remote.AudioStreamRemoteDataSourceImpl
import de.jalriro.audionow.data.repository.AudioStreamRepositoryImpl
import de.jalriro.audionow.domain.repositories.AudioStreamRepository
import de.jalriro.audionow.domain.usecases.audioStream.GetAudioStreamForActionMenuUseCase
import de.jalriro.audionow.domain.usecases.audioStream.GetAudioStreamForActionMenuUseCaseImpl

@Module
class AllAudioStreamModule {
    /**
     * Unscoped, so two consumers in one component receive separate remote data source instances.
     */
    @Provides
    internal fun providesAudioStreamRemoteDataSource(requestQueue: RequestQueue): AudioStreamRemoteDataSource {
        return AudioStreamRemoteDataSourceImpl(requestQueue)
    }

    @Provides
    internal fun providesAudioStreamDataSource(): AudioStreamDataSource {
        return AudioStreamDataSourceImpl()
    }

    @Provides
    internal fun providesAudioStreamRepository(
        audioStreamRemoteDataSource: AudioStreamRemoteDataSource,
        audioStreamDataSource: AudioStreamDataSource
    ): AudioStreamRepository {
        // The constructor takes the local data source first and the remote one second, the reverse
        // of this method's parameter order.
        return AudioStreamRepositoryImpl(audioStreamDataSource, audioStreamRemoteDataSource)
    }

    @Provides
    internal fun provideGetAudioStreamForActionMenuUseCase(
        audioStreamRepository: AudioStreamRepository
    ): GetAudioStreamForActionMenuUseCase {
        return GetAudioStreamForActionMenuUseCaseImpl(audioStreamRepository)
    }
}
