/*
 * Prices of the sale options of an order: insurance and money-back. Read from JSON as its Data
 * class; merged sums implement it directly.
 */
package ru.torbetra.train.core.api.book.order;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

import ru.torbetra.train.core.api.common.Price;

@JsonAdapter(OrderOptionsPriceData.Deserializer.class)
public interface OrderOptionsPriceData {

    Price getInsurance();

    Price getMoneyBack();

    class Data implements OrderOptionsPriceData {
        private Price insurance;
        private Price moneyBack;

        @Override
        public Price getInsurance() {
            return insurance;
        }

        @Override
        public Price getMoneyBack() {
            return moneyBack;
        }
    }

    class Deserializer implements JsonDeserializer<OrderOptionsPriceData> {
        @Override
        public OrderOptionsPriceData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return context.deserialize(json, Data.class);
        }
    }
}
