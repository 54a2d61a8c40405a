/*
 * Stores funnel events that failed to send, in a Room table keyed by an integer id. insert writes
 * the events, getAllByType reads them back per type with the oldest first, and they are removed
 * either singly by id or in bulk by age and type. Every write is a suspending call through
 * CoroutinesRoom inside an explicit transaction. The read runs outside a transaction with a
 * cancellation signal. One FunnelEventTypeConverter encodes and decodes the type column
 * everywhere.
 */
package ru.torbetra.analytics.impl.db;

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

import ru.torbetra.analytics.impl.funnel.common.db.FunnelEventTypeConverter;
import ru.torbetra.foundation.solution.analytics.EventType;

public final class FunnelFailedEventsDao_Impl implements FunnelFailedEventsDao {
  private final RoomDatabase __db;

  /**
   * This adapter is reused for every insert: it compiles the INSERT once and binds each entity's
   * fields by position.
   */
  private final EntityInsertionAdapter<FunnelFailedEventEntity> __insertionAdapterOfFunnelFailedEventEntity;

  /**
   * The converter is created here rather than supplied from outside, which is why
   * getRequiredConverters returns an empty list.
   */
  private final FunnelEventTypeConverter __funnelEventTypeConverter = new FunnelEventTypeConverter();

  /**
   * A shared statement is compiled once and handed out by acquire. Each use must call release so
   * that the next caller can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEventById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldEventsByTimestampAndType;

  public FunnelFailedEventsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFunnelFailedEventEntity = new EntityInsertionAdapter<FunnelFailedEventEntity>(__db) {
      @Override
      protected String createQuery() {
        // Because of OR REPLACE, inserting an entity whose id already exists overwrites that row
        // instead of failing on the key.
        return "INSERT OR REPLACE INTO `appsflyer_failed_events` (`id`,`eventName`,`params`,`timestamp`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final FunnelFailedEventEntity entity) {
        // Positions 1 to 5 follow the column list in createQuery. Changing one side without the
        // other would store values in the wrong columns.
        statement.bindLong(1, entity.getId());
        // A null name or null params is stored as SQL NULL and comes back as null from
        // getAllByType.
        if (entity.getEventName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEventName());
        }
        if (entity.getParams() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParams());
        }
        statement.bindLong(4, entity.getTimestamp());
        // The type enum is stored as the converter's integer, so every filter on type must encode
        // it with this same converter.
        statement.bindLong(5, __funnelEventTypeConverter.fromFunnelEventType(entity.getType()));
      }
    };
    this.__preparedStmtOfDeleteEventById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM appsflyer_failed_events WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldEventsByTimestampAndType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict: with a cutoff of 1000, a row stamped 999 is deleted, but a row
        // stamped exactly 1000 survives. Rows of other types are never touched.
        final String _query = "DELETE FROM appsflyer_failed_events WHERE timestamp < ? AND type = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final FunnelFailedEventEntity entity,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the block on Room's transaction executor. The block still opens its own
    // transaction so that the insert commits as a unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFunnelFailedEventEntity.insert(entity);
          // Without this call endTransaction rolls back, so an exception from insert leaves the
          // table unchanged.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteEventById(final int eventId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventById.acquire();
        // Deleting an id that does not exist changes no rows and raises no error.
        _stmt.bindLong(1, eventId);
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
          // The release sits in an outer finally so the shared statement goes back even if the
          // delete or the commit throws.
          __preparedStmtOfDeleteEventById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOldEventsByTimestampAndType(final long cutoffTimestamp,
      final EventType.Funnel.Type type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldEventsByTimestampAndType.acquire();
        _stmt.bindLong(1, cutoffTimestamp);
        _stmt.bindLong(2, __funnelEventTypeConverter.fromFunnelEventType(type));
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
          __preparedStmtOfDeleteOldEventsByTimestampAndType.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllByType(final EventType.Funnel.Type type,
      final Continuation<? super List<FunnelFailedEventEntity>> continuation) {
    final String _sql = "SELECT * FROM appsflyer_failed_events WHERE type = ? ORDER BY timestamp";
    // The query object is taken from Room's pool with room for one argument. It is released inside
    // the callable, so it serves a single execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __funnelEventTypeConverter.fromFunnelEventType(type));
    // The signal lets Room abort the running query when the calling coroutine is cancelled. false
    // means no transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FunnelFailedEventEntity>>() {
      @Override
      public List<FunnelFailedEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. A missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The list is sized from the row count, so a type with no rows yields an empty list,
          // never null.
          final List<FunnelFailedEventEntity> _result = new ArrayList<FunnelFailedEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            final String _tmpParams;
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmpParams = null;
            } else {
              _tmpParams = _cursor.getString(_cursorIndexOfParams);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final EventType.Funnel.Type _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __funnelEventTypeConverter.toFunnelEventType(_tmp);
            _result.add(new FunnelFailedEventEntity(_tmpId, _tmpEventName, _tmpParams, _tmpTimestamp, _tmpType));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query here frees both even when decoding a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
