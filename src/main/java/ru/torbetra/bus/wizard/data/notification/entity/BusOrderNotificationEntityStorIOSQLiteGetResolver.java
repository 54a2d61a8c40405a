/*
 * Builds a notification entity from the cursor's current row, looking each column up by name so
 * that the column order in the query does not matter.
 */
package ru.torbetra.bus.wizard.data.notification.entity;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class BusOrderNotificationEntityStorIOSQLiteGetResolver extends DefaultGetResolver<BusOrderNotificationEntity> {
    @NonNull
    @Override
    public BusOrderNotificationEntity mapFromCursor(@NonNull Cursor cursor) {
        BusOrderNotificationEntity object = new BusOrderNotificationEntity();

        // Checks for SQL NULL before reading, so a missing id stays null in the entity instead of
        // being turned into a number by getInt.
        final int idIndex = cursor.getColumnIndex(BusOrderNotificationEntityMeta.COLUMN_ID);
        if (!cursor.isNull(idIndex)) {
            object.id = cursor.getInt(cursor.getColumnIndex(BusOrderNotificationEntityMeta.COLUMN_ID));
        }

        // Text columns need no null check, because getString returns null for a NULL column value.
        object.externalId = cursor.getString(cursor.getColumnIndex(BusOrderNotificationEntityMeta.COLUMN_EXTERNAL_ID));
        object.orderHash = cursor.getString(cursor.getColumnIndex(BusOrderNotificationEntityMeta.COLUMN_HASH));
        object.title = cursor.getString(cursor.getColumnIndex(BusOrderNotificationEntityMeta.COLUMN_TITLE));
        object.shortMessage = cursor.getString(cursor.getColumnIndex(BusOrderNotificationEntityMeta.COLUMN_SHORT_MESSAGE));
        object.detailMessage = cursor.getString(cursor.getColumnIndex(BusOrderNotificationEntityMeta.COLUMN_DETAIL_MESSAGE));

        return object;
    }
}
