/*
 * Keeps air-order rows in the AviaOrderEntity table and reads them back through a RoomDatabase.
 * Each operation is a suspend-style method: it takes a Continuation and hands a Callable to
 * CoroutinesRoom.execute. The constructor builds one insertion adapter and two shared delete
 * statements, all tied to the same database. The write methods reuse these objects inside their
 * own transactions. The single lookup runs outside a transaction and carries a cancellation
 * signal. All columns are stored as strings except the timestamp, which is written and read as a
 * long.
 */
package ru.torbetra.user_space.core.data.database.dao;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.torbetra.user_space.core.data.database.entity.AviaOrderEntity;

public final class AviaOrderDao_Impl implements AviaOrderDao {
    private final RoomDatabase __db;
    /**
     * Compiles the upsert once per DAO and binds an entity's six properties into it; only
     * insertOrUpdate uses it.
     */
    private final EntityInsertionAdapter<AviaOrderEntity> __insertionAdapterOfAviaOrderEntity;
    /**
     * Cached compiled DELETE; acquire lends the statement out and release must follow so later
     * calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;

    public AviaOrderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAviaOrderEntity = new EntityInsertionAdapter<AviaOrderEntity>(__db) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE deletes any row that clashes on a unique or primary key and
                // inserts the new one, so one method covers both insert and update.
                return "INSERT OR REPLACE INTO `AviaOrderEntity` (`order_id`,`account_id`,`last_update_timestamp`,`time_zone`,`locale_tag`,`order_json_model`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AviaOrderEntity entity) {
                // Bind indices are 1-based and must follow the column order of createQuery.
                // bindString rejects null, so every String property must be non-null when saved.
                statement.bindString(1, entity.getOrderId());
                statement.bindString(2, entity.getAccountId());
                // The timestamp goes in as an integer and is read back with getLong in the lookup
                // below.
                statement.bindLong(3, entity.getLastUpdateTimestamp());
                statement.bindString(4, entity.getTimeZone());
                statement.bindString(5, entity.getLocaleTag());
                statement.bindString(6, entity.getOrderJsonModel());
            }
        };
        this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM AviaOrderEntity WHERE order_id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM AviaOrderEntity";
            }
        };
    }

    @Override
    public Object insertOrUpdate(final AviaOrderEntity aviaOrderEntity, Continuation<? super Unit> $completion) {
        // The true flag makes Room run the callable as a write transaction on its transaction
        // executor instead of the caller's thread.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                AviaOrderDao_Impl.this.__db.beginTransaction();
                try {
                    AviaOrderDao_Impl.this.__insertionAdapterOfAviaOrderEntity.insert(aviaOrderEntity);
                    // Marks the commit; if insert throws, this line is skipped and endTransaction
                    // in the finally block rolls the write back.
                    AviaOrderDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AviaOrderDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByOrderId(final String orderId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is bound before the transaction opens. The outer finally releases
                // it even when the delete or commit throws, so the shared statement is never left
                // checked out.
                SupportSQLiteStatement _stmt = AviaOrderDao_Impl.this.__preparedStmtOfDeleteByOrderId.acquire();
                // Only order_id is matched, so rows with this order id are removed for every
                // account, unlike the lookup, which also filters by account.
                _stmt.bindString(1, orderId);
                try {
                    AviaOrderDao_Impl.this.__db.beginTransaction();
                    try {
                        // The affected-row count is discarded; deleting an id that has no row
                        // still completes normally with Unit.
                        _stmt.executeUpdateDelete();
                        AviaOrderDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AviaOrderDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    AviaOrderDao_Impl.this.__preparedStmtOfDeleteByOrderId.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // This statement has no parameters, so it is run as soon as it is acquired and
                // empties the whole table.
                SupportSQLiteStatement _stmt = AviaOrderDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                try {
                    AviaOrderDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        AviaOrderDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AviaOrderDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    AviaOrderDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getByOrderIdAndAccountId(final String orderId, final String accountId, Continuation<? super AviaOrderEntity> $completion) {
        // Takes a pooled query with two argument slots and binds order id then account id in
        // placeholder order; the finally block inside call releases it exactly once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AviaOrderEntity WHERE order_id = ? AND account_id = ? LIMIT 1", 2);
        _statement.bindString(1, orderId);
        _statement.bindString(2, accountId);
        // Lets coroutine cancellation interrupt the running query; the false flag below means the
        // read is not wrapped in a transaction.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<AviaOrderEntity>() {
            @Override
            public AviaOrderEntity call() throws Exception {
                AviaOrderEntity _result;
                Cursor _cursor = DBUtil.query(AviaOrderDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once before any row is read; a missing
                    // column makes getColumnIndexOrThrow throw before any value is read.
                    int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                    int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
                    int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
                    int _cursorIndexOfLocaleTag = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_tag");
                    int _cursorIndexOfOrderJsonModel = CursorUtil.getColumnIndexOrThrow(_cursor, "order_json_model");
                    // LIMIT 1 leaves at most one row; when nothing matches both ids, moveToFirst
                    // is false and the caller resumes with null.
                    if (_cursor.moveToFirst()) {
                        String _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        String _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        long _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
                        String _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                        String _tmpLocaleTag = _cursor.getString(_cursorIndexOfLocaleTag);
                        String _tmpOrderJsonModel = _cursor.getString(_cursorIndexOfOrderJsonModel);
                        _result = new AviaOrderEntity(_tmpOrderId, _tmpAccountId, _tmpLastUpdateTimestamp, _tmpTimeZone, _tmpLocaleTag, _tmpOrderJsonModel);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and then returning the query to its pool in finally frees
                    // both even when reading a column throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Empty because every column maps directly to a String or a long, so no converter classes are
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
