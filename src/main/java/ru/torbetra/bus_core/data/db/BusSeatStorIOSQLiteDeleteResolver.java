/*
 * Turns a BusSeat into a delete of its own row in bus_seats, finding the row by its primary key.
 */
package ru.torbetra.bus_core.data.db;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

/**
 * Generated code from StorIO.
 */
public class BusSeatStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<BusSeat> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull BusSeat object) {
        // Matches on id alone, so the seat must carry the id it was read or stored with; a seat
        // built by the three-argument constructor has none.
        return DeleteQuery.builder()
                .table(BusSeatMeta.TABLE_NAME)
                .where(BusSeatMeta.COLUMN_ID + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
