/*
 * Room implementation of NotificationsDao over the notifications table. Rows are read straight
 * into NotificationEntity; the type column holds NotificationTypeConverter's codes (chat is 0).
 * Writes run through CoroutinesRoom in a transaction, the unread counters can also be observed as
 * flows that rerun whenever the table changes.
 */
package ru.torbetra.app_stores_services_api.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ru.torbetra.app_stores_services_api.domain.Push;
import ru.torbetra.foundation.models.collections.list.NonEmptyList;

public final class NotificationsDao_Impl implements NotificationsDao {
  /**
   * The code under which CHAT rows are stored. It must equal the CHAT case of typeCode, because
   * the chat queries below splice this number into their SQL text instead of binding it.
   */
  private static final int CHAT_TYPE = 0;

  /**
   * The database on which every query, pooled statement and transaction of this class runs.
   */
  private final RoomDatabase __db;

  /**
   * Writes one NotificationEntity with INSERT OR REPLACE, binding its fields in the column order
   * of that query.
   */
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  /**
   * Each shared statement holds one UPDATE or DELETE with no arguments. executeUpdate borrows it
   * for a single run and then gives it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllAsRead;

  private final SharedSQLiteStatement __preparedStmtOfMarkChatNotificationsAsRead;

  private final SharedSQLiteStatement __preparedStmtOfClearAllMessages;

  /**
   * The insert adapter and the three shared statements are built once here and reused by every
   * later call.
   */
  public NotificationsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so an entity without an id does not collide with
        // a row whose id is 0, and the database can assign a key. Any other id that is already
        // stored makes OR REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`messageCenterId`,`title`,`text`,`date`,`isRead`,`deepLink`,`url`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final NotificationEntity entity) {
        // Indexes 1 to 9 follow the column list of createQuery. A new column must be added to both
        // at the same position.
        statement.bindLong(1, entity.getId());
        bindNullable(statement, 2, entity.getMessageCenterId());
        bindNullable(statement, 3, entity.getTitle());
        statement.bindString(4, entity.getText());
        statement.bindLong(5, entity.getDate());
        // isRead is stored as 1 or 0. The read path treats any non-zero value as true.
        statement.bindLong(6, entity.isRead() ? 1 : 0);
        bindNullable(statement, 7, entity.getDeepLink());
        bindNullable(statement, 8, entity.getUrl());
        // For example, a TRANSACTION notification binds 2 here.
        statement.bindLong(9, typeCode(entity.getType()));
      }
    };
    this.__preparedStmtOfMarkAllAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE notifications SET isRead = 1 WHERE isRead = 0";
      }
    };
    this.__preparedStmtOfMarkChatNotificationsAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks only unread rows whose type code is 0. Unread rows of other types stay unread.
        return "UPDATE notifications SET isRead = 1 WHERE isRead = 0 AND type = " + CHAT_TYPE;
      }
    };
    this.__preparedStmtOfClearAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM notifications";
      }
    };
  }

  /**
   * Nullable text columns go through here. A null value binds SQL NULL, and the read path turns it
   * back into null through isNull.
   */
  private static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * CHAT, MARKETING, TRANSACTION and INFO get codes 0 to 3, and every other constant gets 4.
   * typeOf reverses this mapping: for example, INFO is stored as 3 and read back as INFO.
   */
  private static int typeCode(final Push.Type type) {
    switch (type) {
      case CHAT: return 0;
      case MARKETING: return 1;
      case TRANSACTION: return 2;
      case INFO: return 3;
      default: return 4;
    }
  }

  /**
   * Any code outside 0 to 3, such as 4 or a value written elsewhere, reads as DEFAULT, so a row
   * with an unknown code still loads.
   */
  private static Push.Type typeOf(final int code) {
    switch (code) {
      case 0: return Push.Type.CHAT;
      case 1: return Push.Type.MARKETING;
      case 2: return Push.Type.TRANSACTION;
      case 3: return Push.Type.INFO;
      default: return Push.Type.DEFAULT;
    }
  }

  @Override
  public Object insert(final NotificationEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction commits only after insert returns, so an insert that throws
        // leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getWithOffsetAndLimit(final int offset, final int pageLimit,
      final Continuation<? super List<NotificationEntity>> continuation) {
    // Rows come newest first. LIMIT is bound before OFFSET because of the placeholder order. For
    // example, offset 20 with pageLimit 10 gives the 21st to 30th newest rows, and an offset past
    // the end gives an empty list.
    final String _sql = "SELECT * FROM notifications ORDER BY date DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, pageLimit);
    _statement.bindLong(2, offset);
    // Lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the row loop. getColumnIndexOrThrow
          // fails at once if the table lacks one of the columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCenterId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new NotificationEntity(
                _cursor.getInt(_cursorIndexOfId),
                _cursor.isNull(_cursorIndexOfMessageCenterId) ? null : _cursor.getString(_cursorIndexOfMessageCenterId),
                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                _cursor.getString(_cursorIndexOfText),
                _cursor.getLong(_cursorIndexOfDate),
                _cursor.getInt(_cursorIndexOfIsRead) != 0,
                _cursor.isNull(_cursorIndexOfDeepLink) ? null : _cursor.getString(_cursorIndexOfDeepLink),
                _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl),
                typeOf(_cursor.getInt(_cursorIndexOfType))));
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when a row fails to read,
          // which returns the query object to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUnreadCount(final Continuation<? super Long> continuation) {
    return count("SELECT COUNT(*) FROM notifications WHERE isRead = 0", continuation);
  }

  @Override
  public Object getChatUnreadRowCount(final Continuation<? super Long> continuation) {
    // Counts unread rows of type code 0 only.
    return count("SELECT COUNT(*) FROM notifications WHERE isRead = 0 AND type = " + CHAT_TYPE, continuation);
  }

  /**
   * Shared by the two one-shot counters. It runs the fixed SQL once through a pooled query without
   * arguments, then releases that query.
   */
  private Object count(final String _sql, final Continuation<? super Long> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) returns one row, and the fallback gives 0 if the cursor still comes back
          // empty.
          return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<Long> observeCommonUnreadRowCount() {
    // Counts unread rows of every type except chat. Every row written here has a type code, so
    // this count plus the chat count equals getUnreadCount.
    return observeCount("SELECT COUNT(*) FROM notifications WHERE isRead = 0 AND type != " + CHAT_TYPE);
  }

  @Override
  public Flow<Long> observeChatUnreadRowCount() {
    return observeCount("SELECT COUNT(*) FROM notifications WHERE isRead = 0 AND type = " + CHAT_TYPE);
  }

  /**
   * createFlow reruns the callable each time the notifications table changes. Each run therefore
   * only closes its cursor and keeps the statement for the next emission.
   */
  private Flow<Long> observeCount(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"notifications"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only here, once the callable itself is collected, because
      // every rerun of the flow needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object markAllAsRead(final Continuation<? super Unit> continuation) {
    return executeUpdate(__preparedStmtOfMarkAllAsRead, continuation);
  }

  @Override
  public Object markChatNotificationsAsRead(final Continuation<? super Unit> continuation) {
    return executeUpdate(__preparedStmtOfMarkChatNotificationsAsRead, continuation);
  }

  @Override
  public Object clearAllMessages(final Continuation<? super Unit> continuation) {
    return executeUpdate(__preparedStmtOfClearAllMessages, continuation);
  }

  /**
   * The compiled statement is borrowed from the shared statement. The inner finally ends the
   * transaction, so a failed update rolls back. The outer finally gives the statement back even
   * when the update or the commit throws.
   */
  private Object executeUpdate(final SharedSQLiteStatement statement,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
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
          statement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the notifications whose message center id is one of [ids] and gives how many went.
   */
  @Override
  public Object deleteMessages(final NonEmptyList<String> ids,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM notifications WHERE messageCenterId IN (");
        // NonEmptyList ensures at least one placeholder, so the SQL never ends in an empty IN ().
        // For example, ids a and b give IN (?,?), with a bound at index 1 and b at index 2.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // The returned value is the number of rows deleted, or 0 when no id matched.
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The list is empty because Push.Type is mapped by typeCode and typeOf inside this class, so no
   * converter class is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
