/*
 * Implements WorkDao over a Room database for the `works` table. Insert and delete go through
 * adapters that bind one entity per statement, findAll reads every row back into WorkPersistence
 * objects, and deleteTemplate removes all rows whose type is in a given list. The data map is
 * stored as one text column, and the single StringToStringMapRoomConverter instance turns it into
 * text on write and back into a map on read. Each write runs in its own transaction that is always
 * ended in finally, and every method first asserts that no suspending transaction is open on the
 * calling thread.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.work;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.torbetra.analytics.impl.userway.model.persistence.converter.StringToStringMapRoomConverter;

public final class WorkDao_Impl implements WorkDao {
  private final StringToStringMapRoomConverter __stringToStringMapRoomConverter = new StringToStringMapRoomConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkPersistence> __insertionAdapterOfWorkPersistence;

  private final EntityDeletionOrUpdateAdapter<WorkPersistence> __deletionAdapterOfWorkPersistence;

  public WorkDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkPersistence = new EntityInsertionAdapter<WorkPersistence>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `works` (`id`,`type`,`data`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final WorkPersistence entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        final String _tmp;
        // The whole map is written as one string; a null result from the converter is stored as
        // SQL NULL.
        _tmp = __stringToStringMapRoomConverter.fromMap(entity.getData());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfWorkPersistence = new EntityDeletionOrUpdateAdapter<WorkPersistence>(__db) {
      @Override
      protected String createQuery() {
        // Deletion matches on id only, so an entity still holding id 0 deletes nothing.
        return "DELETE FROM `works` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final WorkPersistence entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final WorkPersistence work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkPersistence.insert(work);
      // Marking success before endTransaction is what commits the change; if the adapter throws,
      // this line is skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WorkPersistence work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWorkPersistence.handle(work);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WorkPersistence> findAll() {
    final String _sql = "SELECT * FROM works";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction and is given no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, so the column order of `SELECT *` does not
      // matter; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<WorkPersistence> _result = new ArrayList<WorkPersistence>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Map<String, String> _tmpData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _tmpData = __stringToStringMapRoomConverter.toMap(_tmp);
        // type and data go through the constructor while id is set afterwards, because id is the
        // only mutable field of WorkPersistence.
        final WorkPersistence _item = new WorkPersistence(_tmpType, _tmpData);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally returns both even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteTemplate(final List<String> templateType) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per element, e.g. two types give "IN(?,?)", so the SQL text
    // depends on the list size and is compiled anew on each call.
    _stringBuilder.append("DELETE FROM works WHERE type IN(");
    final int _inputSize = templateType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Parameters are 1-based and bound in list order; a null element is bound as NULL, which an IN
    // comparison never matches.
    int _argIndex = 1;
    for (String _item : templateType) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The database has to supply no extra converters, since the one this class uses is created
   * directly in it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
