/*
 * Root Dagger graph of the app, built from the app, playback, ExoPlayer and permissions modules.
 * Its plus methods create the feature subcomponents. Each plus method takes the module instances
 * that callers must build and pass in. Any module a subcomponent lists but its plus method does
 * not take must be one Dagger can create itself. Subcomponents see every binding of this root
 * graph as well as their own. Three classes are injected directly from the root bindings alone.
 */
package de.jalriro.audionow.ui.di.components

import dagger.Component
import de.jalriro.audionow.data.update.UpdateWorker
import de.jalriro.audionow.ui.di.modules.AllAudioStreamModule
import de.jalriro.audionow.ui.di.modules.AllEpisodesModule
import de.jalriro.audionow.ui.di.modules.AllPodcastsModule
import de.jalriro.audionow.ui.di.modules.AppModule
import de.jalriro.audionow.ui.di.modules.AudioStreamModule
import de.jalriro.audionow.ui.di.modules.CategoriesModule
import de.jalriro.audionow.ui.di.modules.CategoryModule
import de.jalriro.audionow.ui.di.modules.CategoryOverviewModule
import de.jalriro.audionow.ui.di.modules.EpisodeModule
import de.jalriro.audionow.ui.di.modules.ExploreModule
import de.jalriro.audionow.ui.di.modules.InitializationModule
import de.jalriro.audionow.ui.di.modules.MenuModule
import de.jalriro.audionow.ui.di.modules.MigrationModule
import de.jalriro.audionow.ui.di.modules.PermissionsModule
import de.jalriro.audionow.ui.di.modules.PlayerModule
import de.jalriro.audionow.ui.di.modules.PodcastModule
import de.jalriro.audionow.ui.di.modules.SearchModule
import de.jalriro.audionow.ui.di.modules.SplashModule
import de.jalriro.audionow.ui.di.modules.SubscriptionModule
import de.jalriro.audionow.ui.di.modules.UserCentricModule
import de.jalriro.audionow.ui.di.modules.UserSettingsModule
import de.jalriro.audionow.ui.di.scopes.AppScope
import de.jalriro.audionow.ui.features.podcast.show.episodes.PodcastEpisodeListFragment
import de.jalriro.audionow.ui.features.user.UserFragment
import de.jalriro.player.di.modules.ExoPlayerModule
import de.jalriro.player.di.modules.PlaybackModule
import de.jalriro.player.di.scopes.ServiceScope

/**
 * The root carries both ServiceScope and AppScope, so root bindings with either annotation are
 * created once per component instance. Dagger rejects a scoped binding whose scope its component
 * does not carry.
 */
@ServiceScope
@AppScope
@Component(
    modules = [
        AppModule::class,
        PlaybackModule::class,
        ExoPlayerModule::class,
        PermissionsModule::class
    ]
)
interface AppComponent {
    fun plus(module: ExploreModule): ExploreComponent
    /**
     * Podcast graph. The caller supplies the podcast module together with the all-podcasts,
     * subscription and all-episodes modules.
     */
    fun plus(module: PodcastModule,
             podcastsModule: AllPodcastsModule,
             subscriptionModule: SubscriptionModule,
             episodesModule: AllEpisodesModule
    ): PodcastComponent

    fun plus(module: CategoriesModule,
             allPodcastsModule: CategoryOverviewModule,
    ): CategoriesComponent

    /**
     * Episode graph. It takes the episode module plus the all-episodes, all-podcasts and
     * subscription module instances.
     */
    fun plus(module: EpisodeModule,
             allEpisodesModule: AllEpisodesModule,
             allPodcastsModule: AllPodcastsModule,
             subscriptionModule: SubscriptionModule
    ): EpisodeComponent

    /**
     * Player graph. These four parameters match PlayerComponent's module list one for one, so the
     * caller creates every module it uses.
     */
    fun plus(allPodcastsModule: AllPodcastsModule,
             allEpisodesModule: AllEpisodesModule,
             playerModule: PlayerModule,
             subscriptionModule: SubscriptionModule
    ): PlayerComponent


    fun plus(module: InitializationModule): InitializationComponent
    fun plus(module: SplashModule): SplashComponent
    fun plus(module: MenuModule): MenuComponent

    fun plus(module: CategoryModule): CategoryComponent
    /**
     * Search graph. It combines the search module with the all-podcasts, all-audio-stream and
     * category overview modules.
     */
    fun plus(module: SearchModule,
             allPodcastsModule: AllPodcastsModule,
             audioStreamModule: AllAudioStreamModule,
             categoryOverviewModule: CategoryOverviewModule,
             ): SearchComponent

    /**
     * Returns the user graph, yet UserFragment itself is injected straight from this root
     * component by the inject method below.
     */
    fun plus(allPodcastsModule: AllPodcastsModule,
             allEpisodesModule: AllEpisodesModule,
             userSettingsModule: UserSettingsModule
    ): UserComponent

    fun plus(module: AudioStreamModule,
             allEpisodesModule: AllAudioStreamModule,
             subscriptionModule: SubscriptionModule
    ): AudioStreamComponent

    /**
     * Usercentric graph. It pairs its own module with the user settings module that UserComponent
     * also takes.
     */
    fun plus(
        userCentricModule: UserCentricModule,
        userSettingsModule: UserSettingsModule
    ): UsercentricComponent

    fun plus(module: MigrationModule): MigrationComponent

    /**
     * These inject methods fill fields from root bindings only, with no feature subcomponent.
     * PodcastEpisodeListFragment also has an inject method on PodcastComponent. The bindings it
     * receives depend on which graph the caller uses.
     */
    fun inject(updateWorker: UpdateWorker)
    fun inject(podcastEpisodeListFragment: PodcastEpisodeListFragment)
    fun inject(userFragment: UserFragment)
}
