/*
 * Joins the put, get and delete resolvers of PassengerEntity into one StorIO type mapping for the
 * passengers table.
 */
package ru.torbetra.bus_core.data.passenger.entity;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

/**
 * Generated code from StorIO.
 */
public class PassengerEntitySQLiteTypeMapping extends SQLiteTypeMapping<PassengerEntity> {
    public PassengerEntitySQLiteTypeMapping() {
        // The superclass takes the resolvers in the order put, get, delete.
        super(new PassengerEntityStorIOSQLitePutResolver(),
                new PassengerEntityStorIOSQLiteGetResolver(),
                new PassengerEntityStorIOSQLiteDeleteResolver());
    }
}
