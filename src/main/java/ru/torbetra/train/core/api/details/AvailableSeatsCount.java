/*
 * Holds free-seat counts for the top, bottom, top side and bottom side positions, plus a separate
 * overall count that no method here derives from the other four.
 */
package ru.torbetra.train.core.api.details;

public class AvailableSeatsCount {
    private int top;
    private int bottom;
    private int topSide;
    private int bottomSide;
    private int all;

    public int getAll() {
        return all;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    public int getTopSide() {
        return topSide;
    }

    public int getBottomSide() {
        return bottomSide;
    }
}
