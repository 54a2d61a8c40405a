/*
 * Stores analytics tracks in the Room table tracks and reads them back for TrackDao. Writes go
 * through an insertion adapter, a deletion adapter, a shared statement or a statement compiled per
 * call, and each runs in a transaction that commits only if setTransactionSuccessful runs before
 * endTransaction. Reads take a pooled RoomSQLiteQuery, map cursor rows to TrackPersistence, and
 * always close the cursor and release the query in finally. The try_count column drives selection:
 * reads return only rows at 0, incrementTrackBy raises counts, and deleteBy removes rows at or
 * above a limit.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam;
import ru.torbetra.analytics.impl.userway.model.persistence.converter.StringToMetricaParamMapRoomConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackDao_Impl implements TrackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrackPersistence> __insertionAdapterOfTrackPersistence;

  // One converter both writes and reads the data column, so any string fromMap produces must be
  // accepted by toMap.
  private final StringToMetricaParamMapRoomConverter __stringToMetricaParamMapRoomConverter = new StringToMetricaParamMapRoomConverter();

  private final EntityDeletionOrUpdateAdapter<TrackPersistence> __deletionAdapterOfTrackPersistence;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBy;

  public TrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackPersistence = new EntityInsertionAdapter<TrackPersistence>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE lets a put with an existing id overwrite the row; a row "a" with try_count 3
        // replaced by track "a" with tryCount 0 becomes visible to getTracksPackageBy again.
        return "INSERT OR REPLACE INTO `tracks` (`id`,`data`,`try_count`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TrackPersistence value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // The args map is stored as text, and a null result from the converter is stored as NULL.
        _tmp = __stringToMetricaParamMapRoomConverter.fromMap(value.getArgs());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // A null tryCount is stored as NULL, which in SQL matches neither try_count = 0 nor
        // try_count >= ?, and try_count + 1 leaves it NULL.
        if (value.getTryCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTryCount());
        }
      }
    };
    this.__deletionAdapterOfTrackPersistence = new EntityDeletionOrUpdateAdapter<TrackPersistence>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by id only, so the other fields of the passed tracks play no part in
        // deletion.
        return "DELETE FROM `tracks` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TrackPersistence value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement is compiled once and reused by every deleteBy call, so each acquire must
        // be paired with a release.
        final String _query = "DELETE FROM tracks WHERE try_count >= ?";
        return _query;
      }
    };
  }

  @Override
  public void put(final TrackPersistence trackPersistence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfTrackPersistence.insert(trackPersistence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void putAll(final List<TrackPersistence> listPersistence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure partway through rolls back every row
      // from this call.
      __insertionAdapterOfTrackPersistence.insert(listPersistence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TrackPersistence> tracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each track is deleted by its id inside the same transaction, and ids missing from the
      // table are skipped without error.
      __deletionAdapterOfTrackPersistence.handleMultiple(tracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBy(final int tryLimit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBy.acquire();
    int _argIndex = 1;
    // A tryLimit of 3 deletes rows whose try_count is 3, 4 or higher and keeps rows at 0 to 2.
    _stmt.bindLong(_argIndex, tryLimit);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the shared statement even when the transaction fails.
      __preparedStmtOfDeleteBy.release(_stmt);
    }
  }

  @Override
  public List<TrackPersistence> getTracksPackageBy(final int count) {
    // There is no ORDER BY, so when more untried rows exist than count, say 120 with count 50, the
    // query does not decide which 50 come back; in SQLite a negative LIMIT returns them all.
    final String _sql = "SELECT * FROM tracks WHERE try_count = 0 LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArgs = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "try_count");
      final List<TrackPersistence> _result = new ArrayList<TrackPersistence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Map<String, TutuMetricaParam> _tmpArgs;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfArgs)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfArgs);
        }
        // The converter decides which map a NULL data value becomes.
        _tmpArgs = __stringToMetricaParamMapRoomConverter.toMap(_tmp);
        final Integer _tmpTryCount;
        if (_cursor.isNull(_cursorIndexOfTryCount)) {
          _tmpTryCount = null;
        } else {
          _tmpTryCount = _cursor.getInt(_cursorIndexOfTryCount);
        }
        _result.add(new TrackPersistence(_tmpId,_tmpArgs,_tmpTryCount));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countNotTried() {
    final String _sql = "SELECT COUNT(*) from tracks WHERE try_count = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, so the 0 fallback applies only if the cursor is empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrackPersistence> getTracksByIds(final List<String> tracksIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tracks WHERE id IN(");
    final int _inputSize = tracksIds.size();
    // One placeholder per id, so 3 ids give IN(?,?,?) with 3 bound arguments, and an empty list
    // gives IN() with none.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order starting at 1, because SQLite parameter indexes begin at
    // 1.
    for (String _item : tracksIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArgs = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "try_count");
      final List<TrackPersistence> _result = new ArrayList<TrackPersistence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Map<String, TutuMetricaParam> _tmpArgs;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfArgs)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfArgs);
        }
        _tmpArgs = __stringToMetricaParamMapRoomConverter.toMap(_tmp);
        final Integer _tmpTryCount;
        if (_cursor.isNull(_cursorIndexOfTryCount)) {
          _tmpTryCount = null;
        } else {
          _tmpTryCount = _cursor.getInt(_cursorIndexOfTryCount);
        }
        _result.add(new TrackPersistence(_tmpId,_tmpArgs,_tmpTryCount));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void incrementTrackBy(final List<String> tracksIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE tracks SET try_count = try_count + 1 WHERE id IN(");
    final int _inputSize = tracksIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count changes with the list size, so the statement is compiled on every call
    // instead of being shared.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : tracksIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // A duplicated id in the list still matches its row only once, so ["a","a"] raises try_count
      // of "a" by 1, and ids absent from the table change nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No converter classes are needed from outside, because the DAO creates its own converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
