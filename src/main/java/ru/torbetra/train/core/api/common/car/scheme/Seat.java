/*
 * A seat on the full car scheme: where it stands, its size, its level and the side its back faces.
 */
package ru.torbetra.train.core.api.common.car.scheme;

public class Seat {

    private Position position;
    private CarSchemeSize size;
    private String level;
    private String backPosition;

    public Position getPosition() {
        return position;
    }

    public CarSchemeSize getSize() {
        return size;
    }

    public String getLevel() {
        return level;
    }

    public String getBackPosition() {
        return backPosition;
    }
}
