/*
 * Reads and writes hotel-order rows in the HotelOrderEntity table of a RoomDatabase. Callers
 * suspend on each operation via a Continuation passed to CoroutinesRoom.execute. Writes go through
 * objects built once in the constructor, an upsert adapter and two shared delete statements. Each
 * write wraps its single statement in an explicit transaction that commits only when
 * setTransactionSuccessful is reached. The lookup binds two ids into a pooled query and maps the
 * first row, if any, back into an entity. Five columns are strings and one, the update timestamp,
 * is a long.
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

import ru.torbetra.user_space.core.data.database.entity.HotelOrderEntity;

public final class HotelOrderDao_Impl implements HotelOrderDao {
    private final RoomDatabase __db;
    /**
     * Prepared once, this adapter compiles the upsert and copies a HotelOrderEntity's fields into
     * it for insertOrUpdate.
     */
    private final EntityInsertionAdapter<HotelOrderEntity> __insertionAdapterOfHotelOrderEntity;
    /**
     * Cached compiled DELETE statement; callers acquire it, run it, then release it in finally so
     * it can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;

    public HotelOrderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHotelOrderEntity = new EntityInsertionAdapter<HotelOrderEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE swaps out any existing row with a clashing unique or primary key, so
                // this insert also acts as an update.
                return "INSERT OR REPLACE INTO `HotelOrderEntity` (`order_id`,`account_id`,`last_update_timestamp`,`time_zone`,`locale_tag`,`order_json_model`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, HotelOrderEntity entity) {
                // Index n binds the nth column named in createQuery, counting from 1. bindString
                // throws on null, so all String fields must be set before saving.
                statement.bindString(1, entity.getOrderId());
                statement.bindString(2, entity.getAccountId());
                // Stored as an integer, matching the getLong read in the lookup below.
                statement.bindLong(3, entity.getLastUpdateTimestamp());
                statement.bindString(4, entity.getTimeZone());
                statement.bindString(5, entity.getLocaleTag());
                statement.bindString(6, entity.getOrderJsonModel());
            }
        };
        this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM HotelOrderEntity WHERE order_id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM HotelOrderEntity";
            }
        };
    }

    @Override
    public Object insertOrUpdate(final HotelOrderEntity hotelOrderEntity, Continuation<? super Unit> $completion) {
        // With true, Room runs this block as a write transaction on its transaction executor
        // rather than on the calling thread.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                HotelOrderDao_Impl.this.__db.beginTransaction();
                try {
                    HotelOrderDao_Impl.this.__insertionAdapterOfHotelOrderEntity.insert(hotelOrderEntity);
                    // Reached only if insert did not throw; otherwise endTransaction in finally
                    // rolls the upsert back.
                    HotelOrderDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HotelOrderDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByOrderId(final String orderId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired and bound outside the transaction. The outer finally
                // releases it even if the delete or commit fails.
                SupportSQLiteStatement _stmt = HotelOrderDao_Impl.this.__preparedStmtOfDeleteByOrderId.acquire();
                // Matches order_id only, so a given order id is deleted under every account,
                // whereas the lookup also checks account_id.
                _stmt.bindString(1, orderId);
                try {
                    HotelOrderDao_Impl.this.__db.beginTransaction();
                    try {
                        // The row count is not used; a missing order id just deletes nothing and
                        // the call still resolves to Unit.
                        _stmt.executeUpdateDelete();
                        HotelOrderDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        HotelOrderDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    HotelOrderDao_Impl.this.__preparedStmtOfDeleteByOrderId.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // This statement binds nothing and removes every row in the table when executed.
                SupportSQLiteStatement _stmt = HotelOrderDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                try {
                    HotelOrderDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        HotelOrderDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        HotelOrderDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    HotelOrderDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getByOrderIdAndAccountId(final String orderId, final String accountId, Continuation<? super HotelOrderEntity> $completion) {
        // A pooled query sized for two arguments, bound in placeholder order (order id, then
        // account id); it is released once, in finally inside call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HotelOrderEntity WHERE order_id = ? AND account_id = ? LIMIT 1", 2);
        _statement.bindString(1, orderId);
        _statement.bindString(2, accountId);
        // Coroutine cancellation can stop the query through this signal; the false flag below
        // keeps the read out of a transaction.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<HotelOrderEntity>() {
            @Override
            public HotelOrderEntity call() throws Exception {
                HotelOrderEntity _result;
                Cursor _cursor = DBUtil.query(HotelOrderDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column indices are looked up by name before reading; getColumnIndexOrThrow
                    // throws if the result lacks one of these columns.
                    int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                    int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
                    int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
                    int _cursorIndexOfLocaleTag = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_tag");
                    int _cursorIndexOfOrderJsonModel = CursorUtil.getColumnIndexOrThrow(_cursor, "order_json_model");
                    // The query returns at most one row; an empty result sends the caller null
                    // instead of an entity.
                    if (_cursor.moveToFirst()) {
                        String _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        String _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        long _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
                        String _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                        String _tmpLocaleTag = _cursor.getString(_cursorIndexOfLocaleTag);
                        String _tmpOrderJsonModel = _cursor.getString(_cursorIndexOfOrderJsonModel);
                        _result = new HotelOrderEntity(_tmpOrderId, _tmpAccountId, _tmpLastUpdateTimestamp, _tmpTimeZone, _tmpLocaleTag, _tmpOrderJsonModel);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Both the cursor and the pooled query are freed in finally, so a failure
                    // while mapping columns still frees them.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns an empty list because each column maps straight to a String or long, so no
     * converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
