/*
 * Holds two station-code lists, one for departure and one for arrival. There are no setters, and
 * the getters return the stored lists themselves, not copies. Either list is null when it is
 * absent.
 */
package ru.torbetra.train.core.api.schedule;

import java.util.List;

public class StationCorrectionData {

    private List<String> departureStationCodeList;
    private List<String> arrivalStationCodeList;

    public StationCorrectionData() {
    }

    public StationCorrectionData(List<String> departureStationCodeList, List<String> arrivalStationCodeList) {
        this.departureStationCodeList = departureStationCodeList;
        this.arrivalStationCodeList = arrivalStationCodeList;
    }

    public List<String> getDepartureStationCodeList() {
        return departureStationCodeList;
    }

    public List<String> getArrivalStationCodeList() {
        return arrivalStationCodeList;
    }
}
