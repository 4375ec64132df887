/*
 * Room database holding only the playback table and exposing its data-access interface. The
 * registered converters let Room store the entity's Date and ProgressState fields in plain
 * columns.
 */
package de.jalriro.player.datasources.playback

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import de.jalriro.player.datasources.playback.converters.DateConverter
import de.jalriro.player.datasources.playback.converters.ProgressStateConverter
import de.jalriro.player.datasources.playback.dto.PlaybackInfo

@Database(
    entities = [PlaybackInfo::class],
    version = ServiceDataBase.VERSION,
    exportSchema = false
)
/**
 * Converters registered here apply to every entity and query in this database.
 */
@TypeConverters(DateConverter::class, ProgressStateConverter::class)
abstract class ServiceDataBase : RoomDatabase() {

    abstract fun dataDao(): PlaybackDataSource

    companion object {
        const val DB_NAME = "player_service.db"
        const val VERSION = 1
    }
}
