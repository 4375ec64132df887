/*
 * Checks Utils' dates: ISO 8601 strings parse to their instant and null to the epoch, while
 * formatting gives upper case in the default locale and an empty string for null.
 */
package de.jalriro.audionow.ui.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The date rules that remote episodes and the episode lists rest on. */
class UtilsTest {

    @Test
    fun iso8601DatesParseWithTheirOffsetAndNullIsTheEpoch() {
        // The +0100 offset makes this 04:06:07 UTC on 4 March 2021, which is 1614830767 seconds
        // after the epoch.
        assertEquals(Date(1614830767000), Utils.parseIso8601Date("2021-03-04T05:06:07+0100"))
        assertEquals(Date(0), Utils.parseIso8601Date(null))
    }

    @Test
    fun formattedDatesAreUpperCaseAndEmptyForNoDate() {
        Locale.setDefault(Locale.GERMANY)
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        assertEquals("04. MÄRZ 2021", Utils.formatDate(Date(1614830767000), "dd. MMM yyyy"))
        assertEquals("", Utils.formatDate(null, "dd.MM.yyyy"))
    }
}
