/*
 * The result of a booking: the order, the sale options offered with it, and one price row for each
 * combination of included and excluded options.
 */
package ru.torbetra.train.core.api.book.order;

import java.util.List;

public class BookOrderResult {

    private BookOrder order;
    private OrderSaleOptionsData options;
    private List<KeyValuePriceData> priceMap;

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
