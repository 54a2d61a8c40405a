/*
 * Holds links keyed by OrderLinkType. When the map is null, getLinks returns a new empty map
 * instead of null.
 */
package ru.torbetra.train.core.api.order.links;

import java.util.HashMap;
import java.util.Map;

public class OrderLinksResponse {

    private Map<OrderLinkType, String> links;

    public Map<OrderLinkType, String> getLinks() {
        return links == null ? new HashMap<OrderLinkType, String>(0) : links;
    }
}
