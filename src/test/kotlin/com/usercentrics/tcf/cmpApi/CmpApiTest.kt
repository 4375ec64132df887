/*
 * Drives the TCF command API through CallResponder after CmpApi has been created and updated, with
 * an HTTP client that fails every request at once and a logger that drops every message. Each test
 * starts from a reset CmpApiModel, and the call helper returns whatever the responder hands to its
 * callback.
 */
package com.usercentrics.tcf.cmpApi

import com.usercentrics.tcf.TCFHttpClient
import com.usercentrics.tcf.cmpApi.response.BooleanVectorOrString
import com.usercentrics.tcf.cmpApi.response.InAppTCData
import com.usercentrics.tcf.cmpApi.response.TCData
import com.usercentrics.tcf.core.log.TCFLogger
import com.usercentrics.tcf.core.model.Vector
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The TCF API (version 2) as a vendor calls it, once the CMP has loaded a TC string. */
class CmpApiTest {

    /**
     * Both methods answer at once through failure, so no test reaches a network and the code under
     * test only ever sees the failure callback.
     */
    private val http = object : TCFHttpClient {
        override fun get(url: String, headers: Map<String, String>, success: (String) -> Unit, failure: (Throwable) -> Unit) =
            failure(IllegalStateException("offline"))
        override fun post(url: String, body: String, headers: Map<String, String>, success: (String) -> Unit, failure: (Throwable) -> Unit) =
            failure(IllegalStateException("offline"))
    }
    /**
     * Discards every message, so the tests print nothing.
     */
    private val logger = object : TCFLogger {
        override fun warning(message: String, cause: Throwable?) {}
        override fun error(message: String, cause: Throwable?) {}
        override fun debug(message: String, cause: Throwable?) {}
    }
    private lateinit var api: CmpApi
    /**
     * Built on first use in a test body, which comes after loadATcString has reset the model and
     * created api.
     */
    private val responder by lazy { CallResponder(null, http, logger) }

    @Before
    fun loadATcString() {
        // Clears the model's shared state so each test starts from the same model, whatever an
        // earlier test set on it.
        CmpApiModel.reset()
        api = CmpApi(2, 1, false, null, http, logger)
        api.update("")
    }

    /**
     * Returns the list the responder passes to its callback, or an empty list if the callback has
     * not run by the time apiCall returns, so the assertions rely on the answer arriving
     * synchronously.
     */
    private fun call(command: String, version: Int = 2): List<Any?> {
        var answer: List<Any?> = emptyList()
        responder.apiCall(command, version, { answer = it }, listOf(listOf(1, 2)))
        return answer
    }

    @Test
    fun version2IsAnsweredAndOtherVersionsAreNot() {
        // Index 1 of the answer is the success flag: version 2 gives true, while version 3 gives
        // null data with false.
        assertEquals(true, call("getTCData")[1])
        assertEquals(listOf(null, false), call("getTCData", version = 3))
        assertEquals(true, SupportedVersions.has(ValidType.String("2")))
    }

    @Test
    fun aListenerHearsEachLaterUpdate() {
        val heard = mutableListOf<EventStatus?>()
        // The listener is called once when it is added (TC_LOADED) and once for the later update,
        // which reports CMP_UI_SHOWN because uiVisible is true.
        responder.apiCall("addEventListener", 2, { heard += (it[0] as TCData).eventStatus }, listOf(listOf(1)))
        api.update("", uiVisible = true)
        assertEquals(listOf(EventStatus.TC_LOADED, EventStatus.CMP_UI_SHOWN), heard)
    }

    @Test
    fun inAppDataGivesItsVectorsAsBitStrings() {
        // Ids 1 and 3 are set over a length of 3, so the bit string reads 1, 0, 1, which is "101".
        CmpApiModel.tcModel!!.purposeConsents = Vector(setOf(1, 3), 3)
        val purposes = (call("getInAppTCData")[0] as InAppTCData).purpose.consents
        assertEquals("101", (purposes as BooleanVectorOrString.String).value)
    }
}
