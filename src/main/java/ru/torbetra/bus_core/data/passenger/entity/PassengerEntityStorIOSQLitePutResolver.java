/*
 * Gives StorIO the queries and values it needs to store a PassengerEntity in the passengers table.
 * The insert names only the table, the update finds the row by id, and mapToContentValues supplies
 * the three columns for both.
 */
package ru.torbetra.bus_core.data.passenger.entity;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

/**
 * Generated code from StorIO.
 */
public class PassengerEntityStorIOSQLitePutResolver extends DefaultPutResolver<PassengerEntity> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PassengerEntity object) {
        // Only the table is named; the row's values come from mapToContentValues.
        return InsertQuery.builder()
                .table(PassengerEntityMeta.TABLE_NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PassengerEntity object) {
        // Updates only the row whose id equals the entity's id.
        return UpdateQuery.builder()
                .table(PassengerEntityMeta.TABLE_NAME)
                .where(PassengerEntityMeta.COLUMN_ID + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PassengerEntity object) {
        // The capacity of 3 matches the three columns: id, first name and last name.
        ContentValues contentValues = new ContentValues(3);
        // A null id is written as NULL, and on insert SQLite's INTEGER PRIMARY KEY AUTOINCREMENT
        // gives the row the next id.
        contentValues.put(PassengerEntityMeta.COLUMN_ID, object.id);
        contentValues.put(PassengerEntityMeta.COLUMN_FIRST_NAME, object.firstName);
        contentValues.put(PassengerEntityMeta.COLUMN_LAST_NAME, object.lastName);
        return contentValues;
    }
}
