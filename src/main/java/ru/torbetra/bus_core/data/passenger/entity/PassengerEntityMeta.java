package ru.torbetra.bus_core.data.passenger.entity;

/** The passengers table: passengers saved on the device for the bus booking forms. */
public class PassengerEntityMeta {

    public static final String TABLE_NAME = "passengers";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_FIRST_NAME = "first_name";
    public static final String COLUMN_LAST_NAME = "last_name";

    public static String getCreateTableQuery() {
        return "CREATE TABLE " + TABLE_NAME + "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_FIRST_NAME + " TEXT,"
                + COLUMN_LAST_NAME + " TEXT)";
    }
}
