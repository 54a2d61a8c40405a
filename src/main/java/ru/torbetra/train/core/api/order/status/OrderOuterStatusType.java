/*
 * Order status codes that arrive as the strings "0" to "7", plus UNKNOWN as a catch-all with no
 * wire name. The nested Deserializer maps each code string to its constant and returns UNKNOWN for
 * anything else, so an unexpected code does not fail parsing. The Deserializer takes effect only
 * when it is registered with Gson.
 */
package ru.torbetra.train.core.api.order.status;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public enum OrderOuterStatusType {

    /**
     * Declared first and without a SerializedName; only the Deserializer fallback produces it.
     */
    UNKNOWN,

    @SerializedName("0")
    PAYED_WITHOUT_ER,

    @SerializedName("1")
    PAYED_WITH_ER,

    @SerializedName("2")
    WAIT_FOR_PAYMENT,

    @SerializedName("3")
    CANCELLED,

    @SerializedName("4")
    RETURNED,

    @SerializedName("5")
    RETURNED_PLACE,

    @SerializedName("6")
    PRINTED,

    @SerializedName("7")
    DELAYED_PAYMENT;

    public static class Deserializer implements JsonDeserializer<OrderOuterStatusType> {

        @Override
        public OrderOuterStatusType deserialize(JsonElement json, Type typeOfT,
                JsonDeserializationContext context) throws JsonParseException {
            // getAsString also accepts JSON numbers, so 3 maps to CANCELLED, but 3.0 becomes "3.0"
            // and falls through to UNKNOWN.
            switch (json.getAsString()) {
                case "0":
                    return PAYED_WITHOUT_ER;
                case "1":
                    return PAYED_WITH_ER;
                case "2":
                    return WAIT_FOR_PAYMENT;
                case "3":
                    return CANCELLED;
                case "4":
                    return RETURNED;
                case "5":
                    return RETURNED_PLACE;
                case "6":
                    return PRINTED;
                case "7":
                    return DELAYED_PAYMENT;
            }
            // Unrecognized values fall back to UNKNOWN
            return UNKNOWN;
        }
    }
}
