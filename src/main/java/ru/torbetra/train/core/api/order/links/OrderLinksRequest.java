/*
 * Request that asks for one kind of link for one order. It pairs an order hash with an
 * OrderLinkType, and both are fixed at construction.
 */
package ru.torbetra.train.core.api.order.links;

public class OrderLinksRequest {

    private String orderHash;

    private OrderLinkType linkType;

    public OrderLinksRequest(String orderHash, OrderLinkType linkType) {
        this.orderHash = orderHash;
        this.linkType = linkType;
    }

    public String getOrderHash() {
        return orderHash;
    }

    public OrderLinkType getLinkType() {
        return linkType;
    }
}
