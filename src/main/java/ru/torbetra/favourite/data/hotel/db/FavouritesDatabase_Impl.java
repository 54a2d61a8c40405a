/*
 * Room implementation of FavouritesDatabase (version 1): creates and checks the hotel_favourites
 * table of HotelFavouriteEntity and hands out HotelFavouritesDao_Impl.
 */
package ru.torbetra.favourite.data.hotel.db;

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

import ru.torbetra.favourite.data.hotel.db.dao.HotelFavouritesDao;
import ru.torbetra.favourite.data.hotel.db.dao.HotelFavouritesDao_Impl;

public final class FavouritesDatabase_Impl extends FavouritesDatabase {
  /**
   * Cached DAO; volatile so the unlocked first check in hotelFavouritesDao sees an instance fully
   * built by another thread.
   */
  private volatile HotelFavouritesDao _hotelFavouritesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The schema version is 1; the first string passed after the delegate is the same identity
    // hash that createAllTables writes, and RoomOpenHelper checks it against the stored row to
    // detect a schema that differs from the entities.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // hotel_id is the primary key, so one row per hotel; image_url is the only nullable
        // column, and date is stored as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hotel_favourites` (`hotel_id` TEXT NOT NULL, `location_id` TEXT NOT NULL, `hotel_name` TEXT NOT NULL, `locality_name` TEXT NOT NULL, `image_url` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`hotel_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keeps a single row, id 42, holding the schema identity hash; INSERT OR REPLACE
        // overwrites it instead of adding a duplicate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a4e2c91d05b4f3e8c6a1b2d3e4f5061')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the favourites table is dropped, and the registered callbacks are then told of the
        // destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `hotel_favourites`");
        // The callback list is read into a local and null-checked, since no callbacks may have
        // been registered.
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
        // The database is stored and the invalidation tracker is set up before the user callbacks
        // run, so their queries go through an open, tracked database.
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
        // FTS sync triggers are dropped before a migration changes the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Expected columns; the int argument is the primary key position (1 for hotel_id, 0 for
        // the rest), and the booleans mirror NOT NULL in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHotelFavourites = new HashMap<String, TableInfo.Column>(6);
        _columnsHotelFavourites.put("hotel_id", new TableInfo.Column("hotel_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelFavourites.put("location_id", new TableInfo.Column("location_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelFavourites.put("hotel_name", new TableInfo.Column("hotel_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelFavourites.put("locality_name", new TableInfo.Column("locality_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelFavourites.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelFavourites.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotelFavourites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotelFavourites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotelFavourites = new TableInfo("hotel_favourites", _columnsHotelFavourites, _foreignKeysHotelFavourites, _indicesHotelFavourites);
        final TableInfo _existingHotelFavourites = TableInfo.read(db, "hotel_favourites");
        // The table as read from disk must equal the expected one exactly; otherwise the result is
        // invalid, with both descriptions in the message, and Room will not open the database.
        if (!_infoHotelFavourites.equals(_existingHotelFavourites)) {
          return new RoomOpenHelper.ValidationResult(false, "hotel_favourites(ru.torbetra.favourite.data.hotel.db.entity.HotelFavouriteEntity).\n"
                  + " Expected:\n" + _infoHotelFavourites + "\n"
                  + " Found:\n" + _existingHotelFavourites);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7a4e2c91d05b4f3e8c6a1b2d3e4f5061", "2b8d6f0a4c1e4a7b9d3f5e7a1c2b4d60");
    // The helper gets the configured file name and the callback above, and is created by the
    // factory set in the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only hotel_favourites is observed for changes, with no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hotel_favourites");
  }

  @Override
  public void clearAllTables() {
    // Checked first, so a call on the main thread fails before any work is done.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are deleted inside a transaction, and finally always ends it, so a failed delete is
      // rolled back.
      _db.execSQL("DELETE FROM `hotel_favourites`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL is flushed into the main file, and VACUUM then shrinks it; VACUUM runs only
      // outside a transaction, since SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters the DAO needs, keyed by its interface.
    _typeConvertersMap.put(HotelFavouritesDao.class, HotelFavouritesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set, since the database declares no auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations, so the list is empty and the spec map is not read.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public HotelFavouritesDao hotelFavouritesDao() {
    // The fast path skips the lock once the DAO exists; the second check under synchronized
    // ensures only one HotelFavouritesDao_Impl is ever created.
    if (_hotelFavouritesDao != null) {
      return _hotelFavouritesDao;
    } else {
      synchronized(this) {
        if(_hotelFavouritesDao == null) {
          _hotelFavouritesDao = new HotelFavouritesDao_Impl(this);
        }
        return _hotelFavouritesDao;
      }
    }
  }
}
