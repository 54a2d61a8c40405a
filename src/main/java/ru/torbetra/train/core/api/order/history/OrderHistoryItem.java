/*
 * One entry of an order history, read from JSON through the Gson SerializedName keys. It extends
 * OrderBase with an order hash, number, date, status, contacts, extra information, payment, prices,
 * train hash, upsales data and action flags.
 * There are no setters; the getters return each field as parsed.
 */
package ru.torbetra.train.core.api.order.history;

import com.google.gson.annotations.SerializedName;

import ru.torbetra.train.core.api.book.order.OrderBase;
import ru.torbetra.train.core.api.book.order.OrderPriceData;
import ru.torbetra.train.core.api.common.TrainDateTime;
import ru.torbetra.train.core.api.common.order.OrderContactData;
import ru.torbetra.train.core.api.common.order.OrderPaymentInfo;
import ru.torbetra.train.core.api.upsales.OrderStatusUpsales;

public class OrderHistoryItem extends OrderBase {
    /**
     * Stays null when the JSON has no groupType key, so callers of getGroupType must handle null.
     */
    @SerializedName("groupType")
    private OrderHistoryItemGroupType groupType = null;

    @SerializedName("hash")
    private String hash;

    @SerializedName("contacts")
    private OrderContactData contacts;

    @SerializedName("additionalInfo")
    private String additionalInfo;

    @SerializedName("payment")
    private OrderPaymentInfo payment;

    @SerializedName("orderNumber")
    private String orderNumber;

    @SerializedName("orderDate")
    private TrainDateTime orderDate;

    @SerializedName("status")
    private OrderHistoryItemStatus status;

    /**
     * Primitive flags default to false when their key is missing from the JSON, so a missing
     * insuranceIncluded or moneyBackIncluded key reads as not included.
     */
    @SerializedName("insuranceIncluded")
    private boolean insuranceIncluded;

    @SerializedName("moneyBackIncluded")
    private boolean moneyBackIncluded;

    @SerializedName("prices")
    private OrderPriceData prices;

    @SerializedName("trainHash")
    private String trainHash;

    /**
     * Like the other primitive flags, canAddFeedback and canReturnFullOrder read false when their
     * key is absent, so a missing key denies the action.
     */
    @SerializedName("canAddFeedback")
    private boolean canAddFeedback;

    @SerializedName("canReturnFullOrder")
    private boolean canReturnFullOrder;

    @SerializedName("upsales")
    private OrderStatusUpsales upsales;

    public String getHash() {
        return hash;
    }

    public OrderContactData getContacts() {
        return contacts;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public OrderPaymentInfo getPayment() {
        return payment;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public TrainDateTime getOrderDate() {
        return orderDate;
    }

    public OrderHistoryItemStatus getStatus() {
        return status;
    }

    public boolean isInsuranceIncluded() {
        return insuranceIncluded;
    }

    public boolean isMoneyBackIncluded() {
        return moneyBackIncluded;
    }

    public OrderPriceData getPrices() {
        return prices;
    }

    public String getTrainHash() {
        return trainHash;
    }

    public OrderHistoryItemGroupType getGroupType() {
        return groupType;
    }

    public boolean canAddFeedback() {
        return canAddFeedback;
    }

    public boolean canReturnFullOrder() {
        return canReturnFullOrder;
    }

    public OrderStatusUpsales getUpsales() {
        return upsales;
    }
}
