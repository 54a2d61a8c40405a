/*
 * Room implementation of HotelFavouritesDao over the hotel_favourites table. Reads are flows that
 * rerun whenever the table changes; insert and delete run through CoroutinesRoom in a transaction.
 */
package ru.torbetra.favourite.data.hotel.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ru.torbetra.favourite.data.hotel.db.entity.HotelFavouriteEntity;

/**
 * Implements the DAO over the hotel_favourites table of one RoomDatabase. The constructor builds
 * the insert adapter and the delete statement once, so later calls reuse their compiled SQL. The
 * three read methods each wrap a query in a Room flow and share readAll to turn rows into
 * entities.
 */
public final class HotelFavouritesDao_Impl implements HotelFavouritesDao {
  private final RoomDatabase __db;

  /**
   * Binds an entity into the INSERT OR REPLACE statement, so a row that clashes with an existing
   * one on a unique or primary key replaces it instead of failing the insert.
   */
  private final EntityInsertionAdapter<HotelFavouriteEntity> __insertionAdapterOfHotelFavouriteEntity;

  /**
   * One pooled delete statement: each delete call acquires it, binds the id and releases it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public HotelFavouritesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHotelFavouriteEntity = new EntityInsertionAdapter<HotelFavouriteEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hotel_favourites` (`hotel_id`,`location_id`,`hotel_name`,`locality_name`,`image_url`,`date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final HotelFavouriteEntity entity) {
        // Indices 1 to 6 follow the column list in createQuery, so a change to one must be matched
        // in the other.
        statement.bindString(1, entity.getHotelId());
        statement.bindString(2, entity.getLocationId());
        statement.bindString(3, entity.getHotelName());
        statement.bindString(4, entity.getLocalityName());
        // image_url is the only column bound with a null case; a null url is stored as SQL NULL,
        // and readAll maps it back to null.
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        statement.bindLong(6, entity.getDate());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM hotel_favourites WHERE hotel_id = ?";
      }
    };
  }

  @Override
  public Object insert(final HotelFavouriteEntity favourite, final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable as a transaction off the caller, suspending the
    // caller until the row is written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful runs only when the insert returns; if the insert throws,
        // endTransaction in finally rolls the write back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHotelFavouriteEntity.insert(favourite);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String hotelId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens, and the outer finally returns it to
        // the pool whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindString(1, hotelId);
        try {
          __db.beginTransaction();
          try {
            // An id with no row deletes nothing and still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<HotelFavouriteEntity> get(final String hotelId) {
    final String _sql = "SELECT * FROM hotel_favourites WHERE hotel_id = ?";
    // Bound once here and reused by every rerun of the callable, so each emission queries the same
    // hotel_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, hotelId);
    // Room runs the callable when the flow is collected and again after each change it sees to
    // hotel_favourites, emitting each new result.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"hotel_favourites"}, new Callable<HotelFavouriteEntity>() {
      @Override
      public HotelFavouriteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<HotelFavouriteEntity> _result = readAll(_cursor);
          // Yields null when no row has this hotel_id; if several rows match, only the first one
          // the cursor returns is used.
          return _result.isEmpty() ? null : _result.get(0);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage collected, because the flow may
        // rerun the query for as long as it is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<HotelFavouriteEntity>> getAll() {
    // Rows come back by ascending date, smallest value first; rows with equal dates have no set
    // order.
    final String _sql = "SELECT * FROM hotel_favourites ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"hotel_favourites"}, new Callable<List<HotelFavouriteEntity>>() {
      @Override
      public List<HotelFavouriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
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

  @Override
  public Flow<Integer> getAllCount() {
    final String _sql = "SELECT COUNT(*) FROM hotel_favourites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"hotel_favourites"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) returns one row even on an empty table, giving 0 there; the fallback to 0
          // covers a cursor with no row at all.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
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

  /**
   * Resolves each column index once by name, throwing if a column is missing, then builds one
   * entity per row; an empty cursor gives an empty list.
   */
  private static List<HotelFavouriteEntity> readAll(final Cursor _cursor) {
    final int _cursorIndexOfHotelId = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_id");
    final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
    final int _cursorIndexOfHotelName = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_name");
    final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_name");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    // Sized to the row count up front, so the list does not grow while rows are added.
    final List<HotelFavouriteEntity> _result = new ArrayList<HotelFavouriteEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new HotelFavouriteEntity(
          _cursor.getString(_cursorIndexOfHotelId),
          _cursor.getString(_cursorIndexOfLocationId),
          _cursor.getString(_cursorIndexOfHotelName),
          _cursor.getString(_cursorIndexOfLocalityName),
          _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl),
          _cursor.getLong(_cursorIndexOfDate)));
    }
    return _result;
  }

  /**
   * The entity needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
