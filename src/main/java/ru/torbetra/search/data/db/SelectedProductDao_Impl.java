/*
 * Stores and reads one SelectedTransportModel row through Room. insert writes uid and type_id
 * inside its own transaction. listenSelectedProduct and getSelectedProduct both read only the row
 * whose uid is 0. The listening read runs again whenever the SelectedTransportModel table changes
 * and emits nothing while that row is absent. The one-shot read fails with EmptyResultSetException
 * instead.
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

import ru.torbetra.search.data.db.model.SelectedTransportModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectedProductDao_Impl implements SelectedProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectedTransportModel> __insertionAdapterOfSelectedTransportModel;

  public SelectedProductDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Column order in the INSERT fixes the bind positions: position 1 is uid and position 2 is
    // type_id, so a model with uid 0 and type 3 binds 0 and 3. OR REPLACE makes an insert that
    // conflicts with an existing row overwrite that row instead of failing.
    this.__insertionAdapterOfSelectedTransportModel = new EntityInsertionAdapter<SelectedTransportModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SelectedTransportModel` (`uid`,`type_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SelectedTransportModel value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getType());
      }
    };
  }

  @Override
  public long insert(final SelectedTransportModel selectedTransportModel) {
    // Room rejects this blocking call inside a suspending transaction. The begin/end pair makes
    // the insert atomic. If insertAndReturnId throws before setTransactionSuccessful,
    // endTransaction in finally rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the SQLite row id of the written row.
      final long _result = __insertionAdapterOfSelectedTransportModel.insertAndReturnId(selectedTransportModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<SelectedTransportModel> listenSelectedProduct() {
    // The uid is fixed at 0 in the SQL, so a model inserted with any other uid is stored but never
    // read by either query.
    final String _sql = "SELECT * FROM SelectedTransportModel WHERE uid=0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the tables named in this array. Any write to SelectedTransportModel, including
    // insert above, makes RxRoom run call() again and emit the current row.
    return RxRoom.createFlowable(__db, false, new String[]{"SelectedTransportModel"}, new Callable<SelectedTransportModel>() {
      @Override
      @Nullable
      public SelectedTransportModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final SelectedTransportModel _result;
          // With no uid 0 row, call() returns null. RxJava cannot carry null, so that run emits
          // nothing and subscribers wait for the next table change.
          if(_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result = new SelectedTransportModel(_tmpUid,_tmpType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement comes from RoomSQLiteQuery's pool and must outlive every run of call(). It
      // is returned to the pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<SelectedTransportModel> getSelectedProduct() {
    final String _sql = "SELECT * FROM SelectedTransportModel WHERE uid=0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<SelectedTransportModel>() {
      @Override
      public SelectedTransportModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final SelectedTransportModel _result;
          if(_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result = new SelectedTransportModel(_tmpUid,_tmpType);
          } else {
            _result = null;
          }
          // A missing row becomes an error on the Single that carries the query text, unlike the
          // Flowable read. Callers must handle EmptyResultSetException when nothing was ever
          // inserted with uid 0.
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

  // The list is empty because both columns map straight to long and int, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
