/*
 * Immutable, signed schedule query built from station names and numbers, a date and an optional
 * time window. The constructor stores every field and only then calls sign(), so the signature is
 * computed after the fields are assigned. The signing string is built from names, date and times
 * only.
 */
package ru.torbetra.train.core.api.schedule;

import ru.torbetra.train.core.api.SignableRequest;

public class ScheduleRequest extends SignableRequest {

    private String departureName;
    private String arrivalName;
    private String departureNumber;
    private String arrivalNumber;
    private String date;
    private Integer timeFrom;
    private Integer timeTo;

    public ScheduleRequest(String departureName,
                           String arrivalName,
                           String departureNumber,
                           String arrivalNumber,
                           String date,
                           Integer timeFrom,
                           Integer timeTo) {
        this.departureName = departureName;
        this.arrivalName = arrivalName;
        this.departureNumber = departureNumber;
        this.arrivalNumber = arrivalNumber;
        this.date = date;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
        // Must stay the last statement; if signing reads the fields through the override below,
        // calling it earlier would see nulls.
        sign();
    }

    public String getDepartureName() {
        return departureName;
    }

    public String getArrivalName() {
        return arrivalName;
    }

    public String getDepartureNumber() {
        return departureNumber;
    }

    public String getArrivalNumber() {
        return arrivalNumber;
    }

    public String getDate() {
        return date;
    }

    public Integer getTimeFrom() {
        return timeFrom;
    }

    public Integer getTimeTo() {
        return timeTo;
    }

    /**
     * Joins departureName, arrivalName, date, timeFrom and timeTo in that order with no
     * separators; null parts become empty and the two numbers are left out, e.g. "A", "B", "D", 5,
     * null gives "ABD5".
     */
    @Override
    protected String getConcatenatedParametersForSigning() {
        return new StringBuilder().append(departureName == null ? "" : departureName)
                .append(arrivalName == null ? "" : arrivalName).append(date == null ? "" : date)
                .append(timeFrom == null ? "" : timeFrom.toString()).append(timeTo == null ? "" : timeTo.toString()).toString();
    }
}
