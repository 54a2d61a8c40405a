/*
 * Keeps one TravelClassModel row in Room. insert writes the id and travel_class columns
 * atomically, and both reads look only at the row with id 1. listenTravelClass re-queries on every
 * change to the TravelClassModel table and stays silent while that row is missing. getTravelClass
 * reads once and errors when the row is missing.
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

import ru.torbetra.search.data.db.model.TravelClassModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TravelClassDao_Impl implements TravelClassDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TravelClassModel> __insertionAdapterOfTravelClassModel;

  public TravelClassDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The INSERT binds id at position 1 and travel_class at position 2. For example, id 1 with
    // type 2 binds 1 and 2, and that row is the only one the reads can return. A conflicting row
    // is replaced rather than rejected.
    this.__insertionAdapterOfTravelClassModel = new EntityInsertionAdapter<TravelClassModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TravelClassModel` (`id`,`travel_class`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TravelClassModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
      }
    };
  }

  @Override
  public long insert(final TravelClassModel travelClassModel) {
    // Room forbids this blocking insert inside a suspending transaction. Without
    // setTransactionSuccessful, which is skipped when the insert throws, endTransaction in finally
    // discards the write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTravelClassModel.insertAndReturnId(travelClassModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<TravelClassModel> listenTravelClass() {
    // Only id 1 is ever selected. A model stored under id 5, for instance, is written but
    // invisible to both reads.
    final String _sql = "SELECT * FROM TravelClassModel WHERE id=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing TravelClassModel here makes Room re-run call() after each write to that table, so a
    // new insert reaches subscribers without another call.
    return RxRoom.createFlowable(__db, false, new String[]{"TravelClassModel"}, new Callable<TravelClassModel>() {
      @Override
      @Nullable
      public TravelClassModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_class");
          final TravelClassModel _result;
          // An empty cursor gives null. RxRoom does not emit for it, so the Flowable stays quiet
          // instead of failing until a row with id 1 appears.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result = new TravelClassModel(_tmpId,_tmpType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is shared by every re-run of call(), so it is released back to the
      // pool only when the callable is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<TravelClassModel> getTravelClass() {
    final String _sql = "SELECT * FROM TravelClassModel WHERE id=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<TravelClassModel>() {
      @Override
      public TravelClassModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_class");
          final TravelClassModel _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result = new TravelClassModel(_tmpId,_tmpType);
          } else {
            _result = null;
          }
          // For the one-shot read, absence is an error. The Single fails with
          // EmptyResultSetException naming the SQL, so callers need an error path for a fresh
          // database.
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

  // No converters are listed because id and travel_class are read and bound as plain long and int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
