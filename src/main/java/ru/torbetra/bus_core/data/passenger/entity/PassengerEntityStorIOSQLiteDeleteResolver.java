/*
 * Turns a PassengerEntity into a delete of its own row in the passengers table, finding the row by
 * id.
 */
package ru.torbetra.bus_core.data.passenger.entity;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

/**
 * Generated code from StorIO.
 */
public class PassengerEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PassengerEntity> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PassengerEntity object) {
        // Matches on id alone, so only an entity that holds its stored id deletes its row; a fresh
        // entity has a null id.
        return DeleteQuery.builder()
                .table(PassengerEntityMeta.TABLE_NAME)
                .where(PassengerEntityMeta.COLUMN_ID + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
