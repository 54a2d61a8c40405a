/*
 * Payment kind parsed from a string. The Deserializer maps "cash", "cashless" and "yandex_card" to
 * CASH, CASHLESS and CARD, and returns UNKNOWN for anything else.
 */
package ru.torbetra.train.core.api.payments;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public enum PayType {

    /**
     * Has no wire name and comes only from the Deserializer fallback.
     */
    UNKNOWN,

    @SerializedName("cash")
    CASH,

    @SerializedName("cashless")
    CASHLESS,

    /**
     * CARD's wire name is "yandex_card", the same string as PayMethodItem.TYPE_YANDEX_CARD.
     */
    @SerializedName("yandex_card")
    CARD;

    public static class Deserializer implements JsonDeserializer<PayType> {

        @Override
        public PayType deserialize(JsonElement json, Type typeOfT,
                JsonDeserializationContext context) throws JsonParseException {
            switch (json.getAsString()) {
                case "cash":
                    return CASH;
                case "cashless":
                    return CASHLESS;
                case "yandex_card":
                    return CARD;

            }

            return UNKNOWN;
        }
    }
}
