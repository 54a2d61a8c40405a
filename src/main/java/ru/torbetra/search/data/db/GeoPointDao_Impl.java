/*
 * Room's implementation of GeoPointDao, as room-compiler writes it: the two search form points are the rows with
 * uid 0 (from) and 1 (to); inserts replace a row with the same uid. The one-shot reads fail with
 * EmptyResultSetException when the row is missing; the Flowables re-query on each change of the table.
 */
package ru.torbetra.search.data.db;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.torbetra.search.data.db.model.GeoPointModel;

/**
 * Each method goes through the RoomDatabase passed to the constructor, so an insert here and the
 * two listen Flowables share its invalidation tracking; the Singles, by contrast, only see the
 * table as it is when they are subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeoPointDao_Impl implements GeoPointDao {
  private final RoomDatabase __db;

  // Built once and shared by insert and insertAll, so a single compiled INSERT statement is
  // rebound for each row and each call.
  private final EntityInsertionAdapter<GeoPointModel> __insertionAdapterOfGeoPointModel;

  // Keeps the database and builds the adapter; nothing is queried here, so construction does not
  // touch the database file.
  public GeoPointDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter only supplies the SQL text and the binding; running the statement and
    // returning rowids is done by the adapter's base class.
    this.__insertionAdapterOfGeoPointModel = new EntityInsertionAdapter<GeoPointModel>(__db) {
      @Override
      protected String createQuery() {
        // Twenty-one placeholders in fixed column order; bind below fills placeholder n from the
        // matching getter, so a column added to the entity has to be added here and in bind at the
        // same position, and to each read below.
        return "INSERT OR REPLACE INTO `GeoPointModel` (`uid`,`bus_id`,`avia_id`,`railway_id`,`common_geo_id`,`geo_type`,`city_name`,`country_name`,`region_name`,`lat`,`lon`,`station_number`,`station_name`,`airport_name`,`avia_code`,`airports_count`,`city_id`,`city_code`,`country_id`,`country_code`,`has_hotels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final GeoPointModel value) {
        // The uid is whatever the caller set on the model, so it alone decides which existing row
        // is replaced and which of the reads below will return this point.
        stmt.bindLong(1, value.getId());
        // These strings are bound with no null check, and bindString rejects null with
        // IllegalArgumentException, so a model with null in any of them makes the insert throw and
        // the transaction roll back.
        stmt.bindString(2, value.getBusId());
        stmt.bindString(3, value.getAviaId());
        // Column railway_id is filled from getTrainId; the reads below pass railway_id back in the
        // fourth constructor position.
        stmt.bindString(4, value.getTrainId());
        // commonGeoId and geoType are the only strings checked for null; a null is stored as SQL
        // NULL and comes back as null through the isNull checks on the read side.
        if (value.getCommonGeoId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommonGeoId());
        }
        if (value.getGeoType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGeoType());
        }
        stmt.bindString(7, value.getCityName());
        stmt.bindString(8, value.getCountryName());
        stmt.bindString(9, value.getRegionName());
        // Coordinates go in as REAL doubles with no rounding or scaling, so lat and lon read back
        // exactly as written.
        stmt.bindDouble(10, value.getLat());
        stmt.bindDouble(11, value.getLon());
        stmt.bindString(12, value.getStationNumber());
        stmt.bindString(13, value.getStationName());
        stmt.bindString(14, value.getAirportName());
        stmt.bindString(15, value.getAviaCode());
        // airportsCount is widened to a long for binding and read back with getInt.
        stmt.bindLong(16, value.getAirportsCount());
        stmt.bindString(17, value.getCityId());
        stmt.bindString(18, value.getCityCode());
        stmt.bindString(19, value.getCountryId());
        stmt.bindString(20, value.getCountryCode());
        // SQLite has no boolean type, so hasHotels is stored as 1 for true and 0 for false.
        final int _tmp21 = value.getHasHotels() ? 1 : 0;
        stmt.bindLong(21, _tmp21);
      }
    };
  }

  // Blocking single-row write in its own transaction; Room's beginTransaction refuses the main
  // thread unless main-thread queries were allowed, so this must run on a background thread.
  @Override
  public long insert(final GeoPointModel geoPointModel) {
    // Room's guard against calling this blocking write from inside a suspending (coroutine)
    // transaction; it throws in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row; when a row with the same uid is replaced, the old
      // row is deleted first and this is the new row's rowid.
      final long _result = __insertionAdapterOfGeoPointModel.insertAndReturnId(geoPointModel);
      // Skipped if insertAndReturnId throws, so endTransaction in the finally block rolls the
      // write back and the table keeps its previous row.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; ending the outermost transaction is what lets Room tell the Flowables
      // on GeoPointModel to re-query.
      __db.endTransaction();
    }
  }

  // The whole list goes in under one transaction, so the Flowables re-query once after the list is
  // written rather than once per row.
  @Override
  public void insertAll(final List<GeoPointModel> geoPointModels) {
    // Same guard as in insert: it throws if this blocking call is mixed with a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the shared statement for each element in list order; with two elements of
      // uid 5, the later one is the row that remains. An empty list executes no INSERT and leaves
      // the table unchanged.
      __insertionAdapterOfGeoPointModel.insert(geoPointModels);
      // Reached only when every row went in; if any row throws, this is skipped and the finally
      // block rolls back the rows already written in this call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Watches the uid 0 row; a pass that finds no such row returns null, and the Flowable emits
  // nothing for it, so a subscriber gets its first item only once the origin has been saved.
  @Override
  public Flowable<GeoPointModel> listenSuggestFrom() {
    final String _sql = "SELECT * FROM GeoPointModel WHERE uid=0 LIMIT 1";
    // Takes a statement with no bind arguments from Room's pool; it stays with this Flowable for
    // its whole life and is handed back only in finalize, so every re-query reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs each pass outside a transaction; the table array is the watch list, so any write
    // to GeoPointModel, including rows with other uids, re-runs this uid=0 query.
    return RxRoom.createFlowable(__db, false, new String[]{"GeoPointModel"}, new Callable<GeoPointModel>() {
      @Override
      @Nullable
      public GeoPointModel call() throws Exception {
        // No cancellation signal is passed; the finally block closes the cursor on every path,
        // including a failed column lookup.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name before the row is read, so SELECT * maps correctly
          // whatever the table's column order, and a table lacking any of the 21 columns throws
          // IllegalArgumentException before any field is read.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfBusId = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_id");
          final int _cursorIndexOfAviaId = CursorUtil.getColumnIndexOrThrow(_cursor, "avia_id");
          final int _cursorIndexOfRailwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "railway_id");
          final int _cursorIndexOfCommonGeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "common_geo_id");
          final int _cursorIndexOfGeoType = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_type");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "region_name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfStationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "station_number");
          final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "station_name");
          final int _cursorIndexOfAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "airport_name");
          final int _cursorIndexOfAviaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "avia_code");
          final int _cursorIndexOfAirportsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "airports_count");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfHasHotels = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hotels");
          final GeoPointModel _result;
          // moveToFirst is false on an empty cursor, which is the only way _result ends up null.
          if(_cursor.moveToFirst()) {
            final long _tmpUid;
            // uid comes back as a long, matching the bindLong used on the write side.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpBusId;
            // The non-optional text columns are read without an isNull check, since bind on the
            // write side never stores NULL in them.
            _tmpBusId = _cursor.getString(_cursorIndexOfBusId);
            final String _tmpAviaId;
            _tmpAviaId = _cursor.getString(_cursorIndexOfAviaId);
            final String _tmpRailwayId;
            _tmpRailwayId = _cursor.getString(_cursorIndexOfRailwayId);
            final String _tmpCommonGeoId;
            // Only the two optional columns are checked, keeping them null when they were stored
            // as NULL.
            if (_cursor.isNull(_cursorIndexOfCommonGeoId)) {
              _tmpCommonGeoId = null;
            } else {
              _tmpCommonGeoId = _cursor.getString(_cursorIndexOfCommonGeoId);
            }
            final String _tmpGeoType;
            if (_cursor.isNull(_cursorIndexOfGeoType)) {
              _tmpGeoType = null;
            } else {
              _tmpGeoType = _cursor.getString(_cursorIndexOfGeoType);
            }
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            final String _tmpRegionName;
            _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            final double _tmpLat;
            // The doubles come back bit for bit as they were bound.
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final String _tmpStationNumber;
            _tmpStationNumber = _cursor.getString(_cursorIndexOfStationNumber);
            final String _tmpStationName;
            _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
            final String _tmpAirportName;
            _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
            final String _tmpAviaCode;
            _tmpAviaCode = _cursor.getString(_cursorIndexOfAviaCode);
            final int _tmpAirportsCount;
            _tmpAirportsCount = _cursor.getInt(_cursorIndexOfAirportsCount);
            final String _tmpCityId;
            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            final String _tmpCityCode;
            _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpCountryId;
            _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            final boolean _tmpHasHotels;
            final int _tmpIntHasHotels;
            _tmpIntHasHotels = _cursor.getInt(_cursorIndexOfHasHotels);
            // Any non-zero stored value counts as true: 1 gives true and 0 gives false.
            _tmpHasHotels = _tmpIntHasHotels != 0;
            // Argument order must match the column reads above; railway_id is passed fourth, the
            // same place it holds in the INSERT column list.
            _result = new GeoPointModel(_tmpUid,_tmpBusId,_tmpAviaId,_tmpRailwayId,_tmpCommonGeoId,_tmpGeoType,_tmpCityName,_tmpCountryName,_tmpRegionName,_tmpLat,_tmpLon,_tmpStationNumber,_tmpStationName,_tmpAirportName,_tmpAviaCode,_tmpAirportsCount,_tmpCityId,_tmpCityCode,_tmpCountryId,_tmpCountryCode,_tmpHasHotels);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this Callable is garbage-collected, after the
        // Flowable is unreachable; releasing it after one pass would leave later re-queries
        // without a statement.
        _statement.release();
      }
    });
  }

  // Reads the uid 0 row once per subscription; subscribing to the same Single again after an
  // insert reads the newer row.
  @Override
  public Single<GeoPointModel> getSuggestFrom() {
    final String _sql = "SELECT * FROM GeoPointModel WHERE uid=0 LIMIT 1";
    // Although a Single runs the query once per subscription, the statement is still held until
    // finalize, so the Single can be subscribed again later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the Flowable, this is not tied to the invalidation tracker, so later writes do not
    // reach a subscriber that already got its value.
    return RxRoom.createSingle(new Callable<GeoPointModel>() {
      @Override
      public GeoPointModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfBusId = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_id");
          final int _cursorIndexOfAviaId = CursorUtil.getColumnIndexOrThrow(_cursor, "avia_id");
          final int _cursorIndexOfRailwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "railway_id");
          final int _cursorIndexOfCommonGeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "common_geo_id");
          final int _cursorIndexOfGeoType = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_type");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "region_name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfStationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "station_number");
          final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "station_name");
          final int _cursorIndexOfAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "airport_name");
          final int _cursorIndexOfAviaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "avia_code");
          final int _cursorIndexOfAirportsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "airports_count");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfHasHotels = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hotels");
          final GeoPointModel _result;
          // Same name-based mapping as listenSuggestFrom; only the handling of an empty cursor
          // differs.
          if(_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpBusId;
            _tmpBusId = _cursor.getString(_cursorIndexOfBusId);
            final String _tmpAviaId;
            _tmpAviaId = _cursor.getString(_cursorIndexOfAviaId);
            final String _tmpRailwayId;
            _tmpRailwayId = _cursor.getString(_cursorIndexOfRailwayId);
            final String _tmpCommonGeoId;
            if (_cursor.isNull(_cursorIndexOfCommonGeoId)) {
              _tmpCommonGeoId = null;
            } else {
              _tmpCommonGeoId = _cursor.getString(_cursorIndexOfCommonGeoId);
            }
            final String _tmpGeoType;
            if (_cursor.isNull(_cursorIndexOfGeoType)) {
              _tmpGeoType = null;
            } else {
              _tmpGeoType = _cursor.getString(_cursorIndexOfGeoType);
            }
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            final String _tmpRegionName;
            _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final String _tmpStationNumber;
            _tmpStationNumber = _cursor.getString(_cursorIndexOfStationNumber);
            final String _tmpStationName;
            _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
            final String _tmpAirportName;
            _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
            final String _tmpAviaCode;
            _tmpAviaCode = _cursor.getString(_cursorIndexOfAviaCode);
            final int _tmpAirportsCount;
            _tmpAirportsCount = _cursor.getInt(_cursorIndexOfAirportsCount);
            final String _tmpCityId;
            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            final String _tmpCityCode;
            _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpCountryId;
            _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            final boolean _tmpHasHotels;
            final int _tmpIntHasHotels;
            _tmpIntHasHotels = _cursor.getInt(_cursorIndexOfHasHotels);
            _tmpHasHotels = _tmpIntHasHotels != 0;
            _result = new GeoPointModel(_tmpUid,_tmpBusId,_tmpAviaId,_tmpRailwayId,_tmpCommonGeoId,_tmpGeoType,_tmpCityName,_tmpCountryName,_tmpRegionName,_tmpLat,_tmpLon,_tmpStationNumber,_tmpStationName,_tmpAirportName,_tmpAviaCode,_tmpAirportsCount,_tmpCityId,_tmpCityCode,_tmpCountryId,_tmpCountryCode,_tmpHasHotels);
          } else {
            _result = null;
          }
          // A Single cannot deliver null, so a missing origin row becomes an error that
          // subscribers have to handle in onError.
          if(_result == null) {
            // The message carries the SQL text, so the logged error shows uid=0 and tells this
            // empty slot apart from uid=1.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as listenSuggestFrom for uid 1; because invalidation works per table, saving the origin
  // also makes this re-emit the unchanged destination, as a new but equal object.
  @Override
  public Flowable<GeoPointModel> listenSuggestTo() {
    final String _sql = "SELECT * FROM GeoPointModel WHERE uid=1 LIMIT 1";
    // A separate pooled statement from the uid 0 Flowable, held by this Flowable until finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"GeoPointModel"}, new Callable<GeoPointModel>() {
      @Override
      @Nullable
      public GeoPointModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfBusId = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_id");
          final int _cursorIndexOfAviaId = CursorUtil.getColumnIndexOrThrow(_cursor, "avia_id");
          final int _cursorIndexOfRailwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "railway_id");
          final int _cursorIndexOfCommonGeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "common_geo_id");
          final int _cursorIndexOfGeoType = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_type");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "region_name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfStationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "station_number");
          final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "station_name");
          final int _cursorIndexOfAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "airport_name");
          final int _cursorIndexOfAviaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "avia_code");
          final int _cursorIndexOfAirportsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "airports_count");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfHasHotels = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hotels");
          final GeoPointModel _result;
          // No destination row means a null pass and no emission, so a form with only an origin
          // saved gives this Flowable nothing to emit.
          if(_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpBusId;
            _tmpBusId = _cursor.getString(_cursorIndexOfBusId);
            final String _tmpAviaId;
            _tmpAviaId = _cursor.getString(_cursorIndexOfAviaId);
            final String _tmpRailwayId;
            _tmpRailwayId = _cursor.getString(_cursorIndexOfRailwayId);
            final String _tmpCommonGeoId;
            if (_cursor.isNull(_cursorIndexOfCommonGeoId)) {
              _tmpCommonGeoId = null;
            } else {
              _tmpCommonGeoId = _cursor.getString(_cursorIndexOfCommonGeoId);
            }
            final String _tmpGeoType;
            if (_cursor.isNull(_cursorIndexOfGeoType)) {
              _tmpGeoType = null;
            } else {
              _tmpGeoType = _cursor.getString(_cursorIndexOfGeoType);
            }
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            final String _tmpRegionName;
            _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final String _tmpStationNumber;
            _tmpStationNumber = _cursor.getString(_cursorIndexOfStationNumber);
            final String _tmpStationName;
            _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
            final String _tmpAirportName;
            _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
            final String _tmpAviaCode;
            _tmpAviaCode = _cursor.getString(_cursorIndexOfAviaCode);
            final int _tmpAirportsCount;
            _tmpAirportsCount = _cursor.getInt(_cursorIndexOfAirportsCount);
            final String _tmpCityId;
            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            final String _tmpCityCode;
            _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpCountryId;
            _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            final boolean _tmpHasHotels;
            final int _tmpIntHasHotels;
            _tmpIntHasHotels = _cursor.getInt(_cursorIndexOfHasHotels);
            _tmpHasHotels = _tmpIntHasHotels != 0;
            // A new object is built on each pass, so subscribers cannot rely on identity to spot
            // an unchanged destination.
            _result = new GeoPointModel(_tmpUid,_tmpBusId,_tmpAviaId,_tmpRailwayId,_tmpCommonGeoId,_tmpGeoType,_tmpCityName,_tmpCountryName,_tmpRegionName,_tmpLat,_tmpLon,_tmpStationNumber,_tmpStationName,_tmpAirportName,_tmpAviaCode,_tmpAirportsCount,_tmpCityId,_tmpCityCode,_tmpCountryId,_tmpCountryCode,_tmpHasHotels);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returned to the pool only when this Callable is collected.
        _statement.release();
      }
    });
  }

  // One-shot read of the uid 1 row, run again on each subscription; it fails whenever no
  // destination has been stored yet.
  @Override
  public Single<GeoPointModel> getSuggestTo() {
    final String _sql = "SELECT * FROM GeoPointModel WHERE uid=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<GeoPointModel>() {
      @Override
      public GeoPointModel call() throws Exception {
        // Runs once per subscription with no cancellation signal; the cursor closes in finally on
        // every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfBusId = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_id");
          final int _cursorIndexOfAviaId = CursorUtil.getColumnIndexOrThrow(_cursor, "avia_id");
          final int _cursorIndexOfRailwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "railway_id");
          final int _cursorIndexOfCommonGeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "common_geo_id");
          final int _cursorIndexOfGeoType = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_type");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "region_name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfStationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "station_number");
          final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "station_name");
          final int _cursorIndexOfAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "airport_name");
          final int _cursorIndexOfAviaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "avia_code");
          final int _cursorIndexOfAirportsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "airports_count");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfHasHotels = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hotels");
          final GeoPointModel _result;
          // Same name-based column mapping as getSuggestFrom, bound to the uid 1 row.
          if(_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpBusId;
            _tmpBusId = _cursor.getString(_cursorIndexOfBusId);
            final String _tmpAviaId;
            _tmpAviaId = _cursor.getString(_cursorIndexOfAviaId);
            final String _tmpRailwayId;
            _tmpRailwayId = _cursor.getString(_cursorIndexOfRailwayId);
            final String _tmpCommonGeoId;
            if (_cursor.isNull(_cursorIndexOfCommonGeoId)) {
              _tmpCommonGeoId = null;
            } else {
              _tmpCommonGeoId = _cursor.getString(_cursorIndexOfCommonGeoId);
            }
            final String _tmpGeoType;
            if (_cursor.isNull(_cursorIndexOfGeoType)) {
              _tmpGeoType = null;
            } else {
              _tmpGeoType = _cursor.getString(_cursorIndexOfGeoType);
            }
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            final String _tmpRegionName;
            _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final String _tmpStationNumber;
            _tmpStationNumber = _cursor.getString(_cursorIndexOfStationNumber);
            final String _tmpStationName;
            _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
            final String _tmpAirportName;
            _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
            final String _tmpAviaCode;
            _tmpAviaCode = _cursor.getString(_cursorIndexOfAviaCode);
            final int _tmpAirportsCount;
            _tmpAirportsCount = _cursor.getInt(_cursorIndexOfAirportsCount);
            final String _tmpCityId;
            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            final String _tmpCityCode;
            _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpCountryId;
            _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            final boolean _tmpHasHotels;
            final int _tmpIntHasHotels;
            _tmpIntHasHotels = _cursor.getInt(_cursorIndexOfHasHotels);
            _tmpHasHotels = _tmpIntHasHotels != 0;
            _result = new GeoPointModel(_tmpUid,_tmpBusId,_tmpAviaId,_tmpRailwayId,_tmpCommonGeoId,_tmpGeoType,_tmpCityName,_tmpCountryName,_tmpRegionName,_tmpLat,_tmpLon,_tmpStationNumber,_tmpStationName,_tmpAirportName,_tmpAviaCode,_tmpAirportsCount,_tmpCityId,_tmpCityCode,_tmpCountryId,_tmpCountryCode,_tmpHasHotels);
          } else {
            _result = null;
          }
          // Empty result turns into an error here too, so an origin saved without a destination
          // still fails this Single.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Rows with uid at or above startUid, newest uid first. For example, with uids 0, 1, 3 and 7
  // stored and startUid 2 the list holds 7 then 3; with startUid 0 it would also include the rows
  // with uid 0 and 1.
  @Override
  public Single<List<GeoPointModel>> getCachedGeoPoints(final long startUid) {
    final String _sql = "SELECT * FROM GeoPointModel WHERE uid>=? ORDER BY uid DESC";
    // One bind argument, for the ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // startUid is bound once, when this method is called, so every subscription to the returned
    // Single uses that value; a different startUid needs a new call.
    _statement.bindLong(_argIndex, startUid);
    // This callable has no empty check, so when no row matches, the Single succeeds with an empty
    // list instead of failing with EmptyResultSetException.
    return RxRoom.createSingle(new Callable<List<GeoPointModel>>() {
      @Override
      public List<GeoPointModel> call() throws Exception {
        // Like the other reads, the query runs with no cancellation signal and the cursor is
        // closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfBusId = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_id");
          final int _cursorIndexOfAviaId = CursorUtil.getColumnIndexOrThrow(_cursor, "avia_id");
          final int _cursorIndexOfRailwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "railway_id");
          final int _cursorIndexOfCommonGeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "common_geo_id");
          final int _cursorIndexOfGeoType = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_type");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "region_name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfStationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "station_number");
          final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "station_name");
          final int _cursorIndexOfAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "airport_name");
          final int _cursorIndexOfAviaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "avia_code");
          final int _cursorIndexOfAirportsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "airports_count");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfHasHotels = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hotels");
          // Sized from the cursor's row count, so adding each row never grows the list.
          final List<GeoPointModel> _result = new ArrayList<GeoPointModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once in uid DESC
          // order and the loop body never runs on an empty cursor.
          while(_cursor.moveToNext()) {
            final GeoPointModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpBusId;
            _tmpBusId = _cursor.getString(_cursorIndexOfBusId);
            final String _tmpAviaId;
            _tmpAviaId = _cursor.getString(_cursorIndexOfAviaId);
            final String _tmpRailwayId;
            _tmpRailwayId = _cursor.getString(_cursorIndexOfRailwayId);
            final String _tmpCommonGeoId;
            // Optional columns keep their null, as in the single-row reads.
            if (_cursor.isNull(_cursorIndexOfCommonGeoId)) {
              _tmpCommonGeoId = null;
            } else {
              _tmpCommonGeoId = _cursor.getString(_cursorIndexOfCommonGeoId);
            }
            final String _tmpGeoType;
            if (_cursor.isNull(_cursorIndexOfGeoType)) {
              _tmpGeoType = null;
            } else {
              _tmpGeoType = _cursor.getString(_cursorIndexOfGeoType);
            }
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            final String _tmpRegionName;
            _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final String _tmpStationNumber;
            _tmpStationNumber = _cursor.getString(_cursorIndexOfStationNumber);
            final String _tmpStationName;
            _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
            final String _tmpAirportName;
            _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
            final String _tmpAviaCode;
            _tmpAviaCode = _cursor.getString(_cursorIndexOfAviaCode);
            final int _tmpAirportsCount;
            _tmpAirportsCount = _cursor.getInt(_cursorIndexOfAirportsCount);
            final String _tmpCityId;
            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            final String _tmpCityCode;
            _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpCountryId;
            _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            final boolean _tmpHasHotels;
            final int _tmpIntHasHotels;
            _tmpIntHasHotels = _cursor.getInt(_cursorIndexOfHasHotels);
            // Non-zero means true, as for the single-row reads.
            _tmpHasHotels = _tmpIntHasHotels != 0;
            _item = new GeoPointModel(_tmpUid,_tmpBusId,_tmpAviaId,_tmpRailwayId,_tmpCommonGeoId,_tmpGeoType,_tmpCityName,_tmpCountryName,_tmpRegionName,_tmpLat,_tmpLon,_tmpStationNumber,_tmpStationName,_tmpAirportName,_tmpAviaCode,_tmpAirportsCount,_tmpCityId,_tmpCityCode,_tmpCountryId,_tmpCountryCode,_tmpHasHotels);
            // Appending in cursor order keeps the descending uid order of the query.
            _result.add(_item);
          }
          // A new ArrayList is built on each subscription, so changing one result does not affect
          // another.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when this Callable is collected; the bound startUid stays in the statement
        // until then.
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters: each field maps straight to text, a number, or
  // the 0/1 flag for hasHotels.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
