/*
 * Mutable holder for departure and arrival station codes plus a date string. The no-arg
 * constructor leaves every field null for reflective filling, and the setters let a caller change
 * any of the three values after construction.
 */
package ru.torbetra.train.core.api.schedule;

public class SearchParams {

    private String departureStationCode;
    private String arrivalStationCode;
    private String date;

    public SearchParams() {
    }

    public SearchParams(String departureStationCode, String arrivalStationCode, String date) {
        this.departureStationCode = departureStationCode;
        this.arrivalStationCode = arrivalStationCode;
        this.date = date;
    }

    public String getDepartureStationCode() {
        return departureStationCode;
    }

    public String getArrivalStationCode() {
        return arrivalStationCode;
    }

    public String getDate() {
        return date;
    }

    /**
     * Setters have no checks, so null or empty codes are stored unchanged.
     */
    public void setArrivalStationCode(String arrivalStationCode) {
        this.arrivalStationCode = arrivalStationCode;
    }

    public void setDepartureStationCode(String departureStationCode) {
        this.departureStationCode = departureStationCode;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
