/*
 * Wraps a single OrderHistoryItem, the order information that comes back with this response.
 */
package ru.torbetra.train.core.api.refund;

import ru.torbetra.train.core.api.order.history.OrderHistoryItem;

public class ReturnTicketResponse {

    private OrderHistoryItem orderInfo;

    public OrderHistoryItem getOrderInfo() {
        return orderInfo;
    }
}
