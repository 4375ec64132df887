/*
 * Registers three apps with the package manager, opens PodcastActionMenuActivity for a podcast,
 * taps its share entry, and inspects the ShareFragment it shows. Only the two apps whose intent
 * filters accept text are listed. Tapping one sends an ACTION_SEND intent to that package and
 * closes the sheet. A second test recreates the menu activity and checks that the sheet comes back
 * with its list.
 */
package de.jalriro.audionow.ui.features.share

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.idleUntil
import de.jalriro.audionow.ui.features.podcast.menu.PodcastActionMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The share sheet, as the podcast's action menu opens it, on a device with apps that share. */
@RunWith(RobolectricTestRunner::class)
class ShareFragmentTest {

    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /** An app on the device whose one activity takes what is sent of the type, as share targets declare it. */
    private fun installApp(packageName: String, label: String, type: String) {
        // The activity has to exist before its info can be read and relabelled, and
        // addOrUpdateActivity then stores the label that the sheet shows.
        val component = ComponentName(packageName, "$packageName.Share")
        val packages = shadowOf(app.packageManager)
        packages.addActivityIfNotPresent(component)
        packages.addOrUpdateActivity(app.packageManager.getActivityInfo(component, 0).apply { nonLocalizedLabel = label })
        packages.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType(type)
        })
    }

    /**
     * There is one controller per test, so the rotation test recreates the same activity it set
     * up.
     */
    private val menuController by lazy {
        Robolectric.buildActivity(PodcastActionMenuActivity::class.java, PodcastActionMenuActivity.newInstance(app, "p-kuechenfunk"))
    }

    /** The apps that the podcast menu's share sheet lists. */
    private fun sharedApps(menu: PodcastActionMenuActivity): RecyclerView {
        // Polls until the fragment is attached and has a view, and the lambda keeps the fragment
        // it found in sheet.
        lateinit var sheet: ShareFragment
        idleUntil("the share sheet") {
            (menu.supportFragmentManager.findFragmentByTag(ShareFragment.TAG) as? ShareFragment)?.also { sheet = it }?.view != null
        }
        val apps = sheet.requireView().findViewById<RecyclerView>(R.id.rv_share)
        // Exactly two rows are expected, and any other count times out here.
        idleUntil("the apps listed") { apps.childCount == 2 }
        return apps
    }

    private fun openSheet(): PodcastActionMenuActivity {
        installApp("com.example.messenger", "Messenger", "text/plain")
        installApp("com.example.notes", "Notizen", "text/*")
        installApp("com.example.gallery", "Galerie", "image/*")
        val menu = menuController.setup().get()
        idleUntil("the podcast's menu") { menu.findViewById<TextView>(R.id.title).text.isNotEmpty() }
        menu.findViewById<TextView>(R.id.share).performClick()
        return menu
    }

    @Test
    fun listsTheAppsTakingTextAndHandsThePermalinkToThePickedOne() {
        val menu = openSheet()
        val apps = sharedApps(menu)
        // The order of the rows is not asserted, only the set of labels; the index found here is
        // then used to tap Messenger.
        val labels = (0 until apps.childCount).map { apps.getChildAt(it).findViewById<TextView>(R.id.tv_share).text.toString() }
        assertEquals(setOf("Messenger", "Notizen"), labels.toSet())

        apps.getChildAt(labels.indexOf("Messenger")).performClick()
        lateinit var shared: Intent
        idleUntil("shared") { shadowOf(menu).nextStartedActivity?.also { shared = it } != null }
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("com.example.messenger", shared.`package`)
        assertEquals("Hör mal rein: Küchenfunk https://audionow.de/share/kf7q2", shared.getStringExtra(Intent.EXTRA_TEXT))
        // Picking an app also removes the fragment under its tag.
        idleUntil("the sheet closed") { menu.supportFragmentManager.findFragmentByTag(ShareFragment.TAG) == null }
    }

    @Test
    fun theSheetComesBackWithItsAppsAfterARotation() {
        openSheet()
        sharedApps(menuController.get())
        // recreate destroys the activity and creates it again with its saved state, as a rotation
        // does, so the fragment manager has to restore the sheet under the same tag.
        menuController.recreate()
        assertEquals(2, sharedApps(menuController.get()).childCount)
    }
}
