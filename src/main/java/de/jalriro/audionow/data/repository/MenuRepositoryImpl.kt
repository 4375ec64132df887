/*
 * Saves when a page type was last visited and reports, as LiveData, whether any subscribed podcast
 * has an unstarted episode among those the episode source returns for after that date. The
 * last-visit date drives a switchMap, and each new date replaces the inner source that watches
 * subscriptions. That inner source re-evaluates on every subscription change, querying episodes
 * and player progress for each podcast.
 */
package de.jalriro.audionow.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData

import de.jalriro.audionow.data.datasources.db.EpisodeDataSource
import de.jalriro.audionow.data.datasources.db.LastVisitationDataSource
import de.jalriro.audionow.data.datasources.db.SubscriptionDataSource
import de.jalriro.audionow.domain.model.PageType
import de.jalriro.audionow.domain.repositories.MenuRepository
import de.jalriro.player.DmhPlayer
import de.jalriro.player.datasources.playback.dto.ProgressState

import java.util.Date

import kotlinx.coroutines.flow.map

class MenuRepositoryImpl(
    private val lastVisitationDataSource: LastVisitationDataSource,
    private val subscriptionDataSource: SubscriptionDataSource,
    val episodeDataSource: EpisodeDataSource,
    val dmhPlayer: DmhPlayer
): MenuRepository {

    override suspend fun saveLastVisitationDate(sectionType: PageType) {
        lastVisitationDataSource.saveLastVisitationDate(sectionType)
    }

    override fun areThereUserSectionUpdates(sectionType: PageType): LiveData<Boolean> {
        // switchMap drops the previous inner LiveData when the date changes, so results computed
        // for an older visit date stop being delivered.
        return Transformations.switchMap(getLastVisitationDate(sectionType)) { lastVisitationDate ->
            areThereUserSectionUpdatesAfterDate(lastVisitationDate)
        }
    }

    private fun getLastVisitationDate(sectionType: PageType): LiveData<Date> {
        return lastVisitationDataSource.getLastVisitationDateLiveData(sectionType)
    }

    private fun areThereUserSectionUpdatesAfterDate(lastVisitationDate: Date): LiveData<Boolean> {
        return subscriptionDataSource.getAllSubscriptionsLive().asFlow().map { subscriptions ->
            var result = false
            // Only subscriptions whose type matches the podcast string are checked, and the loop
            // keeps running over the remaining subscriptions after the flag is set.
            subscriptions.forEach { subscription ->
                if (subscription.type == "de.dmhhub.audionow.PODCAST") {
                    val episodes = episodeDataSource
                        .getEpisodesAfterDate(subscription.mediaId, lastVisitationDate)

                    // The flag is true when any podcast has at least one unstarted new episode;
                    // started episodes neither set nor clear it.
                    for (episode in episodes) {
                        // an unstarted episode sets the flag and skips the rest of this podcast
                        if (dmhPlayer.getProgressState(episode.id) == ProgressState.NOT_STARTED) {
                            result = true
                            break
                        }
                    }
                }
            }
            // Example: with two podcasts, where the first has only started episodes and the second
            // has one unstarted episode, the result is true; with no podcast subscriptions it is
            // false.
            result
        }.asLiveData()
    }

}
