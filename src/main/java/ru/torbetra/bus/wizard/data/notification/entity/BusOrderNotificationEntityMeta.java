/*
 * Table and column names for bus order notifications, plus the SQL that creates the table. The
 * entity annotations and the resolvers refer to these constants, so a name changed here changes
 * everywhere.
 */
package ru.torbetra.bus.wizard.data.notification.entity;

public class BusOrderNotificationEntityMeta {
    public static final String TABLE_NAME = "bus_order_notification";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_EXTERNAL_ID = "external_id";
    public static final String COLUMN_HASH = "order_hash";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_SHORT_MESSAGE = "short_message";
    public static final String COLUMN_DETAIL_MESSAGE = "full_message";

    /**
     * Column order here differs from the constants but is harmless, because every access is by
     * name. On an external_id clash, REPLACE deletes the old row and inserts the new one.
     */
    public static String getCreateTableQuery() {
        return  "CREATE TABLE " + TABLE_NAME + "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_EXTERNAL_ID + " TEXT,"
                + COLUMN_TITLE + " TEXT,"
                + COLUMN_HASH + " TEXT,"
                + COLUMN_SHORT_MESSAGE + " TEXT,"
                + COLUMN_DETAIL_MESSAGE + " TEXT" +
                ",  UNIQUE(" + COLUMN_EXTERNAL_ID + ") ON CONFLICT REPLACE)";
    }
}
