/*
 * Stores ProgressState as its constant name and rebuilds it on read, with null preserved both
 * ways.
 */
package de.jalriro.player.datasources.playback.converters

import androidx.room.TypeConverter
import de.jalriro.player.datasources.playback.dto.ProgressState

class ProgressStateConverter {

    @TypeConverter
    fun toProgressState(value: String?): ProgressState? {
        // valueOf throws IllegalArgumentException for any text that is not an exact constant name,
        // for example "started" in lower case.
        return value?.let { ProgressState.valueOf(it) }
    }

    @TypeConverter
    fun fromProgressState(progressState: ProgressState?): String? {
        return progressState?.name
    }
}
