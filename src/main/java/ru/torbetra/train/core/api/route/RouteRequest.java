/*
 * Names a train route to look up by train hash, departure and arrival numbers, date and train
 * number, all set in the constructor and read through getters.
 */
package ru.torbetra.train.core.api.route;

public class RouteRequest {

    private String trainHash;
    private String departureNumber;
    private String arrivalNumber;
    private String date;
    private String trainNumber;

    /**
     * All five arguments are Strings, so a call that passes them in the wrong order still compiles
     * and silently stores values in the wrong fields.
     */
    public RouteRequest(String trainHash,
                        String departureNumber,
                        String arrivalNumber,
                        String date,
                        String trainNumber) {
        this.trainHash = trainHash;
        this.departureNumber = departureNumber;
        this.arrivalNumber = arrivalNumber;
        this.date = date;
        this.trainNumber = trainNumber;
    }

    public String getTrainHash() {
        return trainHash;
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

    public String getTrainNumber() {
        return trainNumber;
    }
}
