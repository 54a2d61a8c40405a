/*
 * Request for payment methods, built from departure and arrival numbers, a suburban flag, a
 * carrier, a detailResultId and a cash-support flag. The constructor fixes all of them.
 */
package ru.torbetra.train.core.api.payments;

public class PayMethodsRequest {

    private String departureNumber;

    private String arrivalNumber;

    private boolean isSuburban;

    private String carrier;

    private String detailResultId;

    private boolean supportsCash;

    /**
     * Stores the arguments as given, without checks. isSuburban is the third argument and
     * supportsCash the last, so swapping these two booleans still compiles without any warning.
     */
    public PayMethodsRequest(String departureNumber, String arrivalNumber, boolean isSuburban,
            String carrier, String detailResultId, boolean supportsCash) {
        this.departureNumber = departureNumber;
        this.arrivalNumber = arrivalNumber;
        this.isSuburban = isSuburban;
        this.carrier = carrier;
        this.detailResultId = detailResultId;
        this.supportsCash = supportsCash;
    }

    public String getDepartureNumber() {
        return departureNumber;
    }

    public String getArrivalNumber() {
        return arrivalNumber;
    }

    public boolean isSuburban() {
        return isSuburban;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getDetailResultId() {
        return detailResultId;
    }

    public boolean isCashSupported() {
        return supportsCash;
    }
}
