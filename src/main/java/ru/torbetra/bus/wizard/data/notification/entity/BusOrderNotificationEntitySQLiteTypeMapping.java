/*
 * Bundles the put, get and delete resolvers for BusOrderNotificationEntity into one StorIO type
 * mapping, so the entity can be registered as a single unit.
 */
package ru.torbetra.bus.wizard.data.notification.entity;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class BusOrderNotificationEntitySQLiteTypeMapping extends SQLiteTypeMapping<BusOrderNotificationEntity> {

    public BusOrderNotificationEntitySQLiteTypeMapping() {
        super(new BusOrderNotificationEntityStorIOSQLitePutResolver(),
                new BusOrderNotificationEntityStorIOSQLiteGetResolver(),
                new BusOrderNotificationEntityStorIOSQLiteDeleteResolver());
    }
}
