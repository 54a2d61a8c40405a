/*
 * Records where one seat sits: its LevelType, its StoreyType (first or second) and the coupe it
 * belongs to as a string. Only the three-argument constructor sets these fields.
 */
package ru.torbetra.train.core.api.common.car.seat;

import ru.torbetra.core.data.api.train.common.car.seat.LevelType;

public class SeatInfoItem {

    private LevelType level;

    private StoreyType storey;

    private String coupe;

    public SeatInfoItem(LevelType level, StoreyType storey, String coupe) {
        this.level = level;
        this.storey = storey;
        this.coupe = coupe;
    }

    public SeatInfoItem() {
    }

    public LevelType getLevel() {
        return level;
    }

    public StoreyType getStorey() {
        return storey;
    }

    public String getCoupe() {
        return coupe;
    }
}
