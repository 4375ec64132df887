/*
 * Wires subscription handling from a Context-backed data source, through one repository, to the
 * get-state, subscribe and unsubscribe use cases. Every binding is tagged @SubscriptionScope, so
 * within one component of that scope a single data source and a single repository are created and
 * shared by all three use cases. Dagger rejects these bindings in any component not annotated with
 * that scope.
 */
package de.jalriro.audionow.ui.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.data.datasources.db.SubscriptionDataSource
import de.jalriro.audionow.data.datasources.db.SubscriptionDataSourceImpl
import de.jalriro.audionow.data.repository.SubscriptionRepositoryImpl
import de.jalriro.audionow.domain.repositories.SubscriptionRepository
import de.jalriro.audionow.domain.usecases.podcast.GetSubscriptionStateUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetSubscriptionStateUseCaseImpl
import de.jalriro.audionow.domain.usecases.podcast.SubscribeUseCase
import de.jalriro.audionow.domain.usecases.podcast.SubscribeUseCaseImpl
import de.jalriro.audionow.domain.usecases.podcast.UnSubscribeUseCase
import de.jalriro.audionow.domain.usecases.podcast.UnSubscribeUseCaseImpl
import de.jalriro.audionow.ui.di.scopes.SubscriptionScope

@Module
class SubscriptionModule{

    @Provides
    @SubscriptionScope
    internal fun providesSubscriptionDataSource(context: Context): SubscriptionDataSource = SubscriptionDataSourceImpl(context)

    @Provides
    @SubscriptionScope
    internal fun providesSubscriptionRepository(subscriptionDataSource: SubscriptionDataSource): SubscriptionRepository {
        return SubscriptionRepositoryImpl(subscriptionDataSource)
    }

    @Provides
    @SubscriptionScope
    internal fun provideGetSubscriptionStateUseCase(subscriptionRepository: SubscriptionRepository): GetSubscriptionStateUseCase {
        // Within the scope, this receives the same repository instance that the subscribe and
        // unsubscribe use cases get.
        return GetSubscriptionStateUseCaseImpl(subscriptionRepository)
    }

    @Provides
    @SubscriptionScope
    internal fun provideUnSubscribeUseCase(subscriptionRepository: SubscriptionRepository): UnSubscribeUseCase {
        return UnSubscribeUseCaseImpl(subscriptionRepository)
    }

    @Provides
    @SubscriptionScope
    internal fun provideSubscribeUseCase(subscriptionRepository: SubscriptionRepository): SubscribeUseCase {
        return SubscribeUseCaseImpl(subscriptionRepository)
    }
}
