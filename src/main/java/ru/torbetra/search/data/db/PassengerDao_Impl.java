/*
 * Room's implementation of PassengerDao, as room-compiler writes it: the search form's passengers, one row each
 * with its age, listed by id. deleteAllAndInsert runs the class's own body inside one transaction, so the clearing
 * and the refill commit together.
 */
package ru.torbetra.search.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.torbetra.search.data.db.model.PassengerModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PassengerDao_Impl extends PassengerDao {
  // This database carries every query and transaction in this class. Besides it, the DAO holds
  // only the two reusable statements below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PassengerModel> __insertionAdapterOfPassengerModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PassengerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPassengerModel = new EntityInsertionAdapter<PassengerModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. A
        // nonzero id is kept as given, and if that id already exists, OR ABORT makes the insert
        // throw.
        return "INSERT OR ABORT INTO `PassengerModel` (`id`,`age`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PassengerModel value) {
        // Parameter positions follow the column list in the query above: 1 is id and 2 is age.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAge());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PassengerModel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<PassengerModel> passengers) {
    // The whole list goes in under one transaction. A failure on any row, such as a duplicate id,
    // therefore rolls back the rows of that list already inserted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassengerModel.insert(passengers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAndInsert(final List<PassengerModel> passengers) {
    // deleteAll and insertAll each open their own transaction, which nests inside this one.
    // setTransactionSuccessful is reached only if both return without throwing.
    __db.beginTransaction();
    try {
      super.deleteAllAndInsert(passengers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The DELETE statement is shared across calls. It is acquired before the transaction and
    // released in the finally block after endTransaction, so it goes back even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<PassengerModel>> listenPassengers() {
    final String _sql = "SELECT * FROM PassengerModel ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on subscription and again whenever the invalidation tracker reports a change
    // to PassengerModel, such as the commit of deleteAllAndInsert. Each run emits the full list in
    // id order.
    return RxRoom.createFlowable(__db, false, new String[]{"PassengerModel"}, new Callable<List<PassengerModel>>() {
      @Override
      public List<PassengerModel> call() throws Exception {
        return readAll(_statement);
      }

      @Override
      protected void finalize() {
        // The same statement serves every re-run, so it is released only when the callable itself
        // is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<PassengerModel>> getAll() {
    final String _sql = "SELECT * FROM PassengerModel ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PassengerModel>>() {
      @Override
      public List<PassengerModel> call() throws Exception {
        return readAll(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<PassengerModel> readAll(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query, so the column order of SELECT * does not
      // matter. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final List<PassengerModel> _result = new ArrayList<PassengerModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PassengerModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item = new PassengerModel(_tmpId,_tmpAge);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The list is empty because both columns map straight to int values.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
