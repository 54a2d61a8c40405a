/*
 * Stores transport orders in the SQLite table `orders` through Room and reads them back, split by
 * the isActual flag. Writes go through an insertion adapter that binds each entity's fifteen
 * fields to an INSERT OR REPLACE statement. A new row that clashes with an existing key or unique
 * constraint therefore overwrites the old row instead of failing. Two reusable delete statements
 * clear either the rows with isActual = 1 or those with isActual = 0. Reads return RxJava Singles
 * that run their query only on subscription, walk the cursor and rebuild each entity, converting
 * the preorder info and departure date-time columns from text on the way.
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
import ru.torbetra.orders_core.data.db.converters.TrainPreorderInfoConverters;
import ru.torbetra.orders_core.data.db.entity.DaoTrainPreorderInfo;
import ru.torbetra.orders_core.data.db.entity.TransportOrderEntity;

/**
 * Implements TransportOrdersDao over a single RoomDatabase. Every method shares __db, and the
 * insert adapter and delete statements are built once per instance in the constructor and then
 * reused.
 */
@SuppressWarnings("unchecked")
public final class TransportOrdersDao_Impl implements TransportOrdersDao {
  /**
   * The database that every operation runs against. Each method first asserts that no suspending
   * transaction is open on it, then opens its own transaction where it writes.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE SQL and the per-entity bind logic; insertAll hands it the whole
   * list inside one transaction.
   */
  private final EntityInsertionAdapter<TransportOrderEntity> __insertionAdapterOfTransportOrderEntity;

  /**
   * Per-DAO converter used in both directions for departureDateTime. TrainPreorderInfoConverters
   * is instead reached through its INSTANCE singleton, so only this one is owned by the DAO.
   */
  private final OrdersTypeConverters __ordersTypeConverters = new OrdersTypeConverters();

  /**
   * Reusable statement for removing rows with isActual = 1; it must be acquired before use and
   * released afterwards, as deleteAllActual does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllActual;

  /**
   * Reusable statement for removing rows with isActual = 0, used the same way by deleteAllPast.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPast;

  /**
   * Wires the adapter and both delete statements to the given database. No SQL runs here; each
   * statement is compiled when it is first acquired.
   */
  public TransportOrdersDao_Impl(final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfTransportOrderEntity = new EntityInsertionAdapter<TransportOrderEntity>(db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indices 1 to 15 in bind below, so adding or moving
        // a column means changing both together. Note that column `orderStatus` is filled from the
        // entity's status text.
        return "INSERT OR REPLACE INTO `orders` (`orderHash`,`orderNumber`,`orderStatusType`,`orderStatus`,`orderDetailsUrl`,`transportType`,`departurePoint`,`arrivalPoint`,`departureDate`,`arrivalDate`,`isActual`,`trainPreorderInfo`,`isWithPaidBookingUpsale`,`webOrderHash`,`departureDateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity to the insert statement. Every nullable string becomes SQL NULL rather
      // than an empty value, and booleans are stored as integers 1 or 0.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TransportOrderEntity value) {
        if (value.getOrderHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderHash());
        }
        if (value.getOrderNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderNumber());
        }
        if (value.getOrderStatusType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderStatusType());
        }
        // Index 4 is the `orderStatus` column, so the text getter feeds it, not the status type
        // bound at index 3.
        if (value.getOrderStatusText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderStatusText());
        }
        if (value.getOrderDetailsUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderDetailsUrl());
        }
        if (value.getTransportType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTransportType());
        }
        if (value.getDeparturePoint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeparturePoint());
        }
        if (value.getArrivalPoint() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArrivalPoint());
        }
        if (value.getDepartureDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDepartureDate());
        }
        if (value.getArrivalDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArrivalDate());
        }
        // isActual is stored as 1 or 0, and that integer is what both delete statements and both
        // queries filter on. For example, an entity with isActual true is written as 1, is
        // returned by getActualOrders, and is removed by deleteAllActual.
        final int _tmp;
        _tmp = value.isActual() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // The preorder info object is flattened to a single string by the shared converter. If the
        // converter yields null, column 12 is set to NULL.
        final String _tmp_1 = TrainPreorderInfoConverters.INSTANCE.fromTrainPreorderInfoToString(value.getTrainPreorderInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // Same 1/0 encoding as isActual, read back as any non-zero value meaning true.
        final int _tmp_2;
        _tmp_2 = value.isWithPaidBookingUpsale() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getWebOrderHash() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWebOrderHash());
        }
        // The ZonedDateTime is turned into text by the instance converter. A null result binds
        // NULL, which the reads then pass back through fromStringToZDT.
        final String _tmp_3 = __ordersTypeConverters.fromZDTtoString(value.getDepartureDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
      }
    };
    // Both delete statements filter only on the isActual integer, so together they cover every row
    // written through bind above.
    this.__preparedStmtOfDeleteAllActual = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from orders where isActual = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPast = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from orders where isActual = 0";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row of this call. Rows whose key already exists
   * are replaced rather than rejected, so calling this twice with the same orders leaves one copy
   * of each.
   */
  @Override
  public void insertAll(final List<TransportOrderEntity> orders) {
    // Fails fast when the caller is inside a suspending transaction, before any transaction is
    // opened. The same check starts every method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransportOrderEntity.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllActual() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and returned in the outer finally, so it is released
    // even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActual.acquire();
    try {
      // The delete runs inside its own transaction; without setTransactionSuccessful,
      // endTransaction would roll it back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllActual.release(_stmt);
    }
  }

  /**
   * Mirror of deleteAllActual that removes the rows stored with isActual = 0. Actual rows are left
   * untouched.
   */
  @Override
  public void deleteAllPast() {
    __db.assertNotSuspendingTransaction();
    // Borrowed from __preparedStmtOfDeleteAllPast and handed back in the outer finally, as in
    // deleteAllActual.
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

  /**
   * Builds the query now but runs it only when the returned Single is subscribed, and again on
   * each later subscription. call always returns a non-null list, so no matching rows yields an
   * empty list rather than an error.
   */
  @Override
  public Single<List<TransportOrderEntity>> getActualOrders() {
    final String _sql = "select * from orders where isActual = 1";
    // A query with no bound arguments, since the filter value is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TransportOrderEntity>>() {
      @Override
      public List<TransportOrderEntity> call() throws Exception {
        // Runs the query on the calling scheduler's thread without a cancellation signal; the
        // cursor is closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, and a missing column
          // throws here instead of misreading rows. The status text is read from the column named
          // `orderStatus`.
          final int _cursorIndexOfOrderHash = CursorUtil.getColumnIndexOrThrow(_cursor, "orderHash");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfOrderStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatusType");
          final int _cursorIndexOfOrderStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfOrderDetailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDetailsUrl");
          final int _cursorIndexOfTransportType = CursorUtil.getColumnIndexOrThrow(_cursor, "transportType");
          final int _cursorIndexOfDeparturePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "departurePoint");
          final int _cursorIndexOfArrivalPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalPoint");
          final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDate");
          final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDate");
          final int _cursorIndexOfIsActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isActual");
          final int _cursorIndexOfTrainPreorderInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trainPreorderInfo");
          final int _cursorIndexOfIsWithPaidBookingUpsale = CursorUtil.getColumnIndexOrThrow(_cursor, "isWithPaidBookingUpsale");
          final int _cursorIndexOfWebOrderHash = CursorUtil.getColumnIndexOrThrow(_cursor, "webOrderHash");
          final int _cursorIndexOfDepartureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDateTime");
          // The list is presized to the row count, so an empty result gives an empty list without
          // growing it.
          final List<TransportOrderEntity> _result = new ArrayList<TransportOrderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransportOrderEntity _item;
            final String _tmpOrderHash;
            // Each string column follows the same rule as bind: SQL NULL becomes a Java null,
            // otherwise the stored text is used.
            if (_cursor.isNull(_cursorIndexOfOrderHash)) {
              _tmpOrderHash = null;
            } else {
              _tmpOrderHash = _cursor.getString(_cursorIndexOfOrderHash);
            }
            final String _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            }
            final String _tmpOrderStatusType;
            if (_cursor.isNull(_cursorIndexOfOrderStatusType)) {
              _tmpOrderStatusType = null;
            } else {
              _tmpOrderStatusType = _cursor.getString(_cursorIndexOfOrderStatusType);
            }
            final String _tmpOrderStatusText;
            if (_cursor.isNull(_cursorIndexOfOrderStatusText)) {
              _tmpOrderStatusText = null;
            } else {
              _tmpOrderStatusText = _cursor.getString(_cursorIndexOfOrderStatusText);
            }
            final String _tmpOrderDetailsUrl;
            if (_cursor.isNull(_cursorIndexOfOrderDetailsUrl)) {
              _tmpOrderDetailsUrl = null;
            } else {
              _tmpOrderDetailsUrl = _cursor.getString(_cursorIndexOfOrderDetailsUrl);
            }
            final String _tmpTransportType;
            if (_cursor.isNull(_cursorIndexOfTransportType)) {
              _tmpTransportType = null;
            } else {
              _tmpTransportType = _cursor.getString(_cursorIndexOfTransportType);
            }
            final String _tmpDeparturePoint;
            if (_cursor.isNull(_cursorIndexOfDeparturePoint)) {
              _tmpDeparturePoint = null;
            } else {
              _tmpDeparturePoint = _cursor.getString(_cursorIndexOfDeparturePoint);
            }
            final String _tmpArrivalPoint;
            if (_cursor.isNull(_cursorIndexOfArrivalPoint)) {
              _tmpArrivalPoint = null;
            } else {
              _tmpArrivalPoint = _cursor.getString(_cursorIndexOfArrivalPoint);
            }
            final String _tmpDepartureDate;
            if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
              _tmpDepartureDate = null;
            } else {
              _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate);
            }
            final String _tmpArrivalDate;
            if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
              _tmpArrivalDate = null;
            } else {
              _tmpArrivalDate = _cursor.getString(_cursorIndexOfArrivalDate);
            }
            final boolean _tmpIsActual;
            final int _tmp;
            // Any non-zero integer counts as true, for example 1 gives true and 0 gives false.
            // Because of this query's filter, the value is always true here.
            _tmp = _cursor.getInt(_cursorIndexOfIsActual);
            _tmpIsActual = _tmp != 0;
            final DaoTrainPreorderInfo _tmpTrainPreorderInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrainPreorderInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTrainPreorderInfo);
            }
            // The converter receives null whenever the column is NULL, so it has to accept a null
            // string.
            _tmpTrainPreorderInfo = TrainPreorderInfoConverters.INSTANCE.fromStringToTrainPreorderInfo(_tmp_1);
            final boolean _tmpIsWithPaidBookingUpsale;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsWithPaidBookingUpsale);
            _tmpIsWithPaidBookingUpsale = _tmp_2 != 0;
            final String _tmpWebOrderHash;
            if (_cursor.isNull(_cursorIndexOfWebOrderHash)) {
              _tmpWebOrderHash = null;
            } else {
              _tmpWebOrderHash = _cursor.getString(_cursorIndexOfWebOrderHash);
            }
            final ZonedDateTime _tmpDepartureDateTime;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDepartureDateTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDepartureDateTime);
            }
            // Restores the date-time written by fromZDTtoString, again passing null through when
            // the column is NULL.
            _tmpDepartureDateTime = __ordersTypeConverters.fromStringToZDT(_tmp_3);
            // The constructor arguments follow the same fifteen-field order as the insert columns;
            // changing the entity's constructor means updating this line and its twin in
            // getPastOrders.
            _item = new TransportOrderEntity(_tmpOrderHash,_tmpOrderNumber,_tmpOrderStatusType,_tmpOrderStatusText,_tmpOrderDetailsUrl,_tmpTransportType,_tmpDeparturePoint,_tmpArrivalPoint,_tmpDepartureDate,_tmpArrivalDate,_tmpIsActual,_tmpTrainPreorderInfo,_tmpIsWithPaidBookingUpsale,_tmpWebOrderHash,_tmpDepartureDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a converter or the entity
          // constructor throws part-way through the rows.
          _cursor.close();
        }
      }

      // The acquired query is handed back only when this callable is garbage-collected. Until then
      // the same Single can be subscribed repeatedly using the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same read path as getActualOrders, with the filter isActual = 0, so every returned entity has
   * isActual false.
   */
  @Override
  public Single<List<TransportOrderEntity>> getPastOrders() {
    final String _sql = "select * from orders where isActual = 0";
    // The filter is again written into the SQL text, so no arguments are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TransportOrderEntity>>() {
      @Override
      public List<TransportOrderEntity> call() throws Exception {
        // Executed on each subscription, with the cursor closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved by name exactly as in getActualOrders; the status text again comes from
          // column `orderStatus`.
          final int _cursorIndexOfOrderHash = CursorUtil.getColumnIndexOrThrow(_cursor, "orderHash");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfOrderStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatusType");
          final int _cursorIndexOfOrderStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfOrderDetailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDetailsUrl");
          final int _cursorIndexOfTransportType = CursorUtil.getColumnIndexOrThrow(_cursor, "transportType");
          final int _cursorIndexOfDeparturePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "departurePoint");
          final int _cursorIndexOfArrivalPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalPoint");
          final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDate");
          final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDate");
          final int _cursorIndexOfIsActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isActual");
          final int _cursorIndexOfTrainPreorderInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trainPreorderInfo");
          final int _cursorIndexOfIsWithPaidBookingUpsale = CursorUtil.getColumnIndexOrThrow(_cursor, "isWithPaidBookingUpsale");
          final int _cursorIndexOfWebOrderHash = CursorUtil.getColumnIndexOrThrow(_cursor, "webOrderHash");
          final int _cursorIndexOfDepartureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDateTime");
          final List<TransportOrderEntity> _result = new ArrayList<TransportOrderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransportOrderEntity _item;
            final String _tmpOrderHash;
            if (_cursor.isNull(_cursorIndexOfOrderHash)) {
              _tmpOrderHash = null;
            } else {
              _tmpOrderHash = _cursor.getString(_cursorIndexOfOrderHash);
            }
            final String _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            }
            final String _tmpOrderStatusType;
            if (_cursor.isNull(_cursorIndexOfOrderStatusType)) {
              _tmpOrderStatusType = null;
            } else {
              _tmpOrderStatusType = _cursor.getString(_cursorIndexOfOrderStatusType);
            }
            final String _tmpOrderStatusText;
            if (_cursor.isNull(_cursorIndexOfOrderStatusText)) {
              _tmpOrderStatusText = null;
            } else {
              _tmpOrderStatusText = _cursor.getString(_cursorIndexOfOrderStatusText);
            }
            final String _tmpOrderDetailsUrl;
            if (_cursor.isNull(_cursorIndexOfOrderDetailsUrl)) {
              _tmpOrderDetailsUrl = null;
            } else {
              _tmpOrderDetailsUrl = _cursor.getString(_cursorIndexOfOrderDetailsUrl);
            }
            final String _tmpTransportType;
            if (_cursor.isNull(_cursorIndexOfTransportType)) {
              _tmpTransportType = null;
            } else {
              _tmpTransportType = _cursor.getString(_cursorIndexOfTransportType);
            }
            final String _tmpDeparturePoint;
            if (_cursor.isNull(_cursorIndexOfDeparturePoint)) {
              _tmpDeparturePoint = null;
            } else {
              _tmpDeparturePoint = _cursor.getString(_cursorIndexOfDeparturePoint);
            }
            final String _tmpArrivalPoint;
            if (_cursor.isNull(_cursorIndexOfArrivalPoint)) {
              _tmpArrivalPoint = null;
            } else {
              _tmpArrivalPoint = _cursor.getString(_cursorIndexOfArrivalPoint);
            }
            final String _tmpDepartureDate;
            if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
              _tmpDepartureDate = null;
            } else {
              _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate);
            }
            final String _tmpArrivalDate;
            if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
              _tmpArrivalDate = null;
            } else {
              _tmpArrivalDate = _cursor.getString(_cursorIndexOfArrivalDate);
            }
            final boolean _tmpIsActual;
            final int _tmp;
            // Decoded as non-zero meaning true; the isActual = 0 filter makes the result false
            // here.
            _tmp = _cursor.getInt(_cursorIndexOfIsActual);
            _tmpIsActual = _tmp != 0;
            final DaoTrainPreorderInfo _tmpTrainPreorderInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrainPreorderInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTrainPreorderInfo);
            }
            _tmpTrainPreorderInfo = TrainPreorderInfoConverters.INSTANCE.fromStringToTrainPreorderInfo(_tmp_1);
            final boolean _tmpIsWithPaidBookingUpsale;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsWithPaidBookingUpsale);
            _tmpIsWithPaidBookingUpsale = _tmp_2 != 0;
            final String _tmpWebOrderHash;
            if (_cursor.isNull(_cursorIndexOfWebOrderHash)) {
              _tmpWebOrderHash = null;
            } else {
              _tmpWebOrderHash = _cursor.getString(_cursorIndexOfWebOrderHash);
            }
            final ZonedDateTime _tmpDepartureDateTime;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDepartureDateTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDepartureDateTime);
            }
            // The converter handles a NULL column by receiving null.
            _tmpDepartureDateTime = __ordersTypeConverters.fromStringToZDT(_tmp_3);
            _item = new TransportOrderEntity(_tmpOrderHash,_tmpOrderNumber,_tmpOrderStatusType,_tmpOrderStatusText,_tmpOrderDetailsUrl,_tmpTransportType,_tmpDeparturePoint,_tmpArrivalPoint,_tmpDepartureDate,_tmpArrivalDate,_tmpIsActual,_tmpTrainPreorderInfo,_tmpIsWithPaidBookingUpsale,_tmpWebOrderHash,_tmpDepartureDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when building an entity fails.
          _cursor.close();
        }
      }

      // Releases the query only once this callable is collected, matching getActualOrders.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no converter used here is reported as one the database must supply.
   * Both converters are created or referenced directly inside this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
