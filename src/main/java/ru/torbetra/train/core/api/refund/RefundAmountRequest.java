/*
 * Asks for refund amounts for an order hash and a list of ticket numbers; the list is stored by
 * reference, so later changes to the caller's list show through getTicketNumbers.
 */
package ru.torbetra.train.core.api.refund;

import java.util.List;

public class RefundAmountRequest {

    private String orderHash;
    private List<String> ticketNumbers;

    public RefundAmountRequest(String orderHash, List<String> ticketNumbers) {
        this.orderHash = orderHash;
        this.ticketNumbers = ticketNumbers;
    }

    public String getOrderHash() {
        return orderHash;
    }

    public List<String> getTicketNumbers() {
        return ticketNumbers;
    }
}
