/*
 * Room implementation of TravelDateDao: writes and reads the forward (uid 0) and backward (uid 1)
 * date rows of the DateTravelModel table. deleteAllAndInsert runs the interface's default body in
 * one transaction.
 */
package ru.torbetra.new_search.data.local.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import ru.torbetra.new_search.data.local.database.model.DateTravelModel;

/**
 * Each write method runs its statement inside a transaction on the shared RoomDatabase, so a
 * failed batch leaves the table as it was. The two delete methods borrow a reusable compiled
 * statement and give it back in a finally block, even when the delete throws. Inserts go through
 * one insertion adapter whose INSERT OR REPLACE overwrites a row with the same uid instead of
 * rejecting it. Nullable day, month and year are stored as SQL NULL and read back as null, so a
 * partly filled date survives a round trip. getAllDateTravel has no ORDER BY, so callers should
 * not rely on row order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TravelDateDao_Impl implements TravelDateDao {
  private final RoomDatabase __db;

  // Builds and binds the INSERT statement for both insert and insertAll.
  private final EntityInsertionAdapter<DateTravelModel> __insertionAdapterOfDateTravelModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TravelDateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDateTravelModel = new EntityInsertionAdapter<DateTravelModel>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // OR REPLACE means saving a model whose uid already has a row replaces that row, so saving
        // uid 0 twice still leaves one row for it.
        return "INSERT OR REPLACE INTO `DateTravelModel` (`uid`,`day`,`month`,`year`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull DateTravelModel entity) {
        // uid is read as a primitive long and bound directly; the three date parts are boxed
        // Integers and need the null checks below.
        statement.bindLong(1, entity.getUid());
        // Binding a null Integer with bindLong would unbox it and throw NullPointerException, so a
        // missing part is bound as SQL NULL instead.
        if (entity.getDay() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDay());
        }
        if (entity.getMonth() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getMonth());
        }
        if (entity.getYear() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getYear());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DateTravelModel";
        return _query;
      }
    };
    // One placeholder, filled with the uid in delete before the statement runs.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DateTravelModel where uid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(@NonNull List<DateTravelModel> dates) {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole list makes it all-or-nothing: if the third element fails,
    // setTransactionSuccessful is skipped and the first two roll back too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDateTravelModel.insert(dates);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful was reached; otherwise the transaction rolls
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull DateTravelModel date) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDateTravelModel.insert(date);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAndInsert(@NonNull List<DateTravelModel> dates) {
    // Transactions opened inside the default body nest in this one, so an exception anywhere rolls
    // back the whole replace.
    __db.beginTransaction();
    try {
      // Passing this routes the default body's calls back through this implementation.
      TravelDateDao.DefaultImpls.deleteAllAndInsert(this, dates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and must be released below so later calls can reuse
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count is ignored, and an empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // SQLite bind indexes start at 1. A uid with no matching row deletes nothing.
    _stmt.bindLong(_argIndex, uid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<DateTravelModel> getAllDateTravel() {
    // SQLite matches table names case-insensitively, so DATETRAVELMODEL finds the DateTravelModel
    // table.
    final String _sql = "Select * from DATETRAVELMODEL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop and throw if a column is missing from
      // the result.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final List<DateTravelModel> _result = new ArrayList<DateTravelModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DateTravelModel _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final Integer _tmpDay;
        // getInt returns a primitive and cannot represent NULL, so isNull is checked first to keep
        // a missing day as null.
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        }
        final Integer _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        }
        final Integer _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        }
        _item = new DateTravelModel(_tmpUid,_tmpDay,_tmpMonth,_tmpYear);
        _result.add(_item);
      }
      // An empty table yields an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The entity needs no type converters, so the database is given an empty list for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
