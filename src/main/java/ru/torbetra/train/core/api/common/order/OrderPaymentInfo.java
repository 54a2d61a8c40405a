/*
 * Adds nothing to BookElement beyond a separate type for payment info.
 */
package ru.torbetra.train.core.api.common.order;

import ru.torbetra.train.core.api.BookElement;

public class OrderPaymentInfo extends BookElement {

    public OrderPaymentInfo() {
    }
}
