/*
 * Builds a BusSeat from the current row of a bus_seats cursor, reading each column by name.
 */
package ru.torbetra.bus_core.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

/**
 * Generated code from StorIO.
 */
public class BusSeatStorIOSQLiteGetResolver extends DefaultGetResolver<BusSeat> {
    @NonNull
    @Override
    public BusSeat mapFromCursor(@NonNull Cursor cursor) {
        // Starts from the no-argument constructor, so selected is false for every seat read back.
        BusSeat object = new BusSeat();
        final int idIndex = cursor.getColumnIndex(BusSeatMeta.COLUMN_ID);
        // The id is set only when the column holds a value; otherwise it stays null.
        if (!cursor.isNull(idIndex)) {
            object.id = cursor.getInt(cursor.getColumnIndex(BusSeatMeta.COLUMN_ID));
        }
        // line_id is NOT NULL in the table, so getInt reads a real line number.
        object.lineId = cursor.getInt(cursor.getColumnIndex(BusSeatMeta.COLUMN_LINE_ID));
        object.number = cursor.getString(cursor.getColumnIndex(BusSeatMeta.COLUMN_NUMBER));
        // number and type may be NULL; BusSeat.isFree counts a null type as free but a null number
        // as not bookable.
        object.type = cursor.getString(cursor.getColumnIndex(BusSeatMeta.COLUMN_TYPE));
        return object;
    }
}
