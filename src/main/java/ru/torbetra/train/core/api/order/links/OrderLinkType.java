/*
 * Two link kinds with their JSON names, plus allValues, which lists both constants in declaration
 * order.
 */
package ru.torbetra.train.core.api.order.links;

import com.google.gson.annotations.SerializedName;

public enum OrderLinkType {
    @SerializedName("blankLink")
    BLANK_LINK,

    @SerializedName("orderPage")
    ORDER_PAGE;

    public static final OrderLinkType[] allValues = {BLANK_LINK, ORDER_PAGE};
}
