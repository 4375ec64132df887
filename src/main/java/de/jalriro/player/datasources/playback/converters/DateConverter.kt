/*
 * Maps Date to epoch milliseconds and back for Room, passing null through unchanged in both
 * directions.
 */
package de.jalriro.player.datasources.playback.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
