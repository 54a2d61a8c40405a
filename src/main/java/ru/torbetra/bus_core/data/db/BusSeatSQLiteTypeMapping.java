/*
 * Puts the put, get and delete resolvers for BusSeat into one StorIO type mapping, so all seat
 * storage goes through the bus_seats layout.
 */
package ru.torbetra.bus_core.data.db;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

/**
 * Generated code from StorIO.
 */
public class BusSeatSQLiteTypeMapping extends SQLiteTypeMapping<BusSeat> {
    public BusSeatSQLiteTypeMapping() {
        // The superclass takes the resolvers in the order put, get, delete.
        super(new BusSeatStorIOSQLitePutResolver(),
                new BusSeatStorIOSQLiteGetResolver(),
                new BusSeatStorIOSQLiteDeleteResolver());
    }
}
