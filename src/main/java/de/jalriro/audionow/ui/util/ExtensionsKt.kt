/*
 * Binding adapters and extension helpers for the UI layer. The adapters turn layout attributes
 * into view state: they push lists into the matching RecyclerView adapters, load images with
 * Picasso, format durations and progress, toggle visibility, set bottom-navigation badges and
 * drive Lottie animations. The plain extensions handle several conversions: colors to gradients,
 * seconds and milliseconds to text, and dp to pixels. They also map a media URL to a stable local
 * file path under the app's files directory. The Realm helpers wrap either an async transaction
 * callback or a synchronous query in a suspending call, and query results are copied out of Realm
 * before they are returned.
 */
@file:JvmName("ExtensionsKt")

package de.jalriro.audionow.ui.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import de.jalriro.audionow.R
import de.jalriro.audionow.domain.model.CategoriesPage
import de.jalriro.audionow.domain.model.Downloaded
import de.jalriro.audionow.domain.model.ExploreDetails
import de.jalriro.audionow.domain.model.MediaDetail
import de.jalriro.audionow.domain.model.PageType
import de.jalriro.audionow.domain.model.PlayerItem
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.explore.adapters.ExploreAdapter
import de.jalriro.audionow.ui.features.explore.adapters.ExploreSliderAdapter
import de.jalriro.audionow.ui.features.explore.adapters.ExploreSliderBlockAdapter
import de.jalriro.audionow.ui.features.player.PlayerAdapter
import de.jalriro.audionow.ui.features.search.overview.categories.CategoriesAdapter
import de.jalriro.audionow.ui.features.user.downloads.DownloadsAdapter
import de.jalriro.player.datasources.playback.dto.ProgressState
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A null list is ignored. The adapter is cast unchecked to PagedListAdapter<T, *>, and any other
 * adapter, including none, makes this throw.
 */
@BindingAdapter("submitList")
fun <T> RecyclerView.setData(data: PagedList<T>?) {
    data?.also { list ->
        when (val adapterValue = adapter) {
            is PagedListAdapter<*, *> -> (adapterValue as PagedListAdapter<T, *>).submitList(list)
            else -> throw Exception("adapter is not an pagelistadapter")
        }
    }
}

@BindingAdapter("rawRes")
fun LottieAnimationView.rawRes(name: String) {

    // The raw resource is looked up by name at runtime in the application package, so the layout
    // can pass a plain resource name.
    setAnimation(resources.getIdentifier(name, "raw", context.applicationContext.packageName))
    playAnimation()

}

@BindingAdapter("imageFromURL")
fun AppCompatImageView.setImageFromUrl(url: String?) {

    // A null URL leaves the current image untouched. The fallback drawable shows both while
    // loading and after a failed load.
    url?.let {
        Picasso.get()
            .load(it)
            .placeholder(R.drawable.ic_home_fallback) //this is optional the image to display while the url image is downloading
            .error(R.drawable.ic_home_fallback)
            .into(this, object : Callback {
                override fun onSuccess() {}

                // The URL is logged before the exception is recorded, so the Crashlytics report
                // shows which image failed.
                override fun onError(e: Exception) {
                    FirebaseCrashlytics.getInstance().log(it)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            })
    }

}

@BindingAdapter("setDrawable") // tO SET DRAWABLE
fun ConstraintLayout.setDrawable(drawable: GradientDrawable) {
    background = drawable
}

/**
 * requireAll means this adapter runs only when all three attributes are bound. A null state counts
 * as NOT_STARTED. For example, duration 3,600,000 and progress 600,000 in STARTED give 3,000,000
 * ms remaining, shown as "50:00" followed by the remaining suffix.
 */
@BindingAdapter("episodeDuration", "episodeProgress","episodeProgressState", requireAll = true)
fun TextView.setEpisodeDuration(
    duration: Long,
    progress: Long,
    state: ProgressState?
) {
    text = when (state ?: ProgressState.NOT_STARTED) {
        ProgressState.COMPLETED -> "ANGEHÖRT"
        ProgressState.NOT_STARTED -> duration.convertMillisecondsToHMm()
        ProgressState.STARTED -> "${(duration - progress).convertMillisecondsToHMm()} VERBLEIBEND"
    }
}

@BindingAdapter("episodeDuration", "episodeProgress","publicationDate", requireAll = true)
fun AppCompatTextView.setEpisodeDuration2(
    duration: Long,
    progress: Long,
    publicationDate: Date?) {

    // Shows the publication date followed by the remaining time, computed as duration minus
    // progress.
    text = "${publicationDate?.convertToDDMMYYYY()} - ${(duration - progress).convertMillisecondsToHMm()}"
}

@BindingAdapter("duration", "position", "buffer", requireAll = true)
fun ProgressBar.progress(duration: Long, position: Long, buffer: Long) {
    // Both bars are percentages of the duration, and a duration below 1 shows 0 so nothing is
    // divided by zero. For example, duration 200,000, position 50,000 and buffer 30,000 give
    // progress 25 and secondary 40. The buffer is added to the position, so it counts as the
    // amount loaded ahead of playback.
    this@progress.progress = if (duration >= 1) ((position.toFloat() / duration) * 100).toInt() else 0
    this@progress.secondaryProgress = if (duration >= 1) (((buffer + position).toFloat() / duration) * 100).toInt() else 0
}

@BindingAdapter("isFavorite")
fun AppCompatTextView.isFavorite(isFavorite: Boolean) {
    if(isFavorite) {
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like,0, 0, 0)
    } else
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0)
}

@BindingAdapter("categoryItems")
fun RecyclerView.setCategoryItems(list: List<CategoriesPage.Category>?) {
    // A null list is ignored. A RecyclerView whose adapter is not a CategoriesAdapter throws a
    // ClassCastException, and the same holds for the three list adapters below with their own
    // adapter types.
    list?.also {
        (adapter as CategoriesAdapter).setItems(it)
    }
}

@BindingAdapter("downloadList")
fun RecyclerView.setPageItems(list: List<Downloaded>?) {
    list?.also {
        (adapter as DownloadsAdapter).setItems(it)
    }
}

@BindingAdapter("playerList")
fun RecyclerView.setPlayerItems(list: List<PlayerItem>?) {
    list?.also {
        (adapter as PlayerAdapter).setItems(it)
    }
}

@BindingAdapter("explorerList")
fun RecyclerView.setExplorerItems(list: List<ExploreDetails>?) {
    list?.also {
        (adapter as ExploreAdapter).setItems(it)
    }
}

@BindingAdapter("historyList")
fun RecyclerView.setHistoryItems(list: List<MediaDetail>?) {
    list?.also {
        // Only an ExploreSliderAdapter receives history items, and any other adapter is silently
        // skipped.
        when (adapter) {
            is ExploreSliderAdapter -> {
                (adapter as ExploreSliderAdapter).setHistoryItems(it)
            }
        }
    }
}

@BindingAdapter("mediaList")
fun RecyclerView.setMediaItems(list: List<MediaDetail>?) {
    list?.also {
        // Two slider adapter types are accepted, and any other adapter type is silently skipped.
        when (adapter) {
            is ExploreSliderAdapter -> {
                (adapter as ExploreSliderAdapter).setItems(it)
            }
            is ExploreSliderBlockAdapter -> {
                (adapter as ExploreSliderBlockAdapter).setItems(it)
            }
        }
    }
}

@BindingAdapter("visible")
fun View.setVisible(show: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike the gone adapter below.
    this.visibility = if (show) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("gone")
fun View.setGone(show: Boolean) {
    // true hides the view and removes it from layout, and false shows it.
    this.visibility = if (show) View.GONE else View.VISIBLE
}

@BindingAdapter("contentScrimGradient")
fun CollapsingToolbarLayout.gradientBackground(color: String?) {
    color?.let {
        // Color.parseColor throws IllegalArgumentException on an unparseable string. The scrim
        // runs left to right from the adjusted color to the original one.
        val lightColor = Utils.manipulateColor(Color.parseColor(it), 0.5f)
        this@gradientBackground.contentScrim = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(lightColor, Color.parseColor(it)))
    }
}

@BindingAdapter("watchProgressText")
fun AppCompatTextView.watchProgressText(watchProgressState: ProgressState?) {

    // COMPLETED offers to mark the episode as not listened to. Any other state, including null,
    // offers to mark it as listened to.
    text = if(watchProgressState == ProgressState.COMPLETED)
        this@watchProgressText.context.getString(R.string.mark_as_not_listened_to)
    else
        context.getString(R.string.mark_as_listened_to)

}

@BindingAdapter("watchProgressIcon")
fun AppCompatTextView.watchProgressIcon(watchProgressState: ProgressState?) {


    if(watchProgressState == ProgressState.COMPLETED)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0)
    else
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_music_note, 0, 0, 0)

}

/**
 * Picks the in or out timer animation and restarts playback each time the flag is bound.
 */
@BindingAdapter("timerToActive")
fun LottieAnimationView.setProgress(active: Boolean) {
    if (active) {
        setAnimation(R.raw.ani_btn_timer_01_in)
    } else {
        setAnimation(R.raw.ani_btn_timer_02_out)
    }

    playAnimation()
}

@BindingAdapter("currentSection", "userPageIndicatorVisibility", requireAll = true)
fun BottomNavigationView.setUserPageIndicatorVisibility(currentSection: PageType, setToVisible: Boolean) {
    // Only the user tab's badge is controlled through this binding.
    setBottomNavigationBarIndicatorVisibility(this, currentSection, PageType.PAGE_USER, setToVisible)
}

private fun setBottomNavigationBarIndicatorVisibility(view: BottomNavigationView, currentSection: PageType, changedSection: PageType, setToVisible: Boolean) {

    // The when has no else branch, so every PageType value must map to a menu item id here.
    val menuId = when(changedSection) {
        PageType.PAGE_EXPLORE-> R.id.action_explore
        PageType.PAGE_USER-> R.id.action_user
        PageType.PAGE_SEARCH-> R.id.action_search
    }

    if(setToVisible) {
        // A request to show the badge is dropped when that tab is the current section, so the
        // active tab never gets a badge. Hiding is always applied.
        if(currentSection == changedSection)
            return

        view.getOrCreateBadge(menuId).backgroundColor = ContextCompat.getColor(view.context, R.color.splash_bg_start)
        view.getOrCreateBadge(menuId).isVisible = setToVisible
    }
    else {
        // getOrCreateBadge creates a badge even when hiding one, so the badge object always exists
        // afterward.
        view.getOrCreateBadge(menuId).isVisible = setToVisible
    }

}

/**
 * Makes a vertical gradient from this color down to a darker copy. Brightness (HSV value) is
 * scaled by 0.7, so a value of 1.0 becomes 0.7. The corner radius of 0 gives square corners.
 */
fun Int.colorToGradient(): GradientDrawable {
    val HSV = FloatArray(3)
    Color.colorToHSV(this, HSV)
    HSV[2] *= 0.7f

    val darkerColor = Color.HSVToColor(HSV)
    return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(this, darkerColor)).also {
        it.cornerRadius = 0.toFloat()
    }
}

fun MenuItem.getSectionType(): PageType {
    // This is the inverse of the menu id mapping in setBottomNavigationBarIndicatorVisibility. Any
    // other item id throws.
    return when(itemId) {
        R.id.action_search -> PageType.PAGE_SEARCH
        R.id.action_explore -> PageType.PAGE_EXPLORE
        R.id.action_user -> PageType.PAGE_USER
        else -> {
            throw Exception("item id: $itemId doesn't exist")
        }
    }
}

fun Activity.showKeyboard() {
    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
    // shown may hide it.
    imm.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT)
}

fun Activity.hideKeyboard() {
    val view = currentFocus
    // A focused view is needed for its window token. Without focus, nothing happens.
    if (view != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * The URL's path segments become folders under filesDir/podcastmedia, and the file name is a hash
 * of the whole URL string. For example, ".../a/b/ep.mp3" gives the folder podcastmedia/a/b, and
 * the last segment only decides the parent folder. A URL with no path segments lands directly in
 * filesDir. PodcastApplication.appContext must already be set.
 */
fun String.mediaUriToLocalPath(): String {

    val url = Uri.parse(this)
    val directoryBuilder = java.lang.StringBuilder("podcastmedia")

    url.pathSegments.forEach { directoryBuilder.append('/').append(it) }
    val dir = File(PodcastApplication.appContext.filesDir, directoryBuilder.toString()).parentFile
    if(dir != null && !dir.exists())
        dir.mkdirs()

    val file = File(dir, uriToFileName())
    return file.toString()
}

/**
 * The MD5 digest is written as hex, so the same URL always yields the same name. If MD5 is
 * unavailable, the string's hashCode is used instead, which can be negative.
 */
private fun String.uriToFileName(): String {
    return try {

        val md5 = MessageDigest.getInstance("MD5")
        md5.update(this.toByteArray())
        val result = md5.digest()
        val fileName = StringBuilder()
        result.forEach { b -> fileName.append(Integer.toHexString(0xFF and b.toInt())) }
        fileName.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        this.hashCode().toString()
    }
}

/**
 * Treats the receiver as seconds, so 90 becomes 90,000 ms.
 */
fun Int.toMillis(): Long = TimeUnit.SECONDS.toMillis(this.toLong())

/**
 * Hours appear only when non-zero. For example, 3,725,000 ms gives "1:02:05" and 65,000 ms gives
 * "01:05".
 */
fun Long.convertMillisecondsToHMm(): String {

        val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
        val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
        val hours = TimeUnit.MILLISECONDS.toHours(this) % 24
        return if (hours > 0)
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        else
            String.format("%02d:%02d", minutes, seconds)
}

fun Date.convertToDDMMYYYY(): String {
    return Utils.formatDate(this, "dd.MM.yyyy")
}

fun Date.convertToddMMMyyy(): String {
    return Utils.formatDate(this, "dd. MMM yyyy")
}

/**
 * Uses the system display density rather than a specific context's, and truncates toward zero. For
 * example, 10 dp at density 2.625 gives 26.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The block runs inside Realm's async transaction with the Realm instance that Realm passes in.
 * Success resumes with Unit, and an error resumes by throwing in the caller.
 */
private suspend inline fun Realm.executeAsync(crossinline block: (Realm) -> Unit) = suspendCancellableCoroutine<Unit> { cont ->
    executeTransactionAsync(
        { block(it) },
        { cont.resume(Unit) },
        { cont.resumeWithException(it) }
    )
}

/**
 * Public entry point, because the inline bridge is private.
 */
suspend fun Realm.suspendTransaction(block: (Realm) -> Unit) {
    executeAsync(block)
}

/**
 * The query runs synchronously on the calling thread, and the coroutine resumes at once. The match
 * is copied with copyFromRealm, so the caller gets an unmanaged object rather than a live one. A
 * null query throws because of the !! check.
 */
private suspend fun <T : RealmObject, S: RealmQuery<T>?> findFirst(query: S): T? {

    return suspendCancellableCoroutine { cont ->
        val realm = query!!.realm
        val item = query.findFirst()?.let { t ->
            realm.copyFromRealm(t)
        }
        cont.resume(item)
    }
}

suspend fun <S: RealmObject> RealmQuery<S>?.suspendFindFirst(): S? {
    return findFirst(this)
}

/**
 * Like findFirst but for every match: all results are copied into a plain unmanaged list before
 * resuming.
 */
private suspend fun <T : RealmObject, S: RealmQuery<T>?> findAll(query: S): List<T>? {

    return suspendCancellableCoroutine { cont ->
        val realm = query!!.realm
        val items = query.findAll()?.let { t ->
            realm.copyFromRealm(t)
        }
        cont.resume(items)
    }
}

suspend fun <S: RealmObject> RealmQuery<S>?.suspendFindAll(): List<S>? {
    return findAll(this)
}
