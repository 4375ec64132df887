/*
 * Builds the SQLite open helper behind the Room database ServiceDataBase and creates, validates
 * and wipes its single playback table. It also hands out one shared PlaybackDataSource_Impl bound
 * to this database. When a file is opened, the RoomOpenHelper delegate creates the table and
 * identity row if the file is new. On every open it checks the stored table against the expected
 * columns, then wires the invalidation tracker before user callbacks run. clearAllTables reaches
 * the database through getOpenHelper, which holds the helper built here.
 */
package de.jalriro.player.datasources.playback;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceDataBase_Impl extends ServiceDataBase {
  // Created lazily; volatile so the unlocked first read in dataDao sees a fully published instance
  // made by another thread.
  private volatile PlaybackDataSource _playbackDataSource;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 is passed to the delegate. The first string after the delegate must stay
    // equal to the value createAllTables writes into room_master_table, because the helper
    // compares the stored value with it when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // mediaId is the primary key, so there is at most one row per media item; every column is
        // NOT NULL, so an insert with a null value fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playback` (`mediaId` TEXT NOT NULL, `state` TEXT NOT NULL, `firstWatched` INTEGER NOT NULL, `lastWatched` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one identity row under the fixed id and overwrites it
        // instead of failing when run again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4961d19dd2883e21ab642eda8db41a8b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `playback`");
        // Callbacks are told only after the table is dropped, so they see the emptied database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before any callback runs,
        // so callbacks that query or observe get a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: every column is not-null, and only mediaId has primary-key position 1;
        // the 0 on the others means they are not part of the key.
        final HashMap<String, TableInfo.Column> _columnsPlaybackInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsPlaybackInfo.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackInfo.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackInfo.put("firstWatched", new TableInfo.Column("firstWatched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackInfo.put("lastWatched", new TableInfo.Column("lastWatched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackInfo.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackInfo.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaybackInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaybackInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaybackInfo = new TableInfo("playback", _columnsPlaybackInfo, _foreignKeysPlaybackInfo, _indicesPlaybackInfo);
        // Reads the live table from the open file; TableInfo equality covers columns, foreign keys
        // and indices, so an extra, missing or retyped column fails validation.
        final TableInfo _existingPlaybackInfo = TableInfo.read(_db, "playback");
        if (! _infoPlaybackInfo.equals(_existingPlaybackInfo)) {
          // A failing result carries both the expected and the found description, so a schema
          // mismatch can be read directly from the resulting error.
          return new RoomOpenHelper.ValidationResult(false, "PlaybackInfo(de.jalriro.player.datasources.playback.dto.PlaybackInfo).\n"
                  + " Expected:\n" + _infoPlaybackInfo + "\n"
                  + " Found:\n" + _existingPlaybackInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4961d19dd2883e21ab642eda8db41a8b", "9b846e907706b20c8de4f838f5ac88bd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual SQLite helper, with the Room callback
    // attached so the create, open, migrate and validate steps above run through it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the playback table is observed, with no shadow or view tables, so only writes to it
    // notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "playback");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, since the delete, checkpoint and VACUUM below block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a Room transaction, so endTransaction commits it, or rolls it back
      // if the delete threw.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `playback`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even when the delete failed; the full WAL checkpoint writes
      // logged pages back to the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside a transaction, so it is skipped when an outer
      // transaction is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters the data source needs, so Room can check that each one was supplied to
    // the builder.
    _typeConvertersMap.put(PlaybackDataSource.class, PlaybackDataSource_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PlaybackDataSource dataDao() {
    // Double-checked locking: the fast path returns the cached instance without a lock, and the
    // second null check inside the lock stops two threads from each creating one.
    if (_playbackDataSource != null) {
      return _playbackDataSource;
    } else {
      synchronized(this) {
        if(_playbackDataSource == null) {
          _playbackDataSource = new PlaybackDataSource_Impl(this);
        }
        return _playbackDataSource;
      }
    }
  }
}
