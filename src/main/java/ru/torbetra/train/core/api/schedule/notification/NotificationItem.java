/*
 * Describes one notification as a type tag plus a params holder with one slot per notification
 * kind. Each NotificationType serialized name equals the name of a params field, for example
 * "pastDate" and pastDate. A reader therefore takes the type first, then calls the matching
 * getter. Nothing here checks that the matching slot is filled or that the others are empty.
 */
package ru.torbetra.train.core.api.schedule.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationItem {

    public enum NotificationType {

        @SerializedName("textWithLinks")
        TEXT_WITH_LINKS,

        @SerializedName("notOpenedSales")
        NOT_OPENED_SALES,

        @SerializedName("partlyOpenedSale")
        PARTLY_OPENED_SALE,

        @SerializedName("pastDate")
        PAST_DATE,

        @SerializedName("textWithButton")
        TEXT_WITH_BUTTON
    }

    /**
     * Null under the empty constructor or for an unknown incoming type. A switch on a null enum
     * throws NullPointerException, so check it before switching.
     */
    private NotificationType type;
    /**
     * May itself be null, separately from type, so reach the per-kind getters only after checking
     * it.
     */
    private NotificationParams params;

    public NotificationItem() {
    }

    public NotificationItem(NotificationType type, NotificationParams params) {
        this.type = type;
        this.params = params;
    }

    public NotificationType getType() {
        return type;
    }

    public NotificationParams getParams() {
        return params;
    }

    /**
     * Each getter returns null when its slot was not supplied. Callers must still check the slot
     * they read, even after matching the type.
     */
    public static class NotificationParams {

        private TextWithLinksNotification textWithLinks;

        private PastDateNotification pastDate;

        private NotOpenedSalesNotification notOpenedSales;

        private PartlyOpenedSaleNotification partlyOpenedSale;

        private TextWithButtonNotification textWithButton;

        public NotificationParams() {
        }

        public NotificationParams(TextWithLinksNotification textWithLinks, PastDateNotification pastDate,
                                  NotOpenedSalesNotification notOpenedSales, PartlyOpenedSaleNotification partlyOpenedSale,
                                  TextWithButtonNotification textWithButton) {
            this.textWithLinks = textWithLinks;
            this.pastDate = pastDate;
            this.notOpenedSales = notOpenedSales;
            this.partlyOpenedSale = partlyOpenedSale;
            this.textWithButton = textWithButton;
        }

        public TextWithLinksNotification getTextWithLinks() {
            return textWithLinks;
        }

        public PastDateNotification getPastDate() {
            return pastDate;
        }

        public NotOpenedSalesNotification getNotOpenedSales() {
            return notOpenedSales;
        }

        public PartlyOpenedSaleNotification getPartlyOpenedSale() {
            return partlyOpenedSale;
        }

        public TextWithButtonNotification getTextWithButton() {
            return textWithButton;
        }
    }
}
