/*
 * Holds a train number and its list of StoppingStation entries, kept in list order; both stay null
 * until filled.
 */
package ru.torbetra.train.core.api.route;

import java.util.List;

public class RouteResponse {

    private String number;
    private List<StoppingStation> stations;

    public String getNumber() {
        return number;
    }

    public List<StoppingStation> getStations() {
        return stations;
    }
}
