/*
 * Stores and reads hotel order rows in the `hotel_orders` table of a Room database, split by the
 * `is_actual` flag into actual (1) and past (0) orders. `insertAll` writes a list in one
 * transaction and replaces conflicting rows, and two delete methods each clear one half of the
 * table. The read methods return RxJava Singles that run their query only when subscribed and map
 * each cursor row back into a HotelOrderEntity. Check-in and check-out times are turned into text
 * and back by one OrdersTypeConverters instance. All statements and queries run against the single
 * RoomDatabase passed to the constructor.
 */
package ru.torbetra.orders_core.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.ZonedDateTime;

import ru.torbetra.orders_core.data.db.converters.OrdersTypeConverters;
import ru.torbetra.orders_core.data.db.entity.HotelOrderEntity;

public final class HotelOrdersDao_Impl implements HotelOrdersDao {
  /**
   * Every statement, transaction and query below runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE statement and the bind logic, so `insertAll` only passes
   * entities.
   */
  private final EntityInsertionAdapter<HotelOrderEntity> __insertionAdapterOfHotelOrderEntity;

  /**
   * One instance serves both directions: ZonedDateTime to String when binding inserts, and String
   * to ZonedDateTime when reading rows.
   */
  private final OrdersTypeConverters __ordersTypeConverters = new OrdersTypeConverters();

  /**
   * Shared statements are acquired and released around each call, so the DELETE text is compiled
   * once and reused when not in use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllActual;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPast;

  public HotelOrdersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHotelOrderEntity = new EntityInsertionAdapter<HotelOrderEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that conflicts with an existing key replaces it instead of
        // failing the insert. The seven placeholders are filled by position in the column order
        // listed here.
        return "INSERT OR REPLACE INTO `hotel_orders` (`hash`,`point_name`,`check_in_time`,`check_out_time`,`status_type`,`status_text`,`is_actual`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HotelOrderEntity value) {
        if (value.getOrderHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderHash());
        }
        if (value.getPointName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPointName());
        }
        final String _tmp;
        // The converter's result decides the branch: a null result stores SQL NULL in
        // `check_in_time`.
        _tmp = __ordersTypeConverters.fromZDTtoString(value.getCheckInDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __ordersTypeConverters.fromZDTtoString(value.getCheckOutDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getStatusType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatusType());
        }
        if (value.getStatusText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatusText());
        }
        final int _tmp_2;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The delete and select
        // filters below compare against exactly these two values.
        _tmp_2 = value.isActual() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAllActual = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from hotel_orders where is_actual = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPast = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from hotel_orders where is_actual = 0";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<HotelOrderEntity> orders) {
    // Checks the calling context before a blocking transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted atomically. If the third of three inserts throws,
    // `setTransactionSuccessful` is never reached, `endTransaction` rolls back, and none of the
    // three rows remain.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHotelOrderEntity.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllActual() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it returns to the shared slot even when
    // the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActual.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row with `is_actual = 1` and leaves past orders untouched. The
        // affected-row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllActual.release(_stmt);
    }
  }

  @Override
  public void deleteAllPast() {
    __db.assertNotSuspendingTransaction();
    // Same shape as `deleteAllActual`, but with its own shared statement that removes only rows
    // with `is_actual = 0`.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPast.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPast.release(_stmt);
    }
  }

  @Override
  public Single<List<HotelOrderEntity>> getActualOrders() {
    final String _sql = "select * from hotel_orders where is_actual = 1";
    // The query has no bind arguments, hence a size of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<HotelOrderEntity>>() {
      @Override
      public List<HotelOrderEntity> call() throws Exception {
        // The query runs on each subscription, not when `getActualOrders` is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop. A missing column throws
          // here instead of yielding wrong fields for every row.
          final int _cursorIndexOfOrderHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "point_name");
          final int _cursorIndexOfCheckInDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
          final int _cursorIndexOfCheckOutDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time");
          final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_type");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_text");
          final int _cursorIndexOfIsActual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_actual");
          // The list is sized from the row count. An empty result gives an empty list, never null,
          // so the Single succeeds rather than errors.
          final List<HotelOrderEntity> _result = new ArrayList<HotelOrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HotelOrderEntity _item;
            final String _tmpOrderHash;
            // SQL NULL is kept as Java null instead of being read as a default value.
            if (_cursor.isNull(_cursorIndexOfOrderHash)) {
              _tmpOrderHash = null;
            } else {
              _tmpOrderHash = _cursor.getString(_cursorIndexOfOrderHash);
            }
            final String _tmpPointName;
            if (_cursor.isNull(_cursorIndexOfPointName)) {
              _tmpPointName = null;
            } else {
              _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
            }
            final ZonedDateTime _tmpCheckInDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckInDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCheckInDateTime);
            }
            // A null string is passed to the converter as is, so null handling for dates rests
            // with `fromStringToZDT`.
            _tmpCheckInDateTime = __ordersTypeConverters.fromStringToZDT(_tmp);
            final ZonedDateTime _tmpCheckOutDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCheckOutDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCheckOutDateTime);
            }
            _tmpCheckOutDateTime = __ordersTypeConverters.fromStringToZDT(_tmp_1);
            final String _tmpStatusType;
            if (_cursor.isNull(_cursorIndexOfStatusType)) {
              _tmpStatusType = null;
            } else {
              _tmpStatusType = _cursor.getString(_cursorIndexOfStatusType);
            }
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            final boolean _tmpIsActual;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActual);
            // Any nonzero value reads as true. For example, 1 gives true and 0 gives false, which
            // matches the 1/0 written by the insert.
            _tmpIsActual = _tmp_2 != 0;
            _item = new HotelOrderEntity(_tmpOrderHash,_tmpPointName,_tmpCheckInDateTime,_tmpCheckOutDateTime,_tmpStatusType,_tmpStatusText,_tmpIsActual);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a conversion or the column lookup
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when this Callable is finalized, not after `call`.
        // This lets the same Single be subscribed more than once and rerun the query.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<HotelOrderEntity>> getPastOrders() {
    // Same mapping as `getActualOrders`, but filtered to past orders with `is_actual = 0`.
    final String _sql = "select * from hotel_orders where is_actual = 0";
    // Acquired per method call and held by the Callable below until that Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<HotelOrderEntity>>() {
      @Override
      public List<HotelOrderEntity> call() throws Exception {
        // Runs on each subscription.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "point_name");
          final int _cursorIndexOfCheckInDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
          final int _cursorIndexOfCheckOutDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time");
          final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_type");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_text");
          final int _cursorIndexOfIsActual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_actual");
          // An empty result gives an empty list, not an error.
          final List<HotelOrderEntity> _result = new ArrayList<HotelOrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HotelOrderEntity _item;
            final String _tmpOrderHash;
            if (_cursor.isNull(_cursorIndexOfOrderHash)) {
              _tmpOrderHash = null;
            } else {
              _tmpOrderHash = _cursor.getString(_cursorIndexOfOrderHash);
            }
            final String _tmpPointName;
            if (_cursor.isNull(_cursorIndexOfPointName)) {
              _tmpPointName = null;
            } else {
              _tmpPointName = _cursor.getString(_cursorIndexOfPointName);
            }
            final ZonedDateTime _tmpCheckInDateTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckInDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCheckInDateTime);
            }
            _tmpCheckInDateTime = __ordersTypeConverters.fromStringToZDT(_tmp);
            final ZonedDateTime _tmpCheckOutDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCheckOutDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCheckOutDateTime);
            }
            _tmpCheckOutDateTime = __ordersTypeConverters.fromStringToZDT(_tmp_1);
            final String _tmpStatusType;
            if (_cursor.isNull(_cursorIndexOfStatusType)) {
              _tmpStatusType = null;
            } else {
              _tmpStatusType = _cursor.getString(_cursorIndexOfStatusType);
            }
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            final boolean _tmpIsActual;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActual);
            // A value of 0 gives false, which is the only value this query selects.
            _tmpIsActual = _tmp_2 != 0;
            _item = new HotelOrderEntity(_tmpOrderHash,_tmpPointName,_tmpCheckInDateTime,_tmpCheckOutDateTime,_tmpStatusType,_tmpStatusText,_tmpIsActual);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Freed in finally whatever happens during the row mapping.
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
   * Empty because the only converter used here is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
