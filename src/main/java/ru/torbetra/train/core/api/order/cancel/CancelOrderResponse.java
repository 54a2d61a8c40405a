/*
 * Carries an order hash with no constructor or setter, so only reflective deserialization fills
 * it.
 */
package ru.torbetra.train.core.api.order.cancel;

public class CancelOrderResponse {

    private String orderHash;

    public String getOrderHash() {
        return orderHash;
    }
}
