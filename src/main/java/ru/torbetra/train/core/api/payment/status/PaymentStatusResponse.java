/*
 * A PaymentStatus and a message read from a response; either one stays null if it is absent.
 */
package ru.torbetra.train.core.api.payment.status;

public class PaymentStatusResponse {

    private PaymentStatus status;

    private String message;

    public PaymentStatus getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
