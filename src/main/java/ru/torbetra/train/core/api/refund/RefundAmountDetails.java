/*
 * Per-ticket refund breakdown made of a ticket number and five Price amounts, each returned by its
 * getter exactly as stored.
 */
package ru.torbetra.train.core.api.refund;

import ru.torbetra.train.core.api.common.Price;

public class RefundAmountDetails {

    /**
     * Ties this breakdown to one ticket; RefundAmountResponse returns these breakdowns as a list.
     */
    private String ticketNumber;
    private Price servicePrice;
    private Price returnAmount;
    private Price partnerCommission;
    private Price railroadCommission;
    private Price remainingCommission;

    public String getTicketNumber() {
        return ticketNumber;
    }

    public Price getPartnerCommission() {
        return partnerCommission;
    }

    public Price getRailroadCommission() {
        return railroadCommission;
    }

    public Price getRemainingCommission() {
        return remainingCommission;
    }

    public Price getReturnAmount() {
        return returnAmount;
    }

    public Price getServicePrice() {
        return servicePrice;
    }
}
