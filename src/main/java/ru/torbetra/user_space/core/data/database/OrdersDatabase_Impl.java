/*
 * A Room database holding three order caches, hotel, avia and bus, each in its own table with an
 * identical layout: order_id as the primary key, account_id, last_update_timestamp, time_zone,
 * locale_tag, and the order stored as JSON text in order_json_model. createOpenHelper installs a
 * RoomOpenHelper delegate that creates, drops, opens and validates this schema at version 2.
 * createInvalidationTracker registers the same three tables for change notifications. DAOs are
 * created lazily and cached per database instance. clearAllTables empties every table in one
 * transaction and then compacts the file.
 */
package ru.torbetra.user_space.core.data.database;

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

import ru.torbetra.user_space.core.data.database.dao.AviaOrderDao;
import ru.torbetra.user_space.core.data.database.dao.AviaOrderDao_Impl;
import ru.torbetra.user_space.core.data.database.dao.BusOrderDao;
import ru.torbetra.user_space.core.data.database.dao.BusOrderDao_Impl;
import ru.torbetra.user_space.core.data.database.dao.HotelOrderDao;
import ru.torbetra.user_space.core.data.database.dao.HotelOrderDao_Impl;

public final class OrdersDatabase_Impl extends OrdersDatabase {
  /**
   * This field is set once, lazily, by hotelOrderDao. Being volatile, it lets threads on the
   * unsynchronized fast path see a fully constructed DAO.
   */
  private volatile HotelOrderDao _hotelOrderDao;

  private volatile AviaOrderDao _aviaOrderDao;

  private volatile BusOrderDao _busOrderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The version number given to the delegate, together with the two identity hash strings passed
    // after it, lets RoomOpenHelper decide on each open whether the file must be created,
    // migrated, or checked against the expected schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes repeated calls harmless. Every column is NOT NULL and order_id is
        // the only key, so each table holds at most one row per order id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HotelOrderEntity` (`order_id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `last_update_timestamp` INTEGER NOT NULL, `time_zone` TEXT NOT NULL, `locale_tag` TEXT NOT NULL, `order_json_model` TEXT NOT NULL, PRIMARY KEY(`order_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AviaOrderEntity` (`order_id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `last_update_timestamp` INTEGER NOT NULL, `time_zone` TEXT NOT NULL, `locale_tag` TEXT NOT NULL, `order_json_model` TEXT NOT NULL, PRIMARY KEY(`order_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BusOrderEntity` (`order_id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `last_update_timestamp` INTEGER NOT NULL, `time_zone` TEXT NOT NULL, `locale_tag` TEXT NOT NULL, `order_json_model` TEXT NOT NULL, PRIMARY KEY(`order_id`))");
        // The master table keeps one fixed-id row recording the schema identity hash, and INSERT
        // OR REPLACE overwrites that row instead of adding a second one. Room compares the stored
        // hash on later opens to spot a schema change.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0e24733822b0f2366c6039ac614f2c54')");
      }

      // Called when a destructive migration wipes the data. Only the three order tables are
      // dropped, and each registered callback is then told through onDestructiveMigration.
      // mCallbacks is null when no callbacks were registered, hence the check.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `HotelOrderEntity`");
        db.execSQL("DROP TABLE IF EXISTS `AviaOrderEntity`");
        db.execSQL("DROP TABLE IF EXISTS `BusOrderEntity`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Only forwards to user callbacks; the tables themselves are created in createAllTables.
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
        // The connection is stored, and invalidation tracking is initialized on it, before user
        // callbacks run. This way, any query or observer set up in a callback already works
        // against a fully prepared database.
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
        // Removes full-text-search sync triggers before migration steps alter any tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // For each table, this rebuilds the expected shape and compares it with what TableInfo.read
      // finds in the file. Tables are checked in the order hotel, avia, bus. The first mismatch
      // returns a failed result whose message prints both the expected and the found description.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsHotelOrderEntity = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are the name, the declared type, the not-null flag and the primary-key
        // position. order_id has position 1, the only key column, while 0 marks a non-key column;
        // the null default means no DEFAULT clause.
        _columnsHotelOrderEntity.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelOrderEntity.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelOrderEntity.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelOrderEntity.put("time_zone", new TableInfo.Column("time_zone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelOrderEntity.put("locale_tag", new TableInfo.Column("locale_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelOrderEntity.put("order_json_model", new TableInfo.Column("order_json_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets are empty, so any index or foreign key present in the
        // live table makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotelOrderEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotelOrderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotelOrderEntity = new TableInfo("HotelOrderEntity", _columnsHotelOrderEntity, _foreignKeysHotelOrderEntity, _indicesHotelOrderEntity);
        final TableInfo _existingHotelOrderEntity = TableInfo.read(db, "HotelOrderEntity");
        // TableInfo.equals compares columns, foreign keys and indices. For example, a file whose
        // HotelOrderEntity lacked locale_tag would read as five columns against the expected six,
        // and validation would stop here.
        if (!_infoHotelOrderEntity.equals(_existingHotelOrderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HotelOrderEntity(ru.torbetra.user_space.core.data.database.entity.HotelOrderEntity).\n"
                  + " Expected:\n" + _infoHotelOrderEntity + "\n"
                  + " Found:\n" + _existingHotelOrderEntity);
        }
        // Same check for the avia table, run only if the hotel table passed.
        final HashMap<String, TableInfo.Column> _columnsAviaOrderEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsAviaOrderEntity.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAviaOrderEntity.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAviaOrderEntity.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAviaOrderEntity.put("time_zone", new TableInfo.Column("time_zone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAviaOrderEntity.put("locale_tag", new TableInfo.Column("locale_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAviaOrderEntity.put("order_json_model", new TableInfo.Column("order_json_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAviaOrderEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAviaOrderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAviaOrderEntity = new TableInfo("AviaOrderEntity", _columnsAviaOrderEntity, _foreignKeysAviaOrderEntity, _indicesAviaOrderEntity);
        final TableInfo _existingAviaOrderEntity = TableInfo.read(db, "AviaOrderEntity");
        if (!_infoAviaOrderEntity.equals(_existingAviaOrderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AviaOrderEntity(ru.torbetra.user_space.core.data.database.entity.AviaOrderEntity).\n"
                  + " Expected:\n" + _infoAviaOrderEntity + "\n"
                  + " Found:\n" + _existingAviaOrderEntity);
        }
        // Same check for the bus table, run only if the hotel and avia tables passed.
        final HashMap<String, TableInfo.Column> _columnsBusOrderEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsBusOrderEntity.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusOrderEntity.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusOrderEntity.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusOrderEntity.put("time_zone", new TableInfo.Column("time_zone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusOrderEntity.put("locale_tag", new TableInfo.Column("locale_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusOrderEntity.put("order_json_model", new TableInfo.Column("order_json_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusOrderEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusOrderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusOrderEntity = new TableInfo("BusOrderEntity", _columnsBusOrderEntity, _foreignKeysBusOrderEntity, _indicesBusOrderEntity);
        final TableInfo _existingBusOrderEntity = TableInfo.read(db, "BusOrderEntity");
        if (!_infoBusOrderEntity.equals(_existingBusOrderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BusOrderEntity(ru.torbetra.user_space.core.data.database.entity.BusOrderEntity).\n"
                  + " Expected:\n" + _infoBusOrderEntity + "\n"
                  + " Found:\n" + _existingBusOrderEntity);
        }
        // Reached only when all three tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0e24733822b0f2366c6039ac614f2c54", "23e9dd2cd83d000f58fda8ce2441dd44");
    // The database file name comes from the configuration, and the RoomOpenHelper callback is
    // handed to whichever SQLite helper factory was configured. A null name yields an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. Writes to the three
    // listed tables are what notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HotelOrderEntity","AviaOrderEntity","BusOrderEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All three deletes share one transaction. If any of them throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back, leaving every table intact.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HotelOrderEntity`");
      _db.execSQL("DELETE FROM `AviaOrderEntity`");
      _db.execSQL("DELETE FROM `BusOrderEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, even after a failed delete. A full WAL checkpoint moves logged pages
      // into the main file. VACUUM then shrinks the file, but it is skipped while an outer
      // transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation requires, so Room can
    // check, when the database is built, that every one of them was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HotelOrderDao.class, HotelOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AviaOrderDao.class, AviaOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusOrderDao.class, BusOrderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so this returns an empty set.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the list is always empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked locking: the unsynchronized read serves the common case, and the re-check under
   * the lock stops two racing threads from each building a HotelOrderDao_Impl. All three DAO
   * accessors lock the same database monitor.
   */
  @Override
  public HotelOrderDao hotelOrderDao() {
    if (_hotelOrderDao != null) {
      return _hotelOrderDao;
    } else {
      synchronized(this) {
        if(_hotelOrderDao == null) {
          _hotelOrderDao = new HotelOrderDao_Impl(this);
        }
        return _hotelOrderDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as hotelOrderDao, producing one AviaOrderDao_Impl per database
   * instance.
   */
  @Override
  public AviaOrderDao aviaOrderDao() {
    if (_aviaOrderDao != null) {
      return _aviaOrderDao;
    } else {
      synchronized(this) {
        if(_aviaOrderDao == null) {
          _aviaOrderDao = new AviaOrderDao_Impl(this);
        }
        return _aviaOrderDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as hotelOrderDao, producing one BusOrderDao_Impl per database
   * instance.
   */
  @Override
  public BusOrderDao busOrderDao() {
    if (_busOrderDao != null) {
      return _busOrderDao;
    } else {
      synchronized(this) {
        if(_busOrderDao == null) {
          _busOrderDao = new BusOrderDao_Impl(this);
        }
        return _busOrderDao;
      }
    }
  }
}
