/*
 * Backs a downloads screen by turning the stored downloads into one flat list: a title row for
 * each group, followed by that group's episodes. Groups are by podcast, download date or
 * publication date, ordered by a stored ascending flag. The list is rebuilt whenever the
 * downloads, the grouping or the sort flag emits, and each rebuild posts the episode count to
 * totalItems. User actions either post a one-shot event for the view or run a use case in a
 * main-dispatcher coroutine. Errors thrown there are only recorded to Crashlytics.
 */
package de.jalriro.audionow.ui.features.user.downloads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.domain.model.Downloaded
import de.jalriro.audionow.domain.model.UserSettings
import de.jalriro.audionow.domain.usecases.episode.DeleteDownloadedEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.GetNewestEpisodesUseCase
import de.jalriro.audionow.domain.usecases.user.GetAllDownloadedEpisodesUseCase
import de.jalriro.audionow.domain.usecases.user.GetDownloadListGroupingUseCase
import de.jalriro.audionow.domain.usecases.user.IsDownloadListSortingAscendingUseCase
import de.jalriro.audionow.domain.usecases.user.SetDownloadListGroupingUseCase
import de.jalriro.audionow.domain.usecases.user.SetDownloadListSortingUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent
import de.jalriro.audionow.ui.util.convertToddMMMyyy
import de.jalriro.player.model.PlayableItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadsViewModel(
    getAllDownloadedEpisodesUseCase: GetAllDownloadedEpisodesUseCase,
    private val deleteDownloadedEpisodeUseCase: DeleteDownloadedEpisodeUseCase,
    isDownloadListSortingAscendingUseCase: IsDownloadListSortingAscendingUseCase,
    private val setDownloadListSortingUseCase: SetDownloadListSortingUseCase,
    getDownloadListGroupingUseCase: GetDownloadListGroupingUseCase,
    private val setDownloadListGroupingUseCase: SetDownloadListGroupingUseCase,
    private val getNewestEpisodesUseCase: GetNewestEpisodesUseCase
) : ViewModel() {

    /**
     * Messages for the view, posted through events; the view model only posts them and never
     * reacts to them itself.
     */
    sealed class Event {
        object OpenSortingDialog : Event()
        data class EpisodeClick(val episodeId: String) : Event()
        data class DeleteClick(val episodeId: String) : Event()
        class PlayEpisodes(val playableItems: List<PlayableItem>) : Event()
        object Toggle : Event()
    }

    val events = SingleLiveEvent<Event>()

    private val _isSortingAscending: LiveData<Boolean> =
        isDownloadListSortingAscendingUseCase.execute()
    private val _groupingState: LiveData<UserSettings.DownloadedMediaGrouping> =
        getDownloadListGroupingUseCase.execute()

    /**
     * Starts at 0 and stays there until downloadedEpisodes has an observer and first computes the
     * list.
     */
    private val _totalItems = MutableLiveData(0)

    /**
     * The outer switchMap re-subscribes the grouping and sort sources for each new downloads list,
     * so a change in any of the three sources yields a fresh list built from the latest values of
     * all three.
     */
    val downloadedEpisodes: LiveData<List<Downloaded>> = Transformations.switchMap(getAllDownloadedEpisodesUseCase.execute()) { episodes ->
        Transformations.switchMap(_groupingState) { grouping ->
            Transformations.map(_isSortingAscending) { isAscending ->
                val groupedEpisodes = when (grouping) {
                    // Date keys are the formatted day, so all episodes from the same day share one
                    // group; PODCAST and any other grouping value fall through to grouping by
                    // podcast title.
                    UserSettings.DownloadedMediaGrouping.DOWNLOAD_DATE -> episodes.groupBy { it.downloadedDate.convertToddMMMyyy() }
                    UserSettings.DownloadedMediaGrouping.PUBLICATION_DATE -> episodes.groupBy { it.publishedDate.convertToddMMMyyy() }
                    else -> episodes.groupBy { it.podcastTitle }
                }
                // Date groups are ordered by their date, not by their text, in which "01 Feb 2021"
                // would come before "15 Jan 2020"; podcast groups by their title.
                val groupOrder: Comparator<String> = when (grouping) {
                    // first() cannot fail here, since groupBy only creates groups that hold at
                    // least one episode; every episode in a group shares the same formatted day,
                    // so its first date stands for the whole group.
                    UserSettings.DownloadedMediaGrouping.DOWNLOAD_DATE -> compareBy { groupedEpisodes.getValue(it).first().downloadedDate }
                    UserSettings.DownloadedMediaGrouping.PUBLICATION_DATE -> compareBy { groupedEpisodes.getValue(it).first().publishedDate }
                    else -> compareBy { it }
                }
                // Counts episodes only, not title rows: groups of 3 and 1 episodes give 4, while
                // the emitted list holds 6 items. postValue is used because this runs inside the
                // map rather than in a setter.
                _totalItems.postValue(groupedEpisodes.map { it.value }.sumBy { it.size })
                // Only the order of the groups flips; episodes inside a group keep the order they
                // had in the source list.
                if (isAscending) {
                    groupedEpisodes.toSortedMap(groupOrder)
                } else {
                    groupedEpisodes.toSortedMap(groupOrder.reversed())
                }.flatMap { entry ->
                    // Each group is preceded by a title item holding its key.
                    listOf<Downloaded>(Downloaded.Title(entry.key)) + entry.value
                }
            }
        }
    }

    val totalItems: LiveData<Int>
        get() = _totalItems

    val isSortingAscending: LiveData<Boolean>
        get() = _isSortingAscending

    val groupingState: LiveData<UserSettings.DownloadedMediaGrouping>
        get() = _groupingState

    fun onSortingAscendingClicked() {
        updateSorting(true)
    }

    fun onSortingDescendingClicked() {
        updateSorting(false)
    }

    /**
     * Only persists the flag; the shown list changes only if _isSortingAscending later emits the
     * new value.
     */
    private fun updateSorting(isAscending: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                setDownloadListSortingUseCase.execute(isAscending)
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Like updateSorting, this leaves no local state; any regrouping comes through _groupingState.
     */
    private fun updateGrouping(grouping: UserSettings.DownloadedMediaGrouping) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                setDownloadListGroupingUseCase.execute(grouping)
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * The grouping choice is made in the dialog, which then calls one of the three grouping
     * methods below.
     */
    fun onGroupingIconClicked() {
        events.postValue(Event.OpenSortingDialog)
    }

    fun onGroupingByPodcastSelected() {
        updateGrouping(UserSettings.DownloadedMediaGrouping.PODCAST)
    }

    fun onGroupingByDownloadDateSelected() {
        updateGrouping(UserSettings.DownloadedMediaGrouping.DOWNLOAD_DATE)
    }

    fun onGroupingByPublicationDateSelected() {
        updateGrouping(UserSettings.DownloadedMediaGrouping.PUBLICATION_DATE)
    }

    fun onItemClicked(episodeId: String) {
        events.postValue(Event.EpisodeClick(episodeId))
    }

    /**
     * A failed delete is recorded but not reported to the view, so the item stays in the list
     * unless the downloads source changes.
     */
    fun deleteEpisode(episodeId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                deleteDownloadedEpisodeUseCase.execute(episodeId)
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    fun onDeleteDownloadedClicked(episodeId: String) {
        events.postValue(Event.DeleteClick(episodeId))
    }

    fun toggle() {
        events.postValue(Event.Toggle)
    }

    /**
     * Looks up the newest episodes for media.uid and posts them as one PlayEpisodes event; on
     * failure, no event is posted.
     */
    fun selectAndPlay(media: Downloaded.Media) {
        viewModelScope.launch(Dispatchers.Main) {
            runCatching {
                getNewestEpisodesUseCase.execute(media.uid)
            }.onSuccess { newestEpisodes ->
                val episodes = newestEpisodes.map { episode ->
                    episode.toPlayableItem().apply {
                        // The parent id, title and categories come from the clicked media, not
                        // from the fetched episode.
                        parentId = media.podcastId
                        parentTitle = media.podcastTitle
                        secondaryCategories = media.secondaryCategories
                        primaryCategory = media.primaryCategory
                    }
                }
                events.postValue(Event.PlayEpisodes(episodes))
            }.onFailure { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
