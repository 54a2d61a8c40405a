/*
 * Keeps the chosen transport product in the SelectedTransportModel table through Room. insert
 * writes a model and returns its row id. getSelectedProduct emits the row with uid 0 and reruns
 * whenever that table changes. Only a model saved with uid 0 is visible to the reader. Rows with
 * other uids are stored but never emitted.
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import ru.torbetra.new_search.data.local.database.model.SelectedTransportModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectedProductDao_Impl implements SelectedProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectedTransportModel> __insertionAdapterOfSelectedTransportModel;

  public SelectedProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedTransportModel = new EntityInsertionAdapter<SelectedTransportModel>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // Under OR REPLACE, saving a model whose key clashes with an existing row replaces that
        // row instead of failing. That is how a new selection overwrites the old one.
        return "INSERT OR REPLACE INTO `SelectedTransportModel` (`uid`,`type_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull SelectedTransportModel entity) {
        // The uid and the type are both bound as integers. The type goes into the type_id column.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getType());
      }
    };
  }

  @Override
  public long insert(@NonNull SelectedTransportModel selectedTransportModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite row id of the written row. The write commits only if
      // no exception comes before setTransactionSuccessful.
      long _result = __insertionAdapterOfSelectedTransportModel.insertAndReturnId(selectedTransportModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public Flow<SelectedTransportModel> getSelectedProduct() {
    // The uid is fixed in the SQL, so the query takes no bound parameters, hence the argument
    // count of 0.
    final String _sql = "SELECT * FROM SelectedTransportModel WHERE uid=0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SelectedTransportModel"},
        new Callable<SelectedTransportModel>() {
          @Nullable
          @Override
          public SelectedTransportModel call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
              final SelectedTransportModel _result;
              // With no row for uid 0, for example before anything has been saved, the Flow emits
              // null. After saving uid 0 with type 3, it emits a model holding 0 and 3.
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

          @Override
          protected void finalize() {
            // The query object must outlive single runs because the Flow calls this callable again
            // after each change. It is returned to Room only when the callable is finalized.
            _statement.release();
          }
        });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Both fields are plain numbers, so this DAO needs no type converters.
    return Collections.emptyList();
  }
}
