/*
 * Implements the campaign DAO over Room. One insertion adapter with an INSERT OR REPLACE statement
 * serves both insert and insertAll, a shared DELETE statement serves clear, and the two reads
 * build a RoomSQLiteQuery per call. Every method wraps its work in a Callable run by
 * CoroutinesRoom.execute, which suspends the caller. Writes pass true so they run in Room's
 * transaction context; reads pass false plus a cancellation signal so a cancelled coroutine can
 * stop the query. Both reads turn rows into entities through one private cursor mapper.
 */
package ru.torbetra.ab.impl.data.db;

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

public final class AbCampaignsDao_Impl implements AbCampaignsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AbCampaignEntity> __insertionAdapterOfAbCampaignEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AbCampaignsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its statement once and rebinds it for each entity. Positions 1 to 5
    // follow the column list in createQuery.
    this.__insertionAdapterOfAbCampaignEntity = new EntityInsertionAdapter<AbCampaignEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ab_campaigns` (`id`,`isApplied`,`isForced`,`isValid`,`variants`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AbCampaignEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // SQLite has no boolean type, so each flag is stored as 1 or 0. The cursor mapper turns
        // any non-zero integer back into true.
        final int _tmp = entity.isApplied() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isForced() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.isValid() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        if (entity.getVariants() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVariants());
        }
      }
    };
    // A SharedSQLiteStatement hands out one compiled DELETE and must get it back through release,
    // which clear does in its outer finally.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ab_campaigns";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AbCampaignEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert commits only if setTransactionSuccessful is reached. If the adapter throws,
        // endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAbCampaignEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<AbCampaignEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities go into one transaction, so a failure on any row leaves none of the batch
          // written. An empty list commits nothing.
          __insertionAdapterOfAbCampaignEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after it ends, so it goes
        // back even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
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
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<AbCampaignEntity>> $completion) {
    final String _sql = "SELECT * FROM ab_campaigns";
    // There are no arguments to bind. The pooled query object is returned through release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AbCampaignEntity>>() {
      @Override
      public List<AbCampaignEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the cursor's row count, and an empty table gives an empty
          // list, not null.
          final List<AbCampaignEntity> _result = new ArrayList<AbCampaignEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityOfAbCampaignEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final String id, final Continuation<? super AbCampaignEntity> $completion) {
    final String _sql = "SELECT * FROM ab_campaigns WHERE id = ?";
    // There is one argument slot. A null id binds SQL NULL, and because id = NULL is never true in
    // SQL, the query then finds no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AbCampaignEntity>() {
      @Override
      public AbCampaignEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AbCampaignEntity _result;
          // Only the first row is read. Since id is the primary key, at most one row can match,
          // and with no match the result is null.
          if (_cursor.moveToFirst()) {
            _result = __entityOfAbCampaignEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private AbCampaignEntity __entityOfAbCampaignEntity(final Cursor _cursor) {
    // Columns are looked up by name on each call, so mapping works whatever column order SELECT *
    // returns, and it throws if a column is missing.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplied");
    final int _cursorIndexOfIsForced = CursorUtil.getColumnIndexOrThrow(_cursor, "isForced");
    final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
    final int _cursorIndexOfVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "variants");
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final boolean _tmpIsApplied = _cursor.getInt(_cursorIndexOfIsApplied) != 0;
    final boolean _tmpIsForced = _cursor.getInt(_cursorIndexOfIsForced) != 0;
    final boolean _tmpIsValid = _cursor.getInt(_cursorIndexOfIsValid) != 0;
    final String _tmpVariants;
    if (_cursor.isNull(_cursorIndexOfVariants)) {
      _tmpVariants = null;
    } else {
      _tmpVariants = _cursor.getString(_cursorIndexOfVariants);
    }
    return new AbCampaignEntity(_tmpId, _tmpIsApplied, _tmpIsForced, _tmpIsValid, _tmpVariants);
  }

  /**
   * The DAO needs no type converters. The database reports this empty list under the DAO's class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
