/*
 * Drives the consent SDK through a first and a later start on the same application context. On the
 * first start, initialize reports the first layer, and the predefined banner's accept-all button
 * is clicked. A second instance built with the same settings id must then show no layer and report
 * the accepted consent.
 */
package com.usercentrics.sdk

import android.app.Application
import android.view.View
import com.usercentrics.sdk.models.common.InitialView
import com.usercentrics.sdk.models.common.UCLoggerLevel
import com.usercentrics.sdk.models.common.UserOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The consent decision as the app asks for it: undecided first, stored once accepted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsercentricsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val options = UserOptions(null, "de", null, true, null, false, UCLoggerLevel.ERROR)

    /**
     * The layer is read as soon as initialize returns, so it is non-null only if the success
     * callback has run by then; an error callback fails the test.
     */
    private fun initialLayer(usercentrics: Usercentrics): InitialView? {
        var layer: InitialView? = null
        usercentrics.initialize({ layer = it.initialLayer }, { fail(it.message) })
        return layer
    }

    @Test
    fun acceptingAllInTheBannerIsStoredAndEndsTheFirstLayer() {
        val usercentrics = Usercentrics("settings", options, context)
        assertEquals(InitialView.FIRST_LAYER, initialLayer(usercentrics))

        var dismissed = false
        // The banner is built for the first instance, and its dismiss callback is how the test
        // knows the click closed it.
        val banner = usercentrics.getPredefinedUI(context, null, onDismiss = { dismissed = true })!!
        banner.findViewById<View>(com.usercentrics.sdk.ui.R.id.ucBannerAcceptAll).performClick()
        assertTrue(dismissed)

        // This new instance has the same settings id and context, so it must find the stored
        // decision: NONE instead of FIRST_LAYER, and consent true for the service.
        val later = Usercentrics("settings", options, context)
        assertEquals(InitialView.NONE, initialLayer(later))
        assertEquals(true, later.services!!.single { it.id == "uNl9XGnZC" }.consent.status)
    }
}
