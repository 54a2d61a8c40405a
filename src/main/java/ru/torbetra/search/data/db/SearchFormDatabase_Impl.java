/*
 * Room's implementation of the train search form's SearchFormDatabase (version 1), as room-compiler writes it:
 * creates and checks its five tables (geo points, travel dates, selected transport, passengers, travel class) after
 * its entities, and hands out the DAOs.
 */
package ru.torbetra.search.data.db;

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

public final class SearchFormDatabase_Impl extends SearchFormDatabase {
  /**
   * Each DAO is built on its first request and then cached. The field is volatile so the unlocked
   * check in its getter sees a fully constructed instance.
   */
  private volatile SelectedProductDao _selectedProductDao;

  private volatile PassengerDao _passengerDao;

  private volatile GeoPointDao _geoPointDao;

  private volatile DateTravelDao _dateTravelDao;

  private volatile TravelClassDao _travelClassDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper, with schema version 1, drives creation, migration and opening. On open, the
    // hash stored in room_master_table is compared with the two hash arguments passed below, and a
    // mismatch stops the open before any DAO runs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // This runs only for a new database file. Each table's columns and keys mirror the
        // TableInfo that onValidateSchema expects, so changing one without the other makes
        // validation fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedTransportModel` (`uid` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // AUTOINCREMENT pairs with the nullif in PassengerDao_Impl's insert. For example, if
        // passengers 1 and 2 are deleted, the next passenger inserted with id 0 gets id 3, never 1
        // again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PassengerModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `age` INTEGER NOT NULL)");
        // common_geo_id and geo_type are the only nullable columns here; every other GeoPointModel
        // column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GeoPointModel` (`uid` INTEGER NOT NULL, `bus_id` TEXT NOT NULL, `avia_id` TEXT NOT NULL, `railway_id` TEXT NOT NULL, `common_geo_id` TEXT, `geo_type` TEXT, `city_name` TEXT NOT NULL, `country_name` TEXT NOT NULL, `region_name` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `station_number` TEXT NOT NULL, `station_name` TEXT NOT NULL, `airport_name` TEXT NOT NULL, `avia_code` TEXT NOT NULL, `airports_count` INTEGER NOT NULL, `city_id` TEXT NOT NULL, `city_code` TEXT NOT NULL, `country_id` TEXT NOT NULL, `country_code` TEXT NOT NULL, `has_hotels` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DateTravelModel` (`id` INTEGER NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TravelClassModel` (`id` INTEGER NOT NULL, `travel_class` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table sits outside the entity list: onValidateSchema does not check it and
        // dropAllTables does not drop it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row of room_master_table records the schema hash that later opens are checked
        // against. OR REPLACE overwrites the row instead of failing if it already exists.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b2e6f1d4a7c49e3b5d0c2a9f6e1b748')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops every entity table, then tells each registered callback through
        // onDestructiveMigration. IF EXISTS keeps a table that is already gone from making the
        // drop fail.
        db.execSQL("DROP TABLE IF EXISTS `SelectedTransportModel`");
        db.execSQL("DROP TABLE IF EXISTS `PassengerModel`");
        db.execSQL("DROP TABLE IF EXISTS `GeoPointModel`");
        db.execSQL("DROP TABLE IF EXISTS `DateTravelModel`");
        db.execSQL("DROP TABLE IF EXISTS `TravelClassModel`");
        // The callback list is read into a local once and may be null when no callback was
        // registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Forwards to the callbacks registered on the builder. SearchFormDatabase's seeding
        // callback is reached here, once per new database file.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before any callback runs. Callback
        // queries and Flowables such as listenPassengers therefore work from the first open.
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

      // Reads each table's actual layout from the opened file and compares it with what the
      // entities expect, stopping at the first table that differs. The failure message names the
      // entity class and shows Expected beside Found, and the open does not go on.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSelectedTransportModel = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are the name, the declared type, NOT NULL, the position in the primary
        // key (1 for the single key column, 0 elsewhere) and no default value.
        _columnsSelectedTransportModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedTransportModel.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key sets mean that a table carrying any foreign key also fails to match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedTransportModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedTransportModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedTransportModel = new TableInfo("SelectedTransportModel", _columnsSelectedTransportModel, _foreignKeysSelectedTransportModel, _indicesSelectedTransportModel);
        final TableInfo _existingSelectedTransportModel = TableInfo.read(db, "SelectedTransportModel");
        if (!_infoSelectedTransportModel.equals(_existingSelectedTransportModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectedTransportModel(ru.torbetra.search.data.db.model.SelectedTransportModel).\n"
                  + " Expected:\n" + _infoSelectedTransportModel + "\n"
                  + " Found:\n" + _existingSelectedTransportModel);
        }
        final HashMap<String, TableInfo.Column> _columnsPassengerModel = new HashMap<String, TableInfo.Column>(2);
        // Example: if an older file's PassengerModel had age as TEXT, the read column's type would
        // differ, equals would fail, and this method would return false with both descriptions.
        _columnsPassengerModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengerModel.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassengerModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPassengerModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassengerModel = new TableInfo("PassengerModel", _columnsPassengerModel, _foreignKeysPassengerModel, _indicesPassengerModel);
        final TableInfo _existingPassengerModel = TableInfo.read(db, "PassengerModel");
        if (!_infoPassengerModel.equals(_existingPassengerModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PassengerModel(ru.torbetra.search.data.db.model.PassengerModel).\n"
                  + " Expected:\n" + _infoPassengerModel + "\n"
                  + " Found:\n" + _existingPassengerModel);
        }
        // The map is sized for the 21 GeoPointModel columns. The put order differs from the CREATE
        // order (city_code comes before city_id) without effect, since columns are matched by
        // name.
        final HashMap<String, TableInfo.Column> _columnsGeoPointModel = new HashMap<String, TableInfo.Column>(21);
        _columnsGeoPointModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("bus_id", new TableInfo.Column("bus_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("avia_id", new TableInfo.Column("avia_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("railway_id", new TableInfo.Column("railway_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("common_geo_id", new TableInfo.Column("common_geo_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("geo_type", new TableInfo.Column("geo_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("city_name", new TableInfo.Column("city_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("country_name", new TableInfo.Column("country_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("region_name", new TableInfo.Column("region_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("station_number", new TableInfo.Column("station_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("station_name", new TableInfo.Column("station_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("airport_name", new TableInfo.Column("airport_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("avia_code", new TableInfo.Column("avia_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("airports_count", new TableInfo.Column("airports_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("city_code", new TableInfo.Column("city_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("city_id", new TableInfo.Column("city_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("country_id", new TableInfo.Column("country_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointModel.put("has_hotels", new TableInfo.Column("has_hotels", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeoPointModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeoPointModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeoPointModel = new TableInfo("GeoPointModel", _columnsGeoPointModel, _foreignKeysGeoPointModel, _indicesGeoPointModel);
        final TableInfo _existingGeoPointModel = TableInfo.read(db, "GeoPointModel");
        if (!_infoGeoPointModel.equals(_existingGeoPointModel)) {
          return new RoomOpenHelper.ValidationResult(false, "GeoPointModel(ru.torbetra.search.data.db.model.GeoPointModel).\n"
                  + " Expected:\n" + _infoGeoPointModel + "\n"
                  + " Found:\n" + _existingGeoPointModel);
        }
        // DateTravelModel stores a date as three separate NOT NULL integer columns, day, month and
        // year, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsDateTravelModel = new HashMap<String, TableInfo.Column>(4);
        _columnsDateTravelModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateTravelModel.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateTravelModel.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateTravelModel.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDateTravelModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDateTravelModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDateTravelModel = new TableInfo("DateTravelModel", _columnsDateTravelModel, _foreignKeysDateTravelModel, _indicesDateTravelModel);
        final TableInfo _existingDateTravelModel = TableInfo.read(db, "DateTravelModel");
        if (!_infoDateTravelModel.equals(_existingDateTravelModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DateTravelModel(ru.torbetra.search.data.db.model.DateTravelModel).\n"
                  + " Expected:\n" + _infoDateTravelModel + "\n"
                  + " Found:\n" + _existingDateTravelModel);
        }
        // travel_class holds TravelClass ordinals, in the form SearchFormDatabase's defaults
        // insert them.
        final HashMap<String, TableInfo.Column> _columnsTravelClassModel = new HashMap<String, TableInfo.Column>(2);
        _columnsTravelClassModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelClassModel.put("travel_class", new TableInfo.Column("travel_class", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTravelClassModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTravelClassModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelClassModel = new TableInfo("TravelClassModel", _columnsTravelClassModel, _foreignKeysTravelClassModel, _indicesTravelClassModel);
        final TableInfo _existingTravelClassModel = TableInfo.read(db, "TravelClassModel");
        if (!_infoTravelClassModel.equals(_existingTravelClassModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TravelClassModel(ru.torbetra.search.data.db.model.TravelClassModel).\n"
                  + " Expected:\n" + _infoTravelClassModel + "\n"
                  + " Found:\n" + _existingTravelClassModel);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8b2e6f1d4a7c49e3b5d0c2a9f6e1b748", "8b2e6f1d4a7c49e3b5d0c2a9f6e1b748");
    // The helper opens the file named by the builder's configuration and routes its create, open
    // and migrate events to the RoomOpenHelper above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // SearchFormDatabase's builder sets no factory, so Room's default SQLite open helper factory
    // is used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views. The five names listed are
    // the tables whose changes re-run observing queries, so a table left out here would never
    // refresh its Flowables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SelectedTransportModel", "PassengerModel", "GeoPointModel", "DateTravelModel", "TravelClassModel");
  }

  @Override
  public void clearAllTables() {
    // The main thread is refused. The deletes then run in one transaction, so either every table
    // is emptied or none is.
    super.assertNotMainThread();
    // The writable database is fetched before the transaction begins, which opens the file,
    // creating it if it is missing.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SelectedTransportModel`");
      _db.execSQL("DELETE FROM `PassengerModel`");
      _db.execSQL("DELETE FROM `GeoPointModel`");
      _db.execSQL("DELETE FROM `DateTravelModel`");
      _db.execSQL("DELETE FROM `TravelClassModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if a delete threw. A full WAL checkpoint copies committed pages into the main
      // file, and VACUUM then shrinks it. VACUUM is skipped while a transaction is still open,
      // since SQLite does not allow it inside one; that is the case when the caller had its own
      // transaction open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map is keyed by DAO type, and every list comes from that DAO's static
    // getRequiredConverters; for PassengerDao_Impl the list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SelectedProductDao.class, SelectedProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PassengerDao.class, PassengerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeoPointDao.class, GeoPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DateTravelDao.class, DateTravelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TravelClassDao.class, TravelClassDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This version 1 schema has no auto-migration specs or auto-migrations, so both this set and
    // the list below are returned empty.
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
  public SelectedProductDao getSelectedProductDao() {
    // The unlocked read serves later calls, and the recheck inside synchronized(this) keeps two
    // racing threads from building two DAOs. Every getter below follows the same pattern.
    if (_selectedProductDao != null) {
      return _selectedProductDao;
    } else {
      synchronized(this) {
        if(_selectedProductDao == null) {
          // Each DAO keeps a reference to this database and runs its statements through it.
          _selectedProductDao = new SelectedProductDao_Impl(this);
        }
        return _selectedProductDao;
      }
    }
  }

  @Override
  public PassengerDao getPassengerDao() {
    // Returns the same PassengerDao_Impl for the life of this database, so its shared DELETE
    // statement is reused by all callers.
    if (_passengerDao != null) {
      return _passengerDao;
    } else {
      synchronized(this) {
        if(_passengerDao == null) {
          _passengerDao = new PassengerDao_Impl(this);
        }
        return _passengerDao;
      }
    }
  }

  @Override
  public GeoPointDao getGeoPointDao() {
    if (_geoPointDao != null) {
      return _geoPointDao;
    } else {
      synchronized(this) {
        if(_geoPointDao == null) {
          _geoPointDao = new GeoPointDao_Impl(this);
        }
        return _geoPointDao;
      }
    }
  }

  @Override
  public DateTravelDao getDateTravelDao() {
    if (_dateTravelDao != null) {
      return _dateTravelDao;
    } else {
      synchronized(this) {
        if(_dateTravelDao == null) {
          _dateTravelDao = new DateTravelDao_Impl(this);
        }
        return _dateTravelDao;
      }
    }
  }

  @Override
  public TravelClassDao getTravelClassDao() {
    if (_travelClassDao != null) {
      return _travelClassDao;
    } else {
      synchronized(this) {
        if(_travelClassDao == null) {
          _travelClassDao = new TravelClassDao_Impl(this);
        }
        return _travelClassDao;
      }
    }
  }
}
