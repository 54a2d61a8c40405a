/*
 * A compartment on the full car scheme, with its number and the storey it is on.
 */
package ru.torbetra.train.core.api.common.car.scheme;

public class Coupe {

    private Position position;
    private CarSchemeSize size;
    private int coupeNumber;
    private int floor;

    public Position getPosition() {
        return position;
    }

    public CarSchemeSize getSize() {
        return size;
    }

    public int getCoupeNumber() {
        return coupeNumber;
    }

    public int getFloor() {
        return floor;
    }
}
