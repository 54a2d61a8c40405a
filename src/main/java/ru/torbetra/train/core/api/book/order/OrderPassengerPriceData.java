/*
 * The price parts of one passenger's ticket: full, pure, fee, our commission and options. Read from
 * JSON as its Data class; merged sums implement it directly.
 */
package ru.torbetra.train.core.api.book.order;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

import ru.torbetra.train.core.api.common.Price;

/**
 * Gson cannot create an interface. This adapter is used wherever a field is declared with this
 * type, such as the values of OrderPriceData's passengersPrice.
 */
@JsonAdapter(OrderPassengerPriceData.Deserializer.class)
public interface OrderPassengerPriceData {

    /**
     * The declared type is the interface, so this nested object goes through
     * OrderOptionsPriceData's own adapter.
     */
    OrderOptionsPriceData getOptionsPrice();

    Price getOurCommission();

    Price getFullPrice();

    Price getPurePrice();

    Price getFeePrice();

    /**
     * Only deserialization fills these fields. The class has no constructor with arguments and no
     * setters.
     */
    class Data implements OrderPassengerPriceData {
        private OrderOptionsPriceData optionsPrice;
        private Price ourCommission;
        private Price fullPrice;
        private Price purePrice;
        private Price feePrice;

        @Override
        public OrderOptionsPriceData getOptionsPrice() {
            return optionsPrice;
        }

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
    }

    class Deserializer implements JsonDeserializer<OrderPassengerPriceData> {
        @Override
        public OrderPassengerPriceData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Deserializing as Data rather than the interface is needed. Asking the context for
            // OrderPassengerPriceData again would call this deserializer back endlessly.
            return context.deserialize(json, Data.class);
        }
    }
}
