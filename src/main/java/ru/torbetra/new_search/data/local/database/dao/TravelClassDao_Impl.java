/*
 * Stores the chosen travel class in the TravelClassModel table through Room. insert writes one
 * model inside a transaction and returns its row id. getTravelClass exposes the row with id 1 as a
 * Flow that reruns after every change to that table. The reader sees only a model saved with id 1.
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

import ru.torbetra.new_search.data.local.database.model.TravelClassModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TravelClassDao_Impl implements TravelClassDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TravelClassModel> __insertionAdapterOfTravelClassModel;

  public TravelClassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTravelClassModel = new EntityInsertionAdapter<TravelClassModel>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // OR REPLACE makes a second save with the same key overwrite the first. The stored class
        // therefore always reflects the latest write.
        return "INSERT OR REPLACE INTO `TravelClassModel` (`id`,`travel_class`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull TravelClassModel entity) {
        // The id and the class value are bound as integers. The class value goes into the
        // travel_class column.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
      }
    };
  }

  @Override
  public long insert(@NonNull TravelClassModel travelClassModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id returned by SQLite is passed back to the caller, and the write commits only on
      // this success path.
      long _result = __insertionAdapterOfTravelClassModel.insertAndReturnId(travelClassModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public Flow<TravelClassModel> getTravelClass() {
    // The id 1 is fixed in the SQL, so the query has no parameters to bind.
    final String _sql = "SELECT * FROM TravelClassModel WHERE id=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TravelClassModel"},
        new Callable<TravelClassModel>() {
          @Nullable
          @Override
          public TravelClassModel call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_class");
              final TravelClassModel _result;
              // No row with id 1 means the Flow emits null. Otherwise exactly one model is built,
              // because of LIMIT 1.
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

          @Override
          protected void finalize() {
            // Because the Flow reruns this callable after each change, the query object is kept
            // until the callable is finalized.
            _statement.release();
          }
        });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the id and the class value are plain numbers.
    return Collections.emptyList();
  }
}
