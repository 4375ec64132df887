/*
 * Wires the player's object graph with Dagger. The Room database feeds the playback data source;
 * that source and the playlist data source build the PlayerRepository, and the repository and the
 * media session build the ExoPlayerDMH. Every binding is wrapped in DoubleCheck, so each object is
 * created at most once per component and then shared. StreamingService and DmhPlayerImpl therefore
 * receive objects built on the same repository. A component can only be obtained through Builder,
 * which requires both modules before build.
 */
package de.jalriro.player.di.components;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.jalriro.player.DmhPlayerImpl;
import de.jalriro.player.DmhPlayerImpl_MembersInjector;
import de.jalriro.player.ExoPlayerDMH;
import de.jalriro.player.MediaSessionDMH;
import de.jalriro.player.StreamingService;
import de.jalriro.player.StreamingService_MembersInjector;
import de.jalriro.player.datasources.playback.PlaybackDataSource;
import de.jalriro.player.datasources.playback.ServiceDataBase;
import de.jalriro.player.datasources.playlist.PlaylistDataSource;
import de.jalriro.player.di.modules.ExoPlayerModule;
import de.jalriro.player.di.modules.ExoPlayerModule_ProvideMediaSessionCompatFactory;
import de.jalriro.player.di.modules.ExoPlayerModule_ProvideSimpleExoPlayerFactory;
import de.jalriro.player.di.modules.ExoPlayerModule_ProvidesPlaybackRepository$player_releaseFactory;
import de.jalriro.player.di.modules.ExoPlayerModule_ProvidesPlaylistDataSource$player_releaseFactory;
import de.jalriro.player.di.modules.PlaybackModule;
import de.jalriro.player.di.modules.PlaybackModule_ProvideRoomDatabaseFactory;
import de.jalriro.player.di.modules.PlaybackModule_ProvidesDaoFactory;
import de.jalriro.player.repositories.PlayerRepository;

import javax.inject.Provider;

public final class DaggerServiceComponent implements ServiceComponent {
  private Provider<ServiceDataBase> provideRoomDatabaseProvider;

  private Provider<PlaybackDataSource> providesDaoProvider;

  private Provider<PlaylistDataSource> providesPlaylistDataSource$player_releaseProvider;

  private Provider<PlayerRepository> providesPlaybackRepository$player_releaseProvider;

  private Provider<MediaSessionDMH> provideMediaSessionCompatProvider;

  private Provider<ExoPlayerDMH> provideSimpleExoPlayerProvider;

  private final DaggerServiceComponent serviceComponent = this;

  private DaggerServiceComponent(PlaybackModule playbackModuleParam,
      ExoPlayerModule exoPlayerModuleParam) {

    initialize(playbackModuleParam, exoPlayerModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each factory keeps the provider objects
   * passed to it; creating one before its dependencies would hand it a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PlaybackModule playbackModuleParam,
      final ExoPlayerModule exoPlayerModuleParam) {

    // DoubleCheck memoizes the database, so one instance backs every data source from this
    // component.
    this.provideRoomDatabaseProvider = DoubleCheck.provider(PlaybackModule_ProvideRoomDatabaseFactory.create(playbackModuleParam));

    this.providesDaoProvider = DoubleCheck.provider(PlaybackModule_ProvidesDaoFactory.create(playbackModuleParam, provideRoomDatabaseProvider));

    this.providesPlaylistDataSource$player_releaseProvider = DoubleCheck.provider(ExoPlayerModule_ProvidesPlaylistDataSource$player_releaseFactory.create(exoPlayerModuleParam));

    // The repository factory gets the cached DAO and playlist providers, so its first get creates
    // the database and both data sources.
    this.providesPlaybackRepository$player_releaseProvider = DoubleCheck.provider(ExoPlayerModule_ProvidesPlaybackRepository$player_releaseFactory.create(exoPlayerModuleParam, providesDaoProvider, providesPlaylistDataSource$player_releaseProvider));

    this.provideMediaSessionCompatProvider = DoubleCheck.provider(ExoPlayerModule_ProvideMediaSessionCompatFactory.create(exoPlayerModuleParam));

    // The player is at the end of the chain, so its first get builds everything above it.
    this.provideSimpleExoPlayerProvider = DoubleCheck.provider(ExoPlayerModule_ProvideSimpleExoPlayerFactory.create(exoPlayerModuleParam, providesPlaybackRepository$player_releaseProvider, provideMediaSessionCompatProvider));
  }

  @Override
  public void inject(StreamingService streamingService) {
    injectStreamingService(streamingService);
  }

  @Override
  public void inject(DmhPlayerImpl dmhPlayer) {
    injectDmhPlayerImpl(dmhPlayer);
  }

  private StreamingService injectStreamingService(StreamingService instance) {
    // The first injection builds the whole chain; later injections from this component reuse the
    // same player.
    StreamingService_MembersInjector.injectExoPlayerDMH(instance, provideSimpleExoPlayerProvider.get());
    return instance;
  }

  private DmhPlayerImpl injectDmhPlayerImpl(DmhPlayerImpl instance) {
    // This is the same memoized repository the player was built with, so both injected objects
    // share one repository.
    DmhPlayerImpl_MembersInjector.injectPlayerRepository(instance, providesPlaybackRepository$player_releaseProvider.get());
    return instance;
  }

  public static final class Builder {
    private PlaybackModule playbackModule;

    private ExoPlayerModule exoPlayerModule;

    private Builder() {
    }

    public Builder playbackModule(PlaybackModule playbackModule) {
      // A null module is rejected here with a NullPointerException instead of failing later at
      // build.
      this.playbackModule = Preconditions.checkNotNull(playbackModule);
      return this;
    }

    public Builder exoPlayerModule(ExoPlayerModule exoPlayerModule) {
      this.exoPlayerModule = Preconditions.checkNotNull(exoPlayerModule);
      return this;
    }

    public ServiceComponent build() {
      // build throws if either module was never set, so both setters must be called first.
      Preconditions.checkBuilderRequirement(playbackModule, PlaybackModule.class);
      Preconditions.checkBuilderRequirement(exoPlayerModule, ExoPlayerModule.class);
      return new DaggerServiceComponent(playbackModule, exoPlayerModule);
    }
  }
}
