/*
 * Payment details read from a response: a payment number and three PayInfo blocks, each a title
 * plus text with links. There are no setters, so any absent block stays null.
 */
package ru.torbetra.train.core.api.payment.details;

public class PaymentDetailsResponse {

    private String paymentNumber;

    private PayInfo payTimeInfo;

    private PayInfo howToPay;

    private PayInfo afterPayInfo;

    public String getPaymentNumber() {
        return paymentNumber;
    }

    public PayInfo getPayTimeInfo() {
        return payTimeInfo;
    }

    public PayInfo getHowToPay() {
        return howToPay;
    }

    public PayInfo getAfterPayInfo() {
        return afterPayInfo;
    }
}
