/*
 * One stop on a route: a station code, coordinates, arrival, departure and stopping times kept as
 * Strings, and an int mileage.
 */
package ru.torbetra.train.core.api.route;

import ru.torbetra.train.core.api.Coordinate;

public class StoppingStation {

    private String stationCode;
    private Coordinate coordinates;
    private String departureTime;
    private String arrivalTime;
    private String stoppingTime;
    /**
     * A primitive int, so it reads 0 rather than null when never set.
     */
    private int mileage;

    public String getStationCode() {
        return stationCode;
    }

    public Coordinate getCoordinates() {
        return coordinates;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getStoppingTime() {
        return stoppingTime;
    }

    public int getMileage() {
        return mileage;
    }
}
