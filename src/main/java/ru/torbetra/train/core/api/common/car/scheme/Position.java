/*
 * The top left corner of an element on a car scheme picture.
 */
package ru.torbetra.train.core.api.common.car.scheme;

public class Position {

    private int x;
    private int y;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
