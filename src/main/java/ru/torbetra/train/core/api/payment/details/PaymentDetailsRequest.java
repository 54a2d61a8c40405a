/*
 * Request for the payment details of one order, identified by an order hash fixed at construction.
 */
package ru.torbetra.train.core.api.payment.details;

public class PaymentDetailsRequest {

    private String orderHash;

    public PaymentDetailsRequest(String orderHash) {
        this.orderHash = orderHash;
    }

    public String getOrderHash() {
        return orderHash;
    }

}
