/*
 * Pairs a car number with the from and to seat numbers that bound a seat range in that car.
 */
package ru.torbetra.train.core.api.details.car;

public class CarSeatsRange {

    private String carNumber;
    private int from;
    private int to;

    public String getCarNumber() {
        return carNumber;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }
}
