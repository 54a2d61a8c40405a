/*
 * Turns a notification entity into a StorIO delete query for the row whose id column equals the
 * entity's id.
 */
package ru.torbetra.bus.wizard.data.notification.entity;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class BusOrderNotificationEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<BusOrderNotificationEntity> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull BusOrderNotificationEntity object) {
        // Deletion matches on id only, so the entity must carry the id read back from the table; a
        // matching external id alone does not select the row.
        return DeleteQuery.builder()
                .table(BusOrderNotificationEntityMeta.TABLE_NAME)
                .where(BusOrderNotificationEntityMeta.COLUMN_ID + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
