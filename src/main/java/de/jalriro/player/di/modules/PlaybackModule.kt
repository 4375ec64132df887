/*
 * Builds the Room database for playback data and exposes its DAO as the PlaybackDataSource. The
 * database is built while holding this module's lock and uses destructive migration fallback. The
 * built instance is also kept in a volatile field, which a creation callback later clears on a
 * single background thread. Because the provider is ServiceScope, the database is built once per
 * component.
 */
package de.jalriro.player.di.modules

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.Module
import dagger.Provides
import de.jalriro.player.datasources.playback.PlaybackDataSource
import de.jalriro.player.datasources.playback.ServiceDataBase
import de.jalriro.player.di.scopes.ServiceScope
import java.util.concurrent.Executor
import java.util.concurrent.Executors

@Suppress("unused")
@Module
class PlaybackModule(private val context: Context) {

    @Volatile private var dataBase: ServiceDataBase? = null
    private val executor: Executor = Executors.newSingleThreadExecutor()

    @ServiceScope
    @Provides
    fun provideRoomDatabase(): ServiceDataBase {
        synchronized(this) {
            return with (Room.databaseBuilder(context, ServiceDataBase::class.java,"player_service.db")
                    .addCallback(onDatabaseCreated())
                    .fallbackToDestructiveMigration()
                    .build()) {
                    this@PlaybackModule.dataBase = this
                    this
                }
            }
        }

    @ServiceScope
    @Provides
    fun providesDao(dataBase: ServiceDataBase): PlaybackDataSource {
        return dataBase.dataDao()
    }

    /**
     * Room calls onCreate only when the database file is first created, not on later opens, so the
     * field is cleared only in that case.
     */
    private fun onDatabaseCreated() : RoomDatabase.Callback {
        return object : RoomDatabase.Callback() {
            override
            fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // drop the held database reference once creation has finished
                executor.execute {
                    dataBase = null
                }
            }
        }
    }

}
