/*
 * Holds one stored passenger row: its id and first and last name, read and written by the
 * resolvers in this package.
 */
package ru.torbetra.bus_core.data.passenger.entity;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/** A passenger saved on the device. */
@StorIOSQLiteType(table = PassengerEntityMeta.TABLE_NAME)
public class PassengerEntity {

    /**
     * Package-private, so the resolvers set it directly; it stays null until the row is read back
     * from the table.
     */
    @StorIOSQLiteColumn(key = true, name = PassengerEntityMeta.COLUMN_ID)
    Integer id;

    @StorIOSQLiteColumn(name = PassengerEntityMeta.COLUMN_FIRST_NAME)
    String firstName;

    /**
     * Both name columns are TEXT with no NOT NULL, so either may be null.
     */
    @StorIOSQLiteColumn(name = PassengerEntityMeta.COLUMN_LAST_NAME)
    String lastName;
}
