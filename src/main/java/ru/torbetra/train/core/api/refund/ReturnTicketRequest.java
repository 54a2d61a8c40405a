/*
 * Carries the same order hash and ticket number list as RefundAmountRequest, set once in the
 * constructor; the list is kept by reference, not copied.
 */
package ru.torbetra.train.core.api.refund;

import java.util.List;

public class ReturnTicketRequest {

    private String orderHash;
    private List<String> ticketNumbers;

    public ReturnTicketRequest(String orderHash, List<String> ticketNumbers) {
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
