/*
 * Registers payment for several order hashes at once, with every field set through one positional
 * constructor and read back through getters. Besides the fields of RegisterPayRequest it adds
 * type, certificate, an upsale flag and a pay system. The three public String constants are values
 * a caller can pass as type, but the constructor accepts any string and does not check it against
 * them.
 */
package ru.torbetra.train.core.api.register.pay;

import java.util.List;

public class RegisterPayArrayRequest {

    public static final String ROUND_TRIPS = "round_trip";
    public static final String CONNECTING_TRIPS = "connecting_trips";
    public static final String SINGLE_TRIP = "single_trip";

    /**
     * A list, unlike the single hash in RegisterPayRequest, so one registration can cover several
     * orders.
     */
    private List<String> orderHash;

    private String successUrl;

    private String failUrl;

    private String cancelUrl;

    private boolean insuranceInclude;

    private boolean moneyBackInclude;

    private String type;

    private String certificate;

    /**
     * A boxed Boolean, so it can be null as well as true or false, unlike the primitive include
     * flags above.
     */
    private Boolean isBookingUpsale;

    private String paySystem;

    /**
     * Ten positional arguments, including three URL Strings in a row after orderHash; swapping
     * successUrl, failUrl or cancelUrl still compiles, so call sites must keep this order.
     */
    public RegisterPayArrayRequest(List<String> orderHash,
                                   String successUrl,
                                   String failUrl,
                                   String cancelUrl,
                                   boolean insuranceInclude,
                                   boolean moneyBackInclude,
                                   String type,
                                   String certificate,
                                   Boolean isBookingUpsale,
                                   String paySystem) {
        this.orderHash = orderHash;
        this.successUrl = successUrl;
        this.failUrl = failUrl;
        this.cancelUrl = cancelUrl;
        this.insuranceInclude = insuranceInclude;
        this.moneyBackInclude = moneyBackInclude;
        this.type = type;
        this.certificate = certificate;
        this.isBookingUpsale = isBookingUpsale;
        this.paySystem = paySystem;
    }

    public List<String> getOrderHash() {
        return orderHash;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public String getFailUrl() {
        return failUrl;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public boolean isInsuranceInclude() {
        return insuranceInclude;
    }

    public boolean isMoneyBackInclude() {
        return moneyBackInclude;
    }

    public String getType() {
        return type;
    }

    public String getCertificate() {
        return certificate;
    }

}
