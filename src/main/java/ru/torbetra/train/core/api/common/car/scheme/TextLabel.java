/*
 * A place for a text label on the full car scheme.
 */
package ru.torbetra.train.core.api.common.car.scheme;

public class TextLabel {

    private Position position;
    private CarSchemeSize size;

    public Position getPosition() {
        return position;
    }

    public CarSchemeSize getSize() {
        return size;
    }
}
