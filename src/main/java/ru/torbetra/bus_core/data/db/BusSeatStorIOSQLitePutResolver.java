/*
 * Gives StorIO the queries and values it needs to store a BusSeat in bus_seats. The insert names
 * only the table, the update finds the row by id, and mapToContentValues supplies the column
 * values for both.
 */
package ru.torbetra.bus_core.data.db;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

/**
 * Generated code from StorIO.
 */
public class BusSeatStorIOSQLitePutResolver extends DefaultPutResolver<BusSeat> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull BusSeat object) {
        // Only the table is named here; the row's values come from mapToContentValues.
        return InsertQuery.builder()
                .table(BusSeatMeta.TABLE_NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull BusSeat object) {
        // Updates only the row whose id equals the seat's id.
        return UpdateQuery.builder()
                .table(BusSeatMeta.TABLE_NAME)
                .where(BusSeatMeta.COLUMN_ID + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull BusSeat object) {
        // The capacity of 4 matches the four stored columns; selected is left out, so a seat's
        // choice on screen is not saved.
        ContentValues contentValues = new ContentValues(4);
        // A null id is written as NULL, and on insert SQLite's INTEGER PRIMARY KEY AUTOINCREMENT
        // gives the row the next id.
        contentValues.put(BusSeatMeta.COLUMN_ID, object.id);
        contentValues.put(BusSeatMeta.COLUMN_LINE_ID, object.lineId);
        contentValues.put(BusSeatMeta.COLUMN_NUMBER, object.number);
        contentValues.put(BusSeatMeta.COLUMN_TYPE, object.type);
        return contentValues;
    }
}
