/*
 * A point on the map: latitude and longitude in degrees.
 */
package ru.torbetra.train.core.api;

public class Coordinate {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
