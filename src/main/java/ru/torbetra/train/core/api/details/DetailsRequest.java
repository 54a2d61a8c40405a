/*
 * Carries the departure, arrival, train, date and departure time parameters of a details query and
 * signs them when it is constructed. The override at the end supplies the concatenated string used
 * for signing.
 */
package ru.torbetra.train.core.api.details;

import ru.torbetra.train.core.api.SignableRequest;

public class DetailsRequest extends SignableRequest {
    private String departureNumber;
    private String arrivalNumber;
    private String trainNumber;
    private String date;
    private String departureTime;

    public DetailsRequest(String departureNumber, String arrivalNumber, String trainNumber, String date, String departureTime) {
        this.departureNumber = departureNumber;
        this.arrivalNumber = arrivalNumber;
        this.trainNumber = trainNumber;
        this.date = date;
        this.departureTime = departureTime;

        // Runs only after every field is assigned, because the signing override reads those
        // fields.
        sign();
    }

    public String getDepartureNumber() {
        return departureNumber;
    }

    public String getArrivalNumber() {
        return arrivalNumber;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public String getDepartureDate() {
        return date;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    /**
     * Joins the departure, arrival, date and train number in that order, with null fields treated
     * as empty strings; departureTime is left out. For example, "a", null, "d", "t" give "adt".
     */
    @Override
    protected String getConcatenatedParametersForSigning() {
        return (departureNumber != null ? departureNumber : "") +
                (arrivalNumber != null ? arrivalNumber : "") +
                (date != null ? date : "") +
                (trainNumber != null ? trainNumber : "");
    }
}
