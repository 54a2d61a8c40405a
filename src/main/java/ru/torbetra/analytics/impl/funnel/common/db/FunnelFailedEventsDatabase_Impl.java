/*
 * Room's concrete database for the failed funnel events table, schema version 1. createOpenHelper
 * wires a RoomOpenHelper delegate that does the work: on first open it creates the table and
 * Room's master row, and on destructive migration it drops the table. After creation or migration
 * it checks the live table against the five-column schema, and on open it records the database for
 * the invalidation tracker. The DAO is created lazily and shared, and clearAllTables empties the
 * table off the main thread.
 */
package ru.torbetra.analytics.impl.funnel.common.db;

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

import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao;
import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao_Impl;

public final class FunnelFailedEventsDatabase_Impl extends FunnelFailedEventsDatabase {
  /**
   * Volatile so that the double-checked lazy creation in funnelFailedEventsDao publishes a fully
   * built DAO to other threads.
   */
  private volatile FunnelFailedEventsDao _funnelFailedEventsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) sets the schema version; a stored database at another version goes through
    // Room's migration path before use.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The columns and constraints here must agree with onValidateSchema below, or a freshly
        // created database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `appsflyer_failed_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `params` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in Room's master table under the fixed row id 42. On later
        // opens Room compares it with the hash passed to this helper and refuses to open the
        // database on a mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '683f3fd9630f6bf61c7f1caeda0121c8')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only this one table is dropped. Each registered callback then receives
        // onDestructiveMigration with the same database.
        db.execSQL("DROP TABLE IF EXISTS `appsflyer_failed_events`");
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
        // mDatabase is set before the tracker is initialised and before callbacks run, so both
        // already see the open database.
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
        // Lets Room remove its full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Expected schema: five NOT NULL columns, with id as the only primary-key column (position
        // 1), no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsAppsflyerFailedEvents = new HashMap<String, TableInfo.Column>(5);
        _columnsAppsflyerFailedEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppsflyerFailedEvents.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppsflyerFailedEvents.put("params", new TableInfo.Column("params", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppsflyerFailedEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppsflyerFailedEvents.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppsflyerFailedEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppsflyerFailedEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppsflyerFailedEvents = new TableInfo("appsflyer_failed_events", _columnsAppsflyerFailedEvents, _foreignKeysAppsflyerFailedEvents, _indicesAppsflyerFailedEvents);
        final TableInfo _existingAppsflyerFailedEvents = TableInfo.read(db, "appsflyer_failed_events");
        if (!_infoAppsflyerFailedEvents.equals(_existingAppsflyerFailedEvents)) {
          // The invalid result carries both table descriptions, which Room puts into the exception
          // it throws, so a mismatch shows the expected and found schema side by side.
          return new RoomOpenHelper.ValidationResult(false, "appsflyer_failed_events(ru.torbetra.analytics.impl.db.FunnelFailedEventEntity).\n"
                  + " Expected:\n" + _infoAppsflyerFailedEvents + "\n"
                  + " Found:\n" + _existingAppsflyerFailedEvents);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "683f3fd9630f6bf61c7f1caeda0121c8", "1836c5455c8560a4013709a40d254089");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only the one
    // table is tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "appsflyer_failed_events");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside Room's transaction, so it removes either every row or none.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `appsflyer_failed_events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes the deletion into the main
      // file. VACUUM then shrinks the file, but only when no transaction is open, since SQLite
      // does not allow VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FunnelFailedEventsDao.class, FunnelFailedEventsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations and no specs are declared, so any version change relies on migrations or
    // a destructive fallback given to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FunnelFailedEventsDao funnelFailedEventsDao() {
    // Fast path without locking once the DAO exists. The null check is repeated under the lock so
    // that two racing threads still create only one DAO.
    if (_funnelFailedEventsDao != null) {
      return _funnelFailedEventsDao;
    } else {
      synchronized(this) {
        if(_funnelFailedEventsDao == null) {
          _funnelFailedEventsDao = new FunnelFailedEventsDao_Impl(this);
        }
        return _funnelFailedEventsDao;
      }
    }
  }
}
