/*
 * The price parts of a whole order, with each passenger's prices by passenger key. Read from JSON
 * as its Data class; merged sums implement it directly.
 */
package ru.torbetra.train.core.api.book.order;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.Map;

import ru.torbetra.train.core.api.common.Price;

/**
 * Fields declared with this interface type, such as KeyValuePriceData.value, are read through the
 * adapter below.
 */
@JsonAdapter(OrderPriceData.Deserializer.class)
public interface OrderPriceData {

    Price getOurCommission();

    Price getFullPrice();

    Price getPurePrice();

    Price getFeePrice();

    OrderOptionsPriceData getOptionsPrice();

    /**
     * Gson reads the map's value type from its generic declaration. Each passenger entry is
     * therefore built by OrderPassengerPriceData's adapter.
     */
    Map<String, OrderPassengerPriceData> getPassengersPrice();

    /**
     * The order-level amounts are kept exactly as sent. They are not computed from the
     * per-passenger entries in passengersPrice.
     */
    class Data implements OrderPriceData {
        private Price ourCommission;
        private Price fullPrice;
        private Price purePrice;
        private Price feePrice;
        private OrderOptionsPriceData optionsPrice;
        private Map<String, OrderPassengerPriceData> passengersPrice;

        @Override
        public Price getOurCommission() {
            return ourCommission;
        }

        @Override
        public Price getFullPrice() {
            return fullPrice;
        }

        @Override
        public Price getPurePrice() {
            return purePrice;
        }

        @Override
        public Price getFeePrice() {
            return feePrice;
        }

        @Override
        public OrderOptionsPriceData getOptionsPrice() {
            return optionsPrice;
        }

        @Override
        public Map<String, OrderPassengerPriceData> getPassengersPrice() {
            return passengersPrice;
        }
    }

    class Deserializer implements JsonDeserializer<OrderPriceData> {
        @Override
        public OrderPriceData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Data is a concrete class, so the context fills its fields directly. Passing typeOfT
            // instead would send the call back to this deserializer.
            return context.deserialize(json, Data.class);
        }
    }
}
