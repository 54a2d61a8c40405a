/*
 * Immutable request holding departure and arrival numbers for a sale-period lookup; unlike
 * ScheduleRequest it does not extend SignableRequest and is never signed.
 */
package ru.torbetra.train.core.api.sale.period;

public class SalePeriodRequest {


   private String departureNumber;
   private String arrivalNumber;


    public SalePeriodRequest(String departureNumber, String arrivalNumber) {
        this.departureNumber = departureNumber;
        this.arrivalNumber = arrivalNumber;
    }


    public String getDepartureNumber() {
        return departureNumber;
    }

    public String getArrivalNumber() {
        return arrivalNumber;
    }


}
