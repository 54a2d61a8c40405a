/*
 * The result of a booking: the order, the sale options offered with it, one price row for each
 * combination of included and excluded options, and the error code and messages of a failed one.
 */
package ru.torbetra.train.core.api.book.order;

import java.util.List;

public class BookOrderResult {

    private BookOrder order;
    private OrderSaleOptionsData options;
    private List<KeyValuePriceData> priceMap;
    private String errorCode;
    private List<String> errorMessages;

    public BookOrder getOrder() {
        return order;
    }

    public OrderSaleOptionsData getOptions() {
        return options;
    }

    public List<KeyValuePriceData> getPriceMap() {
        return priceMap;
    }

    /**
     * A booking succeeded when the server names no error code.
     */
    public boolean isBookingSuccess() {
        return errorCode == null;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }

    /**
     * The prices of the order with the options included or excluded as the key says.
     */
    public static class KeyValuePriceData {
        private OptionsKey key;
        private OrderPriceData value;

        public OptionsKey getKey() {
            return key;
        }

        public OrderPriceData getValue() {
            return value;
        }
    }

    public static class OptionsKey {
        private OderSaleOptionIncludeState insurance;
        private OderSaleOptionIncludeState moneyBack;

        public OderSaleOptionIncludeState getInsurance() {
            return insurance;
        }

        public OderSaleOptionIncludeState getMoneyBack() {
            return moneyBack;
        }
    }
}
