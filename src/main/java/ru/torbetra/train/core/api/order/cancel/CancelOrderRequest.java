/*
 * Request that carries only an order hash, fixed when it is constructed.
 */
package ru.torbetra.train.core.api.order.cancel;

public class CancelOrderRequest {

    private String orderHash;

    public CancelOrderRequest(String orderHash) {
        this.orderHash = orderHash;
    }

    public String getOrderHash() {
        return orderHash;
    }

}
