/*
 * Room implementation of PassengersDatabase (version 1): creates and checks the passengers table of
 * PassengerEntity and hands out PassengersDao_Impl.
 */
package ru.torbetra.passengers.list.data.cache.db;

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

public final class PassengersDatabase_Impl extends PassengersDatabase {
  /**
   * Cached DAO; volatile so the unlocked read in passengersDao sees an instance fully constructed
   * by another thread.
   */
  private volatile PassengersDao _passengersDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate version must equal the @Database version; the first string after the delegate
    // is the same identity_hash written into room_master_table, which RoomOpenHelper compares with
    // the stored value when opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Nullability mirrors the entity: nullable Kotlin fields get no NOT NULL, and id is the
        // TEXT primary key that lets INSERT OR REPLACE overwrite a passenger.
        db.execSQL("CREATE TABLE IF NOT EXISTS `passengers` (`id` TEXT NOT NULL, `lastName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `middleName` TEXT, `gender` TEXT NOT NULL, `documentNumber` TEXT NOT NULL, `documentType` TEXT NOT NULL, `documentExpiration` TEXT, `militaryCategory` TEXT, `militaryServiceStartDate` TEXT, `birthday` TEXT, `birthPlace` TEXT NOT NULL, `citizenshipId` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single fixed-id row holds the schema hash; INSERT OR REPLACE keeps it to one row if
        // this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c9e5a7f1b2d4c6e8a0f2b4d6e8a1c3e')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Used for destructive migration: only the passengers table is dropped, then every
        // registered callback is told through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `passengers`");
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
        // The opened connection is stored and the invalidation tracker initialised before user
        // callbacks run, so those callbacks work against a ready database.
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
        // Expected shape of the table: 13 TEXT columns, where the boolean means NOT NULL and the
        // integer is the primary-key position, 1 only for id.
        final HashMap<String, TableInfo.Column> _columnsPassengers = new HashMap<String, TableInfo.Column>(13);
        _columnsPassengers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("documentNumber", new TableInfo.Column("documentNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("documentType", new TableInfo.Column("documentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("documentExpiration", new TableInfo.Column("documentExpiration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("militaryCategory", new TableInfo.Column("militaryCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("militaryServiceStartDate", new TableInfo.Column("militaryServiceStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("birthPlace", new TableInfo.Column("birthPlace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("citizenshipId", new TableInfo.Column("citizenshipId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so an existing table carrying either one
        // compares unequal below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassengers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPassengers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassengers = new TableInfo("passengers", _columnsPassengers, _foreignKeysPassengers, _indicesPassengers);
        // TableInfo.read inspects the table as it exists on disk; any difference returns false
        // with a message listing both shapes for RoomOpenHelper to report.
        final TableInfo _existingPassengers = TableInfo.read(db, "passengers");
        if (!_infoPassengers.equals(_existingPassengers)) {
          return new RoomOpenHelper.ValidationResult(false, "passengers(ru.torbetra.passengers.list.data.cache.db.PassengerEntity).\n"
                  + " Expected:\n" + _infoPassengers + "\n"
                  + " Found:\n" + _existingPassengers);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3c9e5a7f1b2d4c6e8a0f2b4d6e8a1c3e", "5d7f9b1c3e5a4b6d8f0a2c4e6b8d0f12");
    // The configured open helper factory receives the file name from the builder and this
    // callback, which routes create, migrate and open events to the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views, so the tracker watches only the passengers table for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "passengers");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, because the delete,
    // checkpoint and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `passengers`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file,
      // and VACUUM, which SQLite refuses inside a transaction, runs only when none is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO interface; the list for PassengersDao is empty.
    _typeConvertersMap.put(PassengersDao.class, PassengersDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so version changes without a
    // migration fall to the destructive fallback set in PassengersDatabase.build.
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
  public PassengersDao passengersDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside synchronized stops two threads from each creating one.
    if (_passengersDao != null) {
      return _passengersDao;
    } else {
      synchronized(this) {
        if(_passengersDao == null) {
          _passengersDao = new PassengersDao_Impl(this);
        }
        return _passengersDao;
      }
    }
  }
}
