/*
 * Stores the passenger list in the PassengerModel table through Room and streams it back as a
 * Flow. Every write runs inside a database transaction, so a batch lands whole or not at all. Each
 * committed change to the table makes the Flow from getAll rerun its query and emit a new list.
 * deleteAllAndInsert runs the interface's default logic within one transaction, so the clearing
 * and the refill commit together.
 */
package ru.torbetra.new_search.data.local.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import kotlinx.coroutines.flow.Flow;

import ru.torbetra.new_search.data.local.database.model.PassengerModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PassengerDao_Impl implements PassengerDao {
  private final RoomDatabase __db;

  // Prepared once per DAO and reused for every insert. It owns the SQL text and the binding of
  // entity fields to parameters.
  private final EntityInsertionAdapter<PassengerModel> __insertionAdapterOfPassengerModel;

  // A single shared DELETE statement. acquire hands it out and release returns it, so later calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PassengerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPassengerModel = new EntityInsertionAdapter<PassengerModel>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, which leaves the key for the database to choose for a
        // new passenger. A nonzero id is sent unchanged, and OR REPLACE replaces a clashing row
        // instead of failing.
        return "INSERT OR REPLACE INTO `PassengerModel` (`id`,`age`,`type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull PassengerModel entity) {
        // Positions 1 to 3 follow the column list in the query. Age and type are bound as SQL NULL
        // when absent. The id is bound without a null check.
        statement.bindLong(1, entity.getId());
        if (entity.getAge() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAge());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PassengerModel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(@NonNull List<PassengerModel> passenger) {
    // If any row throws, setTransactionSuccessful is skipped, and endTransaction rolls back the
    // rows already written from this batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassengerModel.insert(passenger);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAndInsert(@NonNull List<PassengerModel> passengers) {
    __db.beginTransaction();
    try {
      // Runs the default body declared in PassengerDao inside this transaction. If the insert part
      // throws, the old rows survive.
      PassengerDao.DefaultImpls.deleteAllAndInsert(this, passengers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, after the transaction ends, so it goes back
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @NonNull
  @Override
  public Flow<List<PassengerModel>> getAll() {
    final String _sql = "SELECT * FROM PassengerModel";
    // The statement lives as long as the callable because the Flow reruns it on each table change.
    // finalize gives it back to Room.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"PassengerModel"},
        new Callable<List<PassengerModel>>() {
          @NonNull
          @Override
          public List<PassengerModel> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // Columns are found by name, so the column order in the table is irrelevant. A
              // missing column throws.
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
              // Sized to the row count. An empty table yields an empty list, not null.
              final List<PassengerModel> _result = new ArrayList<PassengerModel>(_cursor.getCount());
              while(_cursor.moveToNext()) {
                final PassengerModel _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpAge;
                // Age and type may be NULL in the table and map to null. The id is read as a plain
                // int.
                if (_cursor.isNull(_cursorIndexOfAge)) {
                  _tmpAge = null;
                } else {
                  _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item = new PassengerModel(_tmpId,_tmpAge,_tmpType);
                _result.add(_item);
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

  // No type converters are needed, because every field maps directly to an int, Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
