package ru.torbetra.bus_core.data.db;

/** The bus_seats table: the seat scheme of the offer being booked, one row a seat, by line. */
public class BusSeatMeta {

    public static final String TABLE_NAME = "bus_seats";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_LINE_ID = "line_id";
    public static final String COLUMN_NUMBER = "number";
    public static final String COLUMN_TYPE = "type";

    public static String getCreateTableQuery() {
        return "CREATE TABLE " + TABLE_NAME + "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_LINE_ID + " INTEGER NOT NULL,"
                + COLUMN_NUMBER + " TEXT,"
                + COLUMN_TYPE + " TEXT)";
    }
}
