/*
 * Opens the bus_local.db database, creates the seat, passenger and order notification tables on
 * first use, and rebuilds them when the version changes. Each table's CREATE statement and name
 * come from its own Meta class.
 */
package ru.torbetra.bus_core.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ru.torbetra.bus.wizard.data.notification.entity.BusOrderNotificationEntityMeta;
import ru.torbetra.bus_core.data.passenger.entity.PassengerEntityMeta;

/** The bus wizard's local database: the seat scheme, saved passengers and order notifications. */
public class LocalDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "bus_local.db";
    /**
     * Raising this number makes onUpgrade run on devices that have the database, and that drops
     * every table.
     */
    private static final int DATABASE_VERSION = 1;

    public LocalDbHelper(Context context) {
        // The null factory means the default cursor factory is used.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A new table needs a line here and a matching DROP in onUpgrade.
        db.execSQL(BusSeatMeta.getCreateTableQuery());
        db.execSQL(PassengerEntityMeta.getCreateTableQuery());
        db.execSQL(BusOrderNotificationEntityMeta.getCreateTableQuery());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Nothing is migrated: all seats, saved passengers and notifications are deleted, whatever
        // the old and new versions are.
        db.execSQL("DROP TABLE IF EXISTS " + BusSeatMeta.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + PassengerEntityMeta.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + BusOrderNotificationEntityMeta.TABLE_NAME);
        // Recreates the three tables with the current schema.
        onCreate(db);
    }
}
