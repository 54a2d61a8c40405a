/*
 * An order as the booking call returns it: the common order data, its hash for later calls, the
 * contact person, extra information and the upsales offered for it.
 */
package ru.torbetra.train.core.api.book.order;

import ru.torbetra.train.core.api.common.order.OrderContactData;
import ru.torbetra.train.core.api.upsales.PlaceOrderUpsales;

public class BookOrder extends OrderBase {

    private String hash;
    private OrderContactData contacts;
    private String additionalInfo;
    private PlaceOrderUpsales upsales;

    public String getHash() {
        return hash;
    }

    public OrderContactData getContacts() {
        return contacts;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public PlaceOrderUpsales getUpsales() {
        return upsales;
    }
}
