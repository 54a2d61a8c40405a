/*
 * Room's generated implementation of FailedLogDatabase: creates and validates the failed_logs
 * table and hands out the single FailedLogDao_Impl.
 */
package ru.torbetra.telemetry.data.worker.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogDao;
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FailedLogDatabase_Impl extends FailedLogDatabase {
  // Volatile so that the double-checked read in failedLogDao() sees a fully built DAO written by
  // another thread.
  private volatile FailedLogDao _failedLogDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate carries schema version 1, and RoomOpenHelper uses it with the callbacks below
    // to create, migrate or validate the file when it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The table mirrors FailedLogEntity: id is the text primary key, every column is NOT NULL,
        // and there are no indices or foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `failed_logs` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `data` TEXT NOT NULL, `attempts` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper below, so a later open
        // can tell whether the file on disk matches this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '324a55f5af54dd15a020374aa6ac6b22')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops only failed_logs, then tells each registered callback that a destructive migration
        // happened, so any stored logs are lost on that path.
        db.execSQL("DROP TABLE IF EXISTS `failed_logs`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so a callback
        // that queries in onOpen finds them ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Describes the expected table. In each Column the fourth argument is the primary-key
        // position, so 1 marks id as the only key column and 0 marks the rest.
        final HashMap<String, TableInfo.Column> _columnsFailedLogs = new HashMap<String, TableInfo.Column>(4);
        _columnsFailedLogs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedLogs.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedLogs.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedLogs.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFailedLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFailedLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFailedLogs = new TableInfo("failed_logs", _columnsFailedLogs, _foreignKeysFailedLogs, _indicesFailedLogs);
        final TableInfo _existingFailedLogs = TableInfo.read(db, "failed_logs");
        // Any difference from the table on disk in columns, types, nullability, keys or indices
        // fails validation. The message lists both the expected and the found table, so the
        // mismatch can be read from the error Room raises.
        if (!_infoFailedLogs.equals(_existingFailedLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "failed_logs(ru.torbetra.telemetry.data.worker.repository.dao.FailedLogEntity).\n"
                  + " Expected:\n" + _infoFailedLogs + "\n"
                  + " Found:\n" + _existingFailedLogs);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "324a55f5af54dd15a020374aa6ac6b22", "0dc663b5c9ab63793c2000a021ed495d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only failed_logs is observed, with no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "failed_logs");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, the checkpoint and the VACUUM
    // below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `failed_logs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction because SQLite cannot VACUUM inside a
      // transaction. The inTransaction check skips VACUUM while an outer transaction is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // FailedLogDao_Impl needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(FailedLogDao.class, FailedLogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty, like the auto-migrations below, so this class declares no automatic path from version
    // 1 to a later schema.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FailedLogDao failedLogDao() {
    // Double-checked locking: the lock is taken only while the DAO is still unset, so every caller
    // gets the one instance built for this database.
    if (_failedLogDao != null) {
      return _failedLogDao;
    } else {
      synchronized(this) {
        if(_failedLogDao == null) {
          _failedLogDao = new FailedLogDao_Impl(this);
        }
        return _failedLogDao;
      }
    }
  }
}
