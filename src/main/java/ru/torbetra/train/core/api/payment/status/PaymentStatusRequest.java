/*
 * Request that pairs an order hash with a payment id to query the status of one payment. The
 * constructor alone sets both values.
 */
package ru.torbetra.train.core.api.payment.status;

public class PaymentStatusRequest {

    private String orderHash;

    private String paymentId;

    public PaymentStatusRequest(String orderHash, String paymentId) {
        this.orderHash = orderHash;
        this.paymentId = paymentId;
    }

    public String getOrderHash() {
        return orderHash;
    }

    public String getPaymentId() {
        return paymentId;
    }
}
