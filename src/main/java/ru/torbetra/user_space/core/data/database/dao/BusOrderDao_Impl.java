/*
 * Handles bus-order persistence in the BusOrderEntity table of a RoomDatabase: upsert, delete by
 * order id, delete all, and a lookup by order and account id. The constructor prepares an
 * insertion adapter and two reusable delete statements that share the database. The three writes
 * each open an explicit transaction, which commits only after setTransactionSuccessful. Every
 * method returns through CoroutinesRoom.execute with the caller's Continuation, so callers suspend
 * until the work finishes. Values are bound and read column by column in a fixed order, five
 * strings and one long timestamp.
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

import ru.torbetra.user_space.core.data.database.entity.BusOrderEntity;

public final class BusOrderDao_Impl implements BusOrderDao {
    private final RoomDatabase __db;
    /**
     * Owns the compiled upsert and the binding of a BusOrderEntity into it; insertOrUpdate is its
     * only user.
     */
    private final EntityInsertionAdapter<BusOrderEntity> __insertionAdapterOfBusOrderEntity;
    /**
     * Reusable compiled DELETE; every acquire must be paired with a release, which the delete
     * methods do in finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;

    public BusOrderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBusOrderEntity = new EntityInsertionAdapter<BusOrderEntity>(__db) {
            @Override
            protected String createQuery() {
                // A conflicting unique or primary key makes SQLite drop the old row and insert
                // this one, so saving an existing order overwrites it.
                return "INSERT OR REPLACE INTO `BusOrderEntity` (`order_id`,`account_id`,`last_update_timestamp`,`time_zone`,`locale_tag`,`order_json_model`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BusOrderEntity entity) {
                // Placeholders are numbered from 1 in the column order of the query above. Passing
                // null to bindString throws, so the entity's String fields must be non-null.
                statement.bindString(1, entity.getOrderId());
                statement.bindString(2, entity.getAccountId());
                // The long timestamp is stored as an integer and read back with getLong in the
                // lookup.
                statement.bindLong(3, entity.getLastUpdateTimestamp());
                statement.bindString(4, entity.getTimeZone());
                statement.bindString(5, entity.getLocaleTag());
                statement.bindString(6, entity.getOrderJsonModel());
            }
        };
        this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM BusOrderEntity WHERE order_id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM BusOrderEntity";
            }
        };
    }

    @Override
    public Object insertOrUpdate(final BusOrderEntity busOrderEntity, Continuation<? super Unit> $completion) {
        // Passing true runs the block as a write transaction on Room's transaction executor, away
        // from the caller's thread.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                BusOrderDao_Impl.this.__db.beginTransaction();
                try {
                    BusOrderDao_Impl.this.__insertionAdapterOfBusOrderEntity.insert(busOrderEntity);
                    // If insert throws, this line is skipped and endTransaction rolls the upsert
                    // back instead of committing it.
                    BusOrderDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BusOrderDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByOrderId(final String orderId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquire and bind come first, then the transaction. The outer finally returns the
                // statement whether or not the delete succeeds.
                SupportSQLiteStatement _stmt = BusOrderDao_Impl.this.__preparedStmtOfDeleteByOrderId.acquire();
                // Filters on order_id alone, so matching rows are deleted for all accounts, while
                // the lookup also requires an account id.
                _stmt.bindString(1, orderId);
                try {
                    BusOrderDao_Impl.this.__db.beginTransaction();
                    try {
                        // The number of removed rows is discarded; an unknown order id simply
                        // deletes nothing and returns Unit.
                        _stmt.executeUpdateDelete();
                        BusOrderDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        BusOrderDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    BusOrderDao_Impl.this.__preparedStmtOfDeleteByOrderId.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // No parameters to bind; running this statement removes every row in the table.
                SupportSQLiteStatement _stmt = BusOrderDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                try {
                    BusOrderDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        BusOrderDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        BusOrderDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    BusOrderDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getByOrderIdAndAccountId(final String orderId, final String accountId, Continuation<? super BusOrderEntity> $completion) {
        // Pooled query with two slots, filled with order id then account id; it is released in the
        // finally block inside call after the cursor is read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BusOrderEntity WHERE order_id = ? AND account_id = ? LIMIT 1", 2);
        _statement.bindString(1, orderId);
        _statement.bindString(2, accountId);
        // Lets coroutine cancellation abort the running query; false below runs the read without a
        // transaction.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<BusOrderEntity>() {
            @Override
            public BusOrderEntity call() throws Exception {
                BusOrderEntity _result;
                Cursor _cursor = DBUtil.query(BusOrderDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column positions are looked up by name before reading; a missing column
                    // makes getColumnIndexOrThrow fail early.
                    int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                    int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
                    int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
                    int _cursorIndexOfLocaleTag = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_tag");
                    int _cursorIndexOfOrderJsonModel = CursorUtil.getColumnIndexOrThrow(_cursor, "order_json_model");
                    // At most one row can come back; with no match, moveToFirst returns false and
                    // the result is null.
                    if (_cursor.moveToFirst()) {
                        String _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        String _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        long _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
                        String _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                        String _tmpLocaleTag = _cursor.getString(_cursorIndexOfLocaleTag);
                        String _tmpOrderJsonModel = _cursor.getString(_cursorIndexOfOrderJsonModel);
                        _result = new BusOrderEntity(_tmpOrderId, _tmpAccountId, _tmpLastUpdateTimestamp, _tmpTimeZone, _tmpLocaleTag, _tmpOrderJsonModel);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed first and the query returned to its pool, both in
                    // finally, so a failed read still frees them.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * No type converters are required, since every column is a plain String or long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
