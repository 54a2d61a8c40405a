/*
 * Room's implementation of DateTravelDao, as room-compiler writes it: the departure date is the row with id 0 and
 * the return date the row with id 1; an insert replaces the row with the same id. The one-shot reads fail with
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.torbetra.search.data.db.model.DateTravelModel;

/**
 * Every method works through the one RoomDatabase given to the constructor, so the insert and the
 * two Flowables share its invalidation tracking; that sharing is what makes an insert here wake
 * the listeners.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DateTravelDao_Impl implements DateTravelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DateTravelModel> __insertionAdapterOfDateTravelModel;

  public DateTravelDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDateTravelModel = new EntityInsertionAdapter<DateTravelModel>(__db) {
      @Override
      protected String createQuery() {
        // The four placeholders are filled by bind below in this exact column order; a column
        // added to the entity has to be added to both lists.
        return "INSERT OR REPLACE INTO `DateTravelModel` (`id`,`day`,`month`,`year`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DateTravelModel value) {
        // Placeholders count from 1, and every field goes in through bindLong, so this path never
        // writes NULL into any of these columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDay());
        stmt.bindLong(3, value.getMonth());
        stmt.bindLong(4, value.getYear());
      }
    };
  }

  // Blocking write: Room's beginTransaction refuses the main thread unless main-thread queries
  // were allowed when the database was built, so this must be called from a background thread.
  @Override
  public long insert(final DateTravelModel dateTravelModel) {
    // Room's guard against mixing this blocking call with a suspending (coroutine) transaction; it
    // throws in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row; when an existing row is replaced, the value is the
      // rowid of the new row.
      final long _result = __insertionAdapterOfDateTravelModel.insertAndReturnId(dateTravelModel);
      // Without this mark, endTransaction in the finally block rolls the write back, so an
      // exception from insertAndReturnId leaves the table as it was.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; ending the outermost transaction is what lets Room notify the
      // Flowables that watch DateTravelModel.
      __db.endTransaction();
    }
  }

  // A pass that finds no row 0 returns null, and the Flowable emits nothing for it, so a
  // subscriber sees no item until the departure date has been saved.
  @Override
  public Flowable<DateTravelModel> listenDateTravel() {
    final String _sql = "SELECT * FROM DateTravelModel WHERE id=0 LIMIT 1";
    // Takes a statement with no bind arguments from Room's pool; it is held for as long as this
    // Flowable lives and handed back only in finalize, so each re-query reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs each pass outside a transaction; the table array is the watch list, so only
    // writes to DateTravelModel trigger a re-query.
    return RxRoom.createFlowable(__db, false, new String[]{"DateTravelModel"}, new Callable<DateTravelModel>() {
      @Override
      @Nullable
      public DateTravelModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so SELECT * still maps correctly if the
          // table's column order differs; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final DateTravelModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            // A new object is built on each pass, so after a write to row 1 this re-emits a
            // departure value equal to the previous one.
            _result = new DateTravelModel(_tmpId,_tmpDay,_tmpMonth,_tmpYear);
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
        // The pooled statement returns only when this Callable is garbage-collected; releasing it
        // after the first pass would leave later re-queries without a statement.
        _statement.release();
      }
    });
  }

  // Each subscription runs the query anew, so subscribing to the same Single again after an insert
  // reads the new value.
  @Override
  public Single<DateTravelModel> getDateTravel() {
    final String _sql = "SELECT * FROM DateTravelModel WHERE id=0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<DateTravelModel>() {
      @Override
      public DateTravelModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final DateTravelModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _result = new DateTravelModel(_tmpId,_tmpDay,_tmpMonth,_tmpYear);
          } else {
            _result = null;
          }
          // A Single cannot deliver null, so the empty case becomes an error that subscribers have
          // to handle in onError, for example before the first date is saved.
          if(_result == null) {
            // The message carries the SQL text, which shows whether it was the id=0 or the id=1
            // query that found nothing.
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

  // Same as listenDateTravel for id 1; because invalidation is per table, saving the departure
  // date also makes this re-emit the unchanged return date.
  @Override
  public Flowable<DateTravelModel> listenDateTravelReturn() {
    final String _sql = "SELECT * FROM DateTravelModel WHERE id=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"DateTravelModel"}, new Callable<DateTravelModel>() {
      @Override
      @Nullable
      public DateTravelModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final DateTravelModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _result = new DateTravelModel(_tmpId,_tmpDay,_tmpMonth,_tmpYear);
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
        _statement.release();
      }
    });
  }

  @Override
  public Single<DateTravelModel> getDateTravelReturn() {
    final String _sql = "SELECT * FROM DateTravelModel WHERE id=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<DateTravelModel>() {
      @Override
      public DateTravelModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final DateTravelModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _result = new DateTravelModel(_tmpId,_tmpDay,_tmpMonth,_tmpYear);
          } else {
            _result = null;
          }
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

  // Reports that this DAO needs no type converters, since every column maps straight to an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
