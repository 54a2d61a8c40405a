/*
 * Concrete Room database for the ab_campaigns table. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, validates and opens the schema at version 1, then asks the
 * configured SQLite helper factory for the open helper. createInvalidationTracker registers the
 * single table for change tracking. clearAllTables empties the table off the main thread, and
 * abCampaignsDao lazily builds one DAO bound to this database.
 */
package ru.torbetra.ab.impl.data.db;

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

public final class AbCampaignsDatabase_Impl extends AbCampaignsDatabase {
  /**
   * The field is volatile so that the double-checked creation in abCampaignsDao publishes a fully
   * built DAO to other threads.
   */
  private volatile AbCampaignsDao _abCampaignsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The SQL mirrors AbCampaignEntity: every column is NOT NULL, id is the primary key, and
        // the booleans are INTEGER columns. onValidateSchema expects exactly this shape.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ab_campaigns` (`id` TEXT NOT NULL, `isApplied` INTEGER NOT NULL, `isForced` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `variants` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here is the first of the two hashes passed to RoomOpenHelper
        // below. RoomOpenHelper compares it with the stored value when the file is opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab150087946b02742f2f528d130544df')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Tables are dropped on a destructive migration, which AbCampaignsDatabase enables.
        // Registered callbacks are told after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `ab_campaigns`");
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
        // mDatabase is set before the callbacks run, so a callback's onOpen already sees the open
        // database with its invalidation tracker initialised.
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
        // Validation builds the expected table from the entity and compares it with what
        // TableInfo.read finds in the file. Any difference in column name, type, NOT NULL flag or
        // primary-key position fails the open, and the message shows both descriptions. Here id
        // has primary-key position 1 and the other columns 0.
        final HashMap<String, TableInfo.Column> _columnsAbCampaigns = new HashMap<String, TableInfo.Column>(5);
        _columnsAbCampaigns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbCampaigns.put("isApplied", new TableInfo.Column("isApplied", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbCampaigns.put("isForced", new TableInfo.Column("isForced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbCampaigns.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbCampaigns.put("variants", new TableInfo.Column("variants", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAbCampaigns = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAbCampaigns = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAbCampaigns = new TableInfo("ab_campaigns", _columnsAbCampaigns, _foreignKeysAbCampaigns, _indicesAbCampaigns);
        final TableInfo _existingAbCampaigns = TableInfo.read(db, "ab_campaigns");
        if (!_infoAbCampaigns.equals(_existingAbCampaigns)) {
          return new RoomOpenHelper.ValidationResult(false, "ab_campaigns(ru.torbetra.ab.impl.data.db.AbCampaignEntity).\n"
                  + " Expected:\n" + _infoAbCampaigns + "\n"
                  + " Found:\n" + _existingAbCampaigns);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ab150087946b02742f2f528d130544df", "cbe18ad3528f2608d51c24998d09cc5e");
    // The file name comes from config.name, which is the name passed to the Room builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only ab_campaigns is observed; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ab_campaigns");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because the delete, checkpoint and VACUUM below
    // all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ab_campaigns`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, the WAL is checkpointed. VACUUM cannot run inside a transaction, so
      // it runs only when no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // This matches AbCampaignsDao_Impl.getRequiredConverters, which is empty.
    _typeConvertersMap.put(AbCampaignsDao.class, AbCampaignsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations or migration specs are declared for this database.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AbCampaignsDao abCampaignsDao() {
    // Once the DAO exists, the fast path skips the lock. The second null check under the lock
    // keeps two threads from each building a DAO.
    if (_abCampaignsDao != null) {
      return _abCampaignsDao;
    } else {
      synchronized(this) {
        if(_abCampaignsDao == null) {
          _abCampaignsDao = new AbCampaignsDao_Impl(this);
        }
        return _abCampaignsDao;
      }
    }
  }
}
