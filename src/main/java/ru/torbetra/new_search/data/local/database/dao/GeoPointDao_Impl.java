/*
 * Room implementation of GeoPointDao: the "from" (uid 0) and "to" (uid 1) rows of the GeoPointModel
 * table as Flows that rerun on each change of the table, inserts that replace a row of the same
 * uid, and a one-shot read of every stored point.
 */
package ru.torbetra.new_search.data.local.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import ru.torbetra.new_search.data.local.database.model.GeoPointModel;

/**
 * One EntityInsertionAdapter, built in the constructor, binds a GeoPointModel to a 22-placeholder
 * replacing insert, and both insert methods share it inside their own transaction on the shared
 * RoomDatabase. The three readers map rows the same way. They look up each column index by name,
 * turn SQL NULL into Java null for nullable fields, and read has_hotels as an int converted to
 * boolean. The Flow readers keep their query object alive across reruns and release it only when
 * their Callable is finalized. getAll releases its query object after a single read. The blocking
 * insert and getAll methods refuse to run inside a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeoPointDao_Impl implements GeoPointDao {
  // Shared by every method: the adapter, each transaction and each query run against this
  // database.
  private final RoomDatabase __db;

  // Built once and reused by insert and insertAll. It holds the SQL text and binds one entity into
  // the statement per row written.
  private final EntityInsertionAdapter<GeoPointModel> __insertionAdapterOfGeoPointModel;

  // The adapter is tied to the given database here, so every later insert goes through the same
  // SQL and bind code.
  public GeoPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery and bind must list the same 22 columns in the same order. If they drift apart,
    // values are written into the wrong columns without any error.
    this.__insertionAdapterOfGeoPointModel = new EntityInsertionAdapter<GeoPointModel>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes SQLite delete a stored row whose key clashes and then write the
        // new one. Saving a second point with uid 0 therefore takes the place of the first instead
        // of failing with a constraint error.
        return "INSERT OR REPLACE INTO `GeoPointModel` (`uid`,`bus_id`,`avia_id`,`railway_id`,`common_geo_id`,`geo_type`,`city_name`,`country_name`,`region_name`,`lat`,`lon`,`station_number`,`station_name`,`airport_name`,`avia_code`,`airports_count`,`city_code`,`city_id`,`country_code`,`country_id`,`timestamp`,`has_hotels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based, so index 1 is uid and index 22 is has_hotels. Each index must
      // match the column's position in the list above.
      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull GeoPointModel entity) {
        // uid is a primitive and is always bound, never NULL.
        statement.bindLong(1, entity.getUid());
        // Each nullable field follows this pattern: bindNull for null, otherwise the typed bind. A
        // Java null therefore becomes SQL NULL, and the readers turn it back into null.
        if (entity.getBusId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBusId());
        }
        if (entity.getAviaId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAviaId());
        }
        // The trainId property is stored in the railway_id column. It is the only field whose
        // column name differs from its property name.
        if (entity.getTrainId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTrainId());
        }
        if (entity.getCommonGeoId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCommonGeoId());
        }
        if (entity.getGeoType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGeoType());
        }
        if (entity.getCityName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCityName());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCountryName());
        }
        if (entity.getRegionName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRegionName());
        }
        // Coordinates go in as REAL via bindDouble. Latitude and longitude are checked separately,
        // so one can be NULL while the other holds a value.
        if (entity.getLat() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getLat());
        }
        if (entity.getLon() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getLon());
        }
        // Text fields bind an empty string as text, not as NULL. Only a real null reads back as
        // null.
        if (entity.getStationNumber() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStationNumber());
        }
        if (entity.getStationName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStationName());
        }
        if (entity.getAirportName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAirportName());
        }
        if (entity.getAviaCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAviaCode());
        }
        // airports_count is a nullable Integer bound through bindLong. The readers narrow it back
        // with getInt.
        if (entity.getAirportsCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getAirportsCount());
        }
        if (entity.getCityCode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCityCode());
        }
        if (entity.getCityId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCityId());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCountryCode());
        }
        if (entity.getCountryId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCountryId());
        }
        // A null timestamp stays NULL rather than becoming 0. A stored 0 and a missing timestamp
        // therefore remain distinguishable.
        if (entity.getTimestamp() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getTimestamp());
        }
        // SQLite has no boolean type, so hasHotels is stored as 1 or 0. The field is non-null, so
        // this column never gets NULL.
        final int _tmp = entity.getHasHotels() ? 1 : 0;
        statement.bindLong(22, _tmp);
      }
    };
  }

  // Blocking write. The assertion rejects a call from inside a suspending transaction, and the
  // explicit transaction makes the write commit or roll back as one unit.
  @Override
  public void insert(@NonNull GeoPointModel points) {
    __db.assertNotSuspendingTransaction();
    // The transaction begins before the try, so the finally block only ends a transaction that
    // actually started.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeoPointModel.insert(points);
      // Marking success is what makes endTransaction commit. If the adapter throws, this line is
      // skipped and the work is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the success path and the exception path, so the transaction is never left
      // open.
      __db.endTransaction();
    }
  }

  // Same steps as insert, but the whole list is written in one transaction. Either every point is
  // stored or, on failure, none is. An empty list commits with no rows changed.
  @Override
  public void insertAll(@NonNull List<GeoPointModel> points) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Given an Iterable, the adapter runs one statement once per element. If the list holds two
      // points with the same uid, the later one replaces the earlier one, so the last one wins.
      __insertionAdapterOfGeoPointModel.insert(points);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public Flow<GeoPointModel> getSuggestFrom() {
    // The query has no bind arguments, which is why acquire is given 0.
    final String _sql = "SELECT * FROM GeoPointModel WHERE uid = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow runs the Callable again each time the GeoPointModel table is invalidated, so any
    // write to the table triggers a new read, even a write to another uid. The false means the
    // read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"GeoPointModel"},
        new Callable<GeoPointModel>() {
          @Nullable
          @Override
          public GeoPointModel call() throws Exception {
            // false tells DBUtil not to copy the cursor, and null means no cancellation signal is
            // passed.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // Column positions are resolved by name on every run rather than assumed from the
              // SELECT * order. A missing column makes getColumnIndexOrThrow throw
              // IllegalArgumentException.
              final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
              final int _cursorIndexOfBusId = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_id");
              final int _cursorIndexOfAviaId = CursorUtil.getColumnIndexOrThrow(_cursor, "avia_id");
              // The railway_id column is read into the trainId argument, mirroring bind.
              final int _cursorIndexOfTrainId = CursorUtil.getColumnIndexOrThrow(_cursor, "railway_id");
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
              final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
              final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
              final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
              final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
              final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
              // Every one of the 22 lookups must succeed before any row is read. A result without
              // one of these columns fails here instead of producing a partly filled model.
              final int _cursorIndexOfHasHotels = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hotels");
              final GeoPointModel _result;
              // Only the first row is used. When no uid 0 row is stored, the result is null and
              // the Flow emits null.
              if(_cursor.moveToFirst()) {
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpBusId;
                // Checking isNull before each nullable getter keeps SQL NULL as a Java null,
                // matching what bind wrote.
                if (_cursor.isNull(_cursorIndexOfBusId)) {
                  _tmpBusId = null;
                } else {
                  _tmpBusId = _cursor.getString(_cursorIndexOfBusId);
                }
                final String _tmpAviaId;
                if (_cursor.isNull(_cursorIndexOfAviaId)) {
                  _tmpAviaId = null;
                } else {
                  _tmpAviaId = _cursor.getString(_cursorIndexOfAviaId);
                }
                final String _tmpTrainId;
                if (_cursor.isNull(_cursorIndexOfTrainId)) {
                  _tmpTrainId = null;
                } else {
                  _tmpTrainId = _cursor.getString(_cursorIndexOfTrainId);
                }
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
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                  _tmpCityName = null;
                } else {
                  _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCountryName;
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                  _tmpCountryName = null;
                } else {
                  _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                }
                final String _tmpRegionName;
                if (_cursor.isNull(_cursorIndexOfRegionName)) {
                  _tmpRegionName = null;
                } else {
                  _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
                }
                // A boxed Double keeps a missing latitude as null instead of a number. The same
                // applies to longitude below.
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                  _tmpLat = null;
                } else {
                  _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                  _tmpLon = null;
                } else {
                  _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final String _tmpStationNumber;
                if (_cursor.isNull(_cursorIndexOfStationNumber)) {
                  _tmpStationNumber = null;
                } else {
                  _tmpStationNumber = _cursor.getString(_cursorIndexOfStationNumber);
                }
                final String _tmpStationName;
                if (_cursor.isNull(_cursorIndexOfStationName)) {
                  _tmpStationName = null;
                } else {
                  _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
                }
                final String _tmpAirportName;
                if (_cursor.isNull(_cursorIndexOfAirportName)) {
                  _tmpAirportName = null;
                } else {
                  _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
                }
                final String _tmpAviaCode;
                if (_cursor.isNull(_cursorIndexOfAviaCode)) {
                  _tmpAviaCode = null;
                } else {
                  _tmpAviaCode = _cursor.getString(_cursorIndexOfAviaCode);
                }
                final Integer _tmpAirportsCount;
                if (_cursor.isNull(_cursorIndexOfAirportsCount)) {
                  _tmpAirportsCount = null;
                } else {
                  // getInt into a boxed Integer is the read-side mirror of the bindLong used on
                  // write.
                  _tmpAirportsCount = _cursor.getInt(_cursorIndexOfAirportsCount);
                }
                final String _tmpCityCode;
                if (_cursor.isNull(_cursorIndexOfCityCode)) {
                  _tmpCityCode = null;
                } else {
                  _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
                }
                final String _tmpCityId;
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                  _tmpCityId = null;
                } else {
                  _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                }
                final String _tmpCountryCode;
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                  _tmpCountryCode = null;
                } else {
                  _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                final String _tmpCountryId;
                if (_cursor.isNull(_cursorIndexOfCountryId)) {
                  _tmpCountryId = null;
                } else {
                  _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
                }
                final Long _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmpTimestamp = null;
                } else {
                  // A stored NULL comes back as null, while a stored 0 comes back as 0.
                  _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                final boolean _tmpHasHotels;
                final int _tmp;
                // Any non-zero value counts as true. The 1 that bind writes reads back as true and
                // 0 as false.
                _tmp = _cursor.getInt(_cursorIndexOfHasHotels);
                _tmpHasHotels = _tmp != 0;
                // Arguments follow the constructor's order. Because the indexes were looked up
                // above, the table's physical column order does not matter here.
                _result = new GeoPointModel(_tmpUid,_tmpBusId,_tmpAviaId,_tmpTrainId,_tmpCommonGeoId,_tmpGeoType,_tmpCityName,_tmpCountryName,_tmpRegionName,_tmpLat,_tmpLon,_tmpStationNumber,_tmpStationName,_tmpAirportName,_tmpAviaCode,_tmpAirportsCount,_tmpCityCode,_tmpCityId,_tmpCountryCode,_tmpCountryId,_tmpTimestamp,_tmpHasHotels);
              } else {
                // Reached when the table is empty or holds only rows with other uids.
                _result = null;
              }
              return _result;
            } finally {
              // The cursor is closed even if mapping throws. The query object is kept for the next
              // rerun of this Flow.
              _cursor.close();
            }
          }

          // The query object is shared by every rerun of this Flow and goes back to Room's pool
          // only when this Callable is garbage collected.
          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  // Same mapping as getSuggestFrom but for uid 1. A change to the row-reading code here has to be
  // made in getSuggestFrom and getAll too, so the three readers keep building a row the same way.
  @NonNull
  @Override
  public Flow<GeoPointModel> getSuggestTo() {
    final String _sql = "SELECT * FROM GeoPointModel WHERE uid = 1";
    // Each call to getSuggestTo acquires its own query object, so separately obtained Flows never
    // share one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like getSuggestFrom, this Flow reads again after any write to the table, including writes
    // that only change the uid 0 row.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"GeoPointModel"},
        new Callable<GeoPointModel>() {
          @Nullable
          @Override
          public GeoPointModel call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // Indexes are looked up by name on every rerun, so a missing column fails fast.
              final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
              final int _cursorIndexOfBusId = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_id");
              final int _cursorIndexOfAviaId = CursorUtil.getColumnIndexOrThrow(_cursor, "avia_id");
              final int _cursorIndexOfTrainId = CursorUtil.getColumnIndexOrThrow(_cursor, "railway_id");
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
              final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
              final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
              final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
              final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
              final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
              final int _cursorIndexOfHasHotels = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hotels");
              final GeoPointModel _result;
              // Only the uid 1 row can match. If it is absent, the Flow emits null.
              if(_cursor.moveToFirst()) {
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpBusId;
                if (_cursor.isNull(_cursorIndexOfBusId)) {
                  _tmpBusId = null;
                } else {
                  _tmpBusId = _cursor.getString(_cursorIndexOfBusId);
                }
                final String _tmpAviaId;
                if (_cursor.isNull(_cursorIndexOfAviaId)) {
                  _tmpAviaId = null;
                } else {
                  _tmpAviaId = _cursor.getString(_cursorIndexOfAviaId);
                }
                final String _tmpTrainId;
                // The railway_id column feeds trainId here as well.
                if (_cursor.isNull(_cursorIndexOfTrainId)) {
                  _tmpTrainId = null;
                } else {
                  _tmpTrainId = _cursor.getString(_cursorIndexOfTrainId);
                }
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
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                  _tmpCityName = null;
                } else {
                  _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCountryName;
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                  _tmpCountryName = null;
                } else {
                  _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                }
                final String _tmpRegionName;
                if (_cursor.isNull(_cursorIndexOfRegionName)) {
                  _tmpRegionName = null;
                } else {
                  _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                  _tmpLat = null;
                } else {
                  _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                  _tmpLon = null;
                } else {
                  _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final String _tmpStationNumber;
                if (_cursor.isNull(_cursorIndexOfStationNumber)) {
                  _tmpStationNumber = null;
                } else {
                  _tmpStationNumber = _cursor.getString(_cursorIndexOfStationNumber);
                }
                final String _tmpStationName;
                if (_cursor.isNull(_cursorIndexOfStationName)) {
                  _tmpStationName = null;
                } else {
                  _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
                }
                final String _tmpAirportName;
                if (_cursor.isNull(_cursorIndexOfAirportName)) {
                  _tmpAirportName = null;
                } else {
                  _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
                }
                final String _tmpAviaCode;
                if (_cursor.isNull(_cursorIndexOfAviaCode)) {
                  _tmpAviaCode = null;
                } else {
                  _tmpAviaCode = _cursor.getString(_cursorIndexOfAviaCode);
                }
                final Integer _tmpAirportsCount;
                if (_cursor.isNull(_cursorIndexOfAirportsCount)) {
                  _tmpAirportsCount = null;
                } else {
                  _tmpAirportsCount = _cursor.getInt(_cursorIndexOfAirportsCount);
                }
                final String _tmpCityCode;
                if (_cursor.isNull(_cursorIndexOfCityCode)) {
                  _tmpCityCode = null;
                } else {
                  _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
                }
                final String _tmpCityId;
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                  _tmpCityId = null;
                } else {
                  _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                }
                final String _tmpCountryCode;
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                  _tmpCountryCode = null;
                } else {
                  _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                final String _tmpCountryId;
                if (_cursor.isNull(_cursorIndexOfCountryId)) {
                  _tmpCountryId = null;
                } else {
                  _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
                }
                final Long _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  // A stored NULL timestamp comes back as null, not 0.
                  _tmpTimestamp = null;
                } else {
                  _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                final boolean _tmpHasHotels;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasHotels);
                // Non-zero means true, as in the other readers.
                _tmpHasHotels = _tmp != 0;
                _result = new GeoPointModel(_tmpUid,_tmpBusId,_tmpAviaId,_tmpTrainId,_tmpCommonGeoId,_tmpGeoType,_tmpCityName,_tmpCountryName,_tmpRegionName,_tmpLat,_tmpLon,_tmpStationNumber,_tmpStationName,_tmpAirportName,_tmpAviaCode,_tmpAirportsCount,_tmpCityCode,_tmpCityId,_tmpCountryCode,_tmpCountryId,_tmpTimestamp,_tmpHasHotels);
              } else {
                // No uid 1 row is stored, so the emitted value is null.
                _result = null;
              }
              return _result;
            } finally {
              // Only the cursor is closed here. The query object lives on until finalize.
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            // Returns the query object held since the Flow was created.
            _statement.release();
          }
        });
  }

  // Blocking one-shot read of every row. The query has no ORDER BY, so rows come back in whatever
  // order SQLite returns. An empty table gives an empty list, never null.
  @Override
  public List<GeoPointModel> getAll() {
    final String _sql = "SELECT * from GeoPointModel";
    // Acquired per call and released in the finally block, unlike the Flow readers, which keep
    // theirs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the inserts, this call is refused inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Read outside any transaction, and the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop and reused for every row.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBusId = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_id");
      final int _cursorIndexOfAviaId = CursorUtil.getColumnIndexOrThrow(_cursor, "avia_id");
      final int _cursorIndexOfTrainId = CursorUtil.getColumnIndexOrThrow(_cursor, "railway_id");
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
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHasHotels = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hotels");
      // Capacity is preset to the row count, so adding the rows never grows the list.
      final List<GeoPointModel> _result = new ArrayList<GeoPointModel>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row once and does nothing
      // on an empty result.
      while(_cursor.moveToNext()) {
        final GeoPointModel _item;
        final long _tmpUid;
        // uid is read as a primitive and has no null branch, as in bind.
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpBusId;
        if (_cursor.isNull(_cursorIndexOfBusId)) {
          _tmpBusId = null;
        } else {
          _tmpBusId = _cursor.getString(_cursorIndexOfBusId);
        }
        final String _tmpAviaId;
        if (_cursor.isNull(_cursorIndexOfAviaId)) {
          _tmpAviaId = null;
        } else {
          _tmpAviaId = _cursor.getString(_cursorIndexOfAviaId);
        }
        final String _tmpTrainId;
        // railway_id maps to trainId here too.
        if (_cursor.isNull(_cursorIndexOfTrainId)) {
          _tmpTrainId = null;
        } else {
          _tmpTrainId = _cursor.getString(_cursorIndexOfTrainId);
        }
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
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpRegionName;
        if (_cursor.isNull(_cursorIndexOfRegionName)) {
          _tmpRegionName = null;
        } else {
          _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        }
        // Nullable coordinates stay null per row, independently of each other.
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        }
        final String _tmpStationNumber;
        if (_cursor.isNull(_cursorIndexOfStationNumber)) {
          _tmpStationNumber = null;
        } else {
          _tmpStationNumber = _cursor.getString(_cursorIndexOfStationNumber);
        }
        final String _tmpStationName;
        if (_cursor.isNull(_cursorIndexOfStationName)) {
          _tmpStationName = null;
        } else {
          _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
        }
        final String _tmpAirportName;
        if (_cursor.isNull(_cursorIndexOfAirportName)) {
          _tmpAirportName = null;
        } else {
          _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
        }
        final String _tmpAviaCode;
        if (_cursor.isNull(_cursorIndexOfAviaCode)) {
          _tmpAviaCode = null;
        } else {
          _tmpAviaCode = _cursor.getString(_cursorIndexOfAviaCode);
        }
        final Integer _tmpAirportsCount;
        if (_cursor.isNull(_cursorIndexOfAirportsCount)) {
          _tmpAirportsCount = null;
        } else {
          _tmpAirportsCount = _cursor.getInt(_cursorIndexOfAirportsCount);
        }
        final String _tmpCityCode;
        if (_cursor.isNull(_cursorIndexOfCityCode)) {
          _tmpCityCode = null;
        } else {
          _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        }
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        }
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final boolean _tmpHasHotels;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasHotels);
        // Non-zero reads as true, so each row's 1 or 0 from bind becomes true or false.
        _tmpHasHotels = _tmp != 0;
        // A new model is built for each row, so no two list entries share an object.
        _item = new GeoPointModel(_tmpUid,_tmpBusId,_tmpAviaId,_tmpTrainId,_tmpCommonGeoId,_tmpGeoType,_tmpCityName,_tmpCountryName,_tmpRegionName,_tmpLat,_tmpLon,_tmpStationNumber,_tmpStationName,_tmpAirportName,_tmpAviaCode,_tmpAirportsCount,_tmpCityCode,_tmpCityId,_tmpCountryCode,_tmpCountryId,_tmpTimestamp,_tmpHasHotels);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both steps run even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, meaning this DAO asks Room for no type converters. Every field here
  // binds and reads through a built-in SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
