/*
 * Tells StorIO how to save a notification entity: which table to insert into, how to target an
 * existing row for an update, and which column values to write.
 */
package ru.torbetra.bus.wizard.data.notification.entity;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class BusOrderNotificationEntityStorIOSQLitePutResolver extends DefaultPutResolver<BusOrderNotificationEntity> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull BusOrderNotificationEntity object) {
        // Names only the table; the inserted values come from mapToContentValues.
        return InsertQuery.builder()
                .table(BusOrderNotificationEntityMeta.TABLE_NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull BusOrderNotificationEntity object) {
        // Targets the existing row by id, the same key the delete resolver uses.
        return UpdateQuery.builder()
                .table(BusOrderNotificationEntityMeta.TABLE_NAME)
                .where(BusOrderNotificationEntityMeta.COLUMN_ID + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull BusOrderNotificationEntity object) {
        // The initial capacity of 6 matches the six columns written below.
        ContentValues contentValues = new ContentValues(6);

        // A null id is written as NULL, which SQLite replaces with a newly assigned id on insert.
        contentValues.put(BusOrderNotificationEntityMeta.COLUMN_ID, object.id);
        contentValues.put(BusOrderNotificationEntityMeta.COLUMN_EXTERNAL_ID, object.externalId);
        contentValues.put(BusOrderNotificationEntityMeta.COLUMN_HASH, object.orderHash);
        contentValues.put(BusOrderNotificationEntityMeta.COLUMN_TITLE, object.title);
        contentValues.put(BusOrderNotificationEntityMeta.COLUMN_SHORT_MESSAGE, object.shortMessage);
        contentValues.put(BusOrderNotificationEntityMeta.COLUMN_DETAIL_MESSAGE, object.detailMessage);

        return contentValues;
    }
}
