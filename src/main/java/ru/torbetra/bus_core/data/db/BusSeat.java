package ru.torbetra.bus_core.data.db;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * One place of a bus seat scheme: its line, its number and its type (FREE, or another state such
 * as BUSY; null counts as free). selected is the user's choice on screen and is not stored.
 */
@StorIOSQLiteType(table = BusSeatMeta.TABLE_NAME)
public class BusSeat {

    public static final String TYPE_FREE = "FREE";

    @StorIOSQLiteColumn(key = true, name = BusSeatMeta.COLUMN_ID)
    Integer id;

    @StorIOSQLiteColumn(name = BusSeatMeta.COLUMN_LINE_ID)
    int lineId;

    @StorIOSQLiteColumn(name = BusSeatMeta.COLUMN_NUMBER)
    String number;

    @StorIOSQLiteColumn(name = BusSeatMeta.COLUMN_TYPE)
    String type;

    private boolean selected;

    public BusSeat() {
    }

    public BusSeat(int lineId, String number, String type) {
        this.lineId = lineId;
        this.number = number;
        this.type = type;
    }

    public Integer getId() {
        return id;
    }

    public int getLineId() {
        return lineId;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    /** Free to choose: no type or FREE, and a number to book it by. */
    public boolean isFree() {
        return (type == null || TYPE_FREE.equals(type)) && number != null && !number.trim().isEmpty();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The seat's number: the seat choice lists the chosen seats through it ("Места 1, 2"). */
    @Override
    public String toString() {
        return number;
    }
}
