/*
 * Backs the category screen. On creation it starts a paged media list from the injected factory
 * and fetches the category title, and it turns media taps into one-shot events. If the title
 * lookup fails, the failure is recorded. For the two repository exceptions about a missing title
 * or a missing category, the title becomes an empty string; any other failure leaves it null. A
 * tapped podcast becomes a navigation event. A tapped stream is turned into a playable item,
 * emitted as a play event and saved to history.
 */
package de.jalriro.audionow.ui.features.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.domain.model.CategoryPage
import de.jalriro.audionow.domain.repositories.CategoryRepository
import de.jalriro.audionow.domain.usecases.category.GetCategoryTitleUseCase
import de.jalriro.audionow.domain.usecases.history.SaveHistoryUseCase
import de.jalriro.audionow.ui.util.PagedKeyFactory
import de.jalriro.audionow.ui.util.SingleLiveEvent
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.player.model.PlayableItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryViewModel constructor(
    private val categoryId: String,
    private val tracker: Tracker,
    private val getCategoryTitleUseCase: GetCategoryTitleUseCase,
    pagedKeyFactory: PagedKeyFactory<Int, CategoryPage.Media>,
    private val saveHistoryUseCase: SaveHistoryUseCase
) : ViewModel() {

    companion object {
        val TAG: String = CategoryViewModel::class.java.name

        /**
         * With placeholders enabled, each page holds 50 items, and a new load starts once the
         * reader is within 50 items of the loaded end, so the next page is requested about a full
         * page ahead.
         */
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(50)
            .setPrefetchDistance(50)
            .build()
    }

    val events = SingleLiveEvent<Event>()

    private val _categoryTitle = MutableLiveData<String?>(null)
    val categoryTitle: MutableLiveData<String?> get() = _categoryTitle

    private val _mediaPages: LiveData<PagedList<CategoryPage.Media>>

    val media: LiveData<PagedList<CategoryPage.Media>> get() = _mediaPages

    init {
        // The factory creates the data sources that this list loads from. The list is built once,
        // in init, because _mediaPages is a val with no initializer.
        _mediaPages = LivePagedListBuilder(pagedKeyFactory, config).build()
        findCategoryTitle()
    }

    private fun findCategoryTitle() {
        viewModelScope.launch(Dispatchers.Main) {
            runCatching {
                getCategoryTitleUseCase.execute(categoryId)
            }
                .onSuccess { title ->
                    _categoryTitle.setValue(title)
                    tracker.trackViewCategory(title, categoryId)
                }
                .onFailure { t ->
                    FirebaseCrashlytics.getInstance().recordException(t)
                    if (t is CategoryRepository.CategoryTitleNotSetException || t is CategoryRepository.CategoryNotExistingException) {
                        _categoryTitle.setValue("")
                    }
                }
        }
    }

    fun onMediaClicked(media: CategoryPage.Media) {
        // Media that is neither a Podcast nor a Stream is ignored.
        if (media is CategoryPage.Media.Podcast) {
            events.postValue(Event.NavigateToPodcast(media.uid))
        } else if (media is CategoryPage.Media.Stream) {
            // The arguments are passed by position, so their order must match PlayableItem's
            // constructor.
            val item = PlayableItem(
                media.uid,
                null,
                media.title,
                null,
                media.subtitle,
                0L,
                media.mediaURI,
                media.imageUrlBig,
                PlayableItem.MediaType.TYPE_AUDIO_STREAM,
                media.primaryCategory
            )
            events.postValue(CategoryViewModel.Event.PlayStream(item))
            // History is saved after the play event is posted, using the item's id, which is the
            // stream's uid.
            saveHistoryUseCase.execute(item.id)
        }
    }

    sealed class Event {
        data class NavigateToPodcast(val mediaId: String) : Event()
        data class PlayStream(val playableItem: PlayableItem) : Event()
    }

}
