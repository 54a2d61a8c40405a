/*
 * Extends BookElement with a status type field that only deserialization fills.
 */
package ru.torbetra.train.core.api.order.history;

import ru.torbetra.train.core.api.BookElement;

public class OrderHistoryItemStatus extends BookElement {

    private OrderHistoryStatusType type;

    public OrderHistoryStatusType getType() {
        return type;
    }
}
