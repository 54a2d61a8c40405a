/*
 * Room database for two tables, transport orders in orders and hotel orders in hotel_orders, at
 * schema version 8. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and
 * validates those tables and forwards lifecycle events to registered callbacks, then obtains the
 * open helper from the configured factory. The invalidation tracker watches the same two tables,
 * clearAllTables empties both in one transaction, and each DAO getter builds its DAO lazily once
 * and then reuses it.
 */
package ru.torbetra.orders_core.data.db;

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
import ru.torbetra.orders_core.data.db.dao.HotelOrdersDao;
import ru.torbetra.orders_core.data.db.dao.HotelOrdersDao_Impl;
import ru.torbetra.orders_core.data.db.dao.TransportOrdersDao;
import ru.torbetra.orders_core.data.db.dao.TransportOrdersDao_Impl;

public final class OrdersDatabase_Impl extends OrdersDatabase {
  /**
   * Volatile, so a DAO published under the lock in the getters is seen fully built by threads that
   * read it without the lock.
   */
  private volatile HotelOrdersDao _hotelOrdersDao;

  private volatile TransportOrdersDao _transportOrdersDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 8 is the schema version; the two strings after the delegate are the identity and legacy
    // hashes that Room checks against the stored one when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The NOT NULL columns here must match the notNull flags checked in onValidateSchema;
        // orderHash is the single-column primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`orderHash` TEXT NOT NULL, `orderNumber` TEXT NOT NULL, `orderStatusType` TEXT NOT NULL, `orderStatus` TEXT, `orderDetailsUrl` TEXT, `transportType` TEXT NOT NULL, `departurePoint` TEXT NOT NULL, `arrivalPoint` TEXT NOT NULL, `departureDate` TEXT NOT NULL, `arrivalDate` TEXT, `isActual` INTEGER NOT NULL, `trainPreorderInfo` TEXT, `isWithPaidBookingUpsale` INTEGER NOT NULL, `webOrderHash` TEXT, `departureDateTime` TEXT NOT NULL, PRIMARY KEY(`orderHash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hotel_orders` (`hash` TEXT NOT NULL, `point_name` TEXT NOT NULL, `check_in_time` TEXT NOT NULL, `check_out_time` TEXT NOT NULL, `status_type` TEXT NOT NULL, `status_text` TEXT, `is_actual` INTEGER NOT NULL, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash, the same string given to RoomOpenHelper, in Room's bookkeeping
        // table at row 42, so a later open can compare it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d934f2483625f50d94f7db06ca13748')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the app tables are dropped; callbacks hear of the destructive migration after the
        // tables are already gone.
        db.execSQL("DROP TABLE IF EXISTS `orders`");
        db.execSQL("DROP TABLE IF EXISTS `hotel_orders`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs after createAllTables for a new file, so callbacks can write into tables that
        // already exist.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries or observes the database finds it ready.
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
        // Drops Room's FTS sync triggers before any migration runs; this schema defines no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Expected columns of orders; each Column gives the name, type, not-null flag, primary key
        // position (1 for orderHash, 0 otherwise) and no default value.
        final HashMap<String, TableInfo.Column> _columnsTransportOrderEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsTransportOrderEntity.put("orderHash", new TableInfo.Column("orderHash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportOrderEntity.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportOrderEntity.put("orderStatusType", new TableInfo.Column("orderStatusType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportOrderEntity.put("orderStatus", new TableInfo.Column("orderStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportOrderEntity.put("orderDetailsUrl", new TableInfo.Column("orderDetailsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportOrderEntity.put("transportType", new TableInfo.Column("transportType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportOrderEntity.put("departurePoint", new TableInfo.Column("departurePoint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportOrderEntity.put("arrivalPoint", new TableInfo.Column("arrivalPoint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportOrderEntity.put("departureDate", new TableInfo.Column("departureDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportOrderEntity.put("arrivalDate", new TableInfo.Column("arrivalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportOrderEntity.put("isActual", new TableInfo.Column("isActual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportOrderEntity.put("trainPreorderInfo", new TableInfo.Column("trainPreorderInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportOrderEntity.put("isWithPaidBookingUpsale", new TableInfo.Column("isWithPaidBookingUpsale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportOrderEntity.put("webOrderHash", new TableInfo.Column("webOrderHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportOrderEntity.put("departureDateTime", new TableInfo.Column("departureDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransportOrderEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransportOrderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransportOrderEntity = new TableInfo("orders", _columnsTransportOrderEntity, _foreignKeysTransportOrderEntity, _indicesTransportOrderEntity);
        final TableInfo _existingTransportOrderEntity = TableInfo.read(db, "orders");
        // TableInfo equality compares columns, foreign keys and indices. The first mismatch fails
        // validation with the expected and found layouts, and hotel_orders is then not checked.
        if (!_infoTransportOrderEntity.equals(_existingTransportOrderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "orders(ru.torbetra.orders_core.data.db.entity.TransportOrderEntity).\n"
                  + " Expected:\n" + _infoTransportOrderEntity + "\n"
                  + " Found:\n" + _existingTransportOrderEntity);
        }
        // The same check for hotel_orders, with hash as its key column.
        final HashMap<String, TableInfo.Column> _columnsHotelOrderEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsHotelOrderEntity.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelOrderEntity.put("point_name", new TableInfo.Column("point_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelOrderEntity.put("check_in_time", new TableInfo.Column("check_in_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelOrderEntity.put("check_out_time", new TableInfo.Column("check_out_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelOrderEntity.put("status_type", new TableInfo.Column("status_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelOrderEntity.put("status_text", new TableInfo.Column("status_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelOrderEntity.put("is_actual", new TableInfo.Column("is_actual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotelOrderEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotelOrderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotelOrderEntity = new TableInfo("hotel_orders", _columnsHotelOrderEntity, _foreignKeysHotelOrderEntity, _indicesHotelOrderEntity);
        final TableInfo _existingHotelOrderEntity = TableInfo.read(db, "hotel_orders");
        if (!_infoHotelOrderEntity.equals(_existingHotelOrderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "hotel_orders(ru.torbetra.orders_core.data.db.entity.HotelOrderEntity).\n"
                  + " Expected:\n" + _infoHotelOrderEntity + "\n"
                  + " Found:\n" + _existingHotelOrderEntity);
        }
        // Both tables match, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4d934f2483625f50d94f7db06ca13748", "84731ac60bd7f49d05f5263842f439d4");
    // The file name comes from the database configuration, and the helper factory given there
    // decides how SQLite is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only orders and hotel_orders are observed; there are no FTS shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "orders","hotel_orders");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one fails,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `hotel_orders`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful was reached; the WAL checkpoint
      // then moves committed changes into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had one open
      // around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Tells Room which type converters each DAO needs, so a missing one can be reported when the
    // database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HotelOrdersDao.class, HotelOrdersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransportOrdersDao.class, TransportOrdersDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migration specs or auto migrations are declared; both collections are returned
    // empty.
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
  public HotelOrdersDao hotelOrdersDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock makes two racing threads still create only one
    // HotelOrdersDao_Impl.
    if (_hotelOrdersDao != null) {
      return _hotelOrdersDao;
    } else {
      synchronized(this) {
        if(_hotelOrdersDao == null) {
          _hotelOrdersDao = new HotelOrdersDao_Impl(this);
        }
        return _hotelOrdersDao;
      }
    }
  }

  @Override
  public TransportOrdersDao transportOrdersDao() {
    // The same lazy, locked creation for the transport DAO; both getters lock on the database
    // object.
    if (_transportOrdersDao != null) {
      return _transportOrdersDao;
    } else {
      synchronized(this) {
        if(_transportOrdersDao == null) {
          _transportOrdersDao = new TransportOrdersDao_Impl(this);
        }
        return _transportOrdersDao;
      }
    }
  }
}
