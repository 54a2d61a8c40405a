/*
 * A sale option that may be added to a booked order (insurance or money-back): its provider, texts
 * and links, and whether it is offered.
 */
package ru.torbetra.train.core.api.book.order;

import java.util.List;

import ru.torbetra.train.core.api.common.LinkInfo;

public class OderSaleOption {

    private boolean enabled;
    private String provider;
    private String name;
    private String shortDescription;
    private String description;
    private List<LinkInfo> linkList;

    public boolean isEnabled() {
        return enabled;
    }

    public String getProvider() {
        return provider;
    }

    public String getName() {
        return name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public List<LinkInfo> getLinkList() {
        return linkList;
    }
}
