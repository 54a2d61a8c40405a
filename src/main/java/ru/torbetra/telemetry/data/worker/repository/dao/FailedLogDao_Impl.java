/*
 * Room's generated implementation of FailedLogDao: each suspend method runs its statement through
 * CoroutinesRoom on Room's executor.
 */
package ru.torbetra.telemetry.data.worker.repository.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

/**
 * Each method hands its work to CoroutinesRoom.execute and returns that call's result, so the
 * suspend function resumes with the Unit, list or entity that the callable builds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FailedLogDao_Impl implements FailedLogDao {
  // The database every statement runs against; the adapter and the shared statement below are
  // bound to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FailedLogEntity> __insertionAdapterOfFailedLogEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLogById;

  public FailedLogDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused for every insert.
    this.__insertionAdapterOfFailedLogEntity = new EntityInsertionAdapter<FailedLogEntity>(__db) {
      @Override
      protected String createQuery() {
        // Because of OR REPLACE, inserting an existing id overwrites that row. Storing the same
        // log again, for example with a higher attempts count, therefore updates it instead of
        // failing.
        return "INSERT OR REPLACE INTO `failed_logs` (`id`,`timestamp`,`data`,`attempts`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final FailedLogEntity entity) {
        // A null id binds NULL, which the NOT NULL id column rejects with a constraint error, so
        // the insert fails.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // Parameters are bound by 1-based position in the order of the column list: id, timestamp,
        // data, attempts.
        statement.bindLong(2, entity.getTimestamp());
        if (entity.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getData());
        }
        statement.bindLong(4, entity.getAttempts());
      }
    };
    // acquire hands out the compiled DELETE, and the matching release lets the statement be reused
    // by later calls.
    this.__preparedStmtOfDeleteLogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM failed_logs WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertLog(final FailedLogEntity log, final Continuation<? super Unit> continuation) {
    // The true argument asks CoroutinesRoom to run the block as a write in a transaction context.
    // The explicit transaction inside rolls back if insert throws, because
    // setTransactionSuccessful is then never reached.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFailedLogEntity.insert(log);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteLogById(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The id is bound before the transaction starts. An id with no matching row deletes
        // nothing and still completes normally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogById.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so the statement goes back for reuse even when the
          // delete throws.
          __preparedStmtOfDeleteLogById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllFailedLogs(final Continuation<? super List<FailedLogEntity>> continuation) {
    final String _sql = "SELECT * FROM failed_logs";
    // Acquired before the coroutine runs and released in the callable's finally, after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the block as a read with no transaction. The cancellation signal lets
    // CoroutinesRoom cancel the query when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FailedLogEntity>>() {
      @Override
      public List<FailedLogEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails when a column is missing, so a schema that has drifted
          // from the entity fails here instead of reading the wrong columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
          // Sized to the row count. An empty table yields an empty list, not null.
          final List<FailedLogEntity> _result = new ArrayList<FailedLogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FailedLogEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            // The constructor arguments must follow the order of FailedLogEntity: id, timestamp,
            // data, attempts.
            _item = new FailedLogEntity(_tmpId, _tmpTimestamp, _tmpData, _tmpAttempts);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLogById(final String id,
      final Continuation<? super FailedLogEntity> continuation) {
    final String _sql = "SELECT * FROM failed_logs WHERE id = ?";
    // 1 is the number of bind arguments, matching the single id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FailedLogEntity>() {
      @Override
      public FailedLogEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
          final FailedLogEntity _result;
          // Only the first row is read. Since id is the primary key there is at most one row, and
          // when there is none the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            _result = new FailedLogEntity(_tmpId, _tmpTimestamp, _tmpData, _tmpAttempts);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty, so the database registers no type converters for this DAO.
    return Collections.emptyList();
  }
}
