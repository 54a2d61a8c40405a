/*
 * Builds a PassengerEntity from the current row of a passengers cursor, reading each column by its
 * name.
 */
package ru.torbetra.bus_core.data.passenger.entity;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

/**
 * Generated code from StorIO.
 */
public class PassengerEntityStorIOSQLiteGetResolver extends DefaultGetResolver<PassengerEntity> {
    @NonNull
    @Override
    public PassengerEntity mapFromCursor(@NonNull Cursor cursor) {
        PassengerEntity object = new PassengerEntity();
        // The id index is looked up once for the null check below.
        final int idIndex = cursor.getColumnIndex(PassengerEntityMeta.COLUMN_ID);
        // The id is set only when the column holds a value, so it stays null otherwise.
        if (!cursor.isNull(idIndex)) {
            object.id = cursor.getInt(cursor.getColumnIndex(PassengerEntityMeta.COLUMN_ID));
        }
        object.firstName = cursor.getString(cursor.getColumnIndex(PassengerEntityMeta.COLUMN_FIRST_NAME));
        // Both name columns may be NULL, and the fields then stay null.
        object.lastName = cursor.getString(cursor.getColumnIndex(PassengerEntityMeta.COLUMN_LAST_NAME));
        return object;
    }
}
