/*
 * Payment outcome parsed from a lower-case string. The Deserializer maps "success", "error" and
 * "wait" to their constants and sends everything else to UNKNOWN.
 */
package ru.torbetra.train.core.api.payment.status;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public enum PaymentStatus {

    @SerializedName("success")
    SUCCESS,

    @SerializedName("error")
    ERROR,

    @SerializedName("wait")
    WAIT,

    /**
     * UNKNOWN has the wire name "unknown", but the Deserializer reaches it only through its
     * fallback, so that string and any unlisted status both give UNKNOWN.
     */
    @SerializedName("unknown")
    UNKNOWN;

    public static class Deserializer implements JsonDeserializer<PaymentStatus> {

        @Override
        public PaymentStatus deserialize(JsonElement json, Type typeOfT,
                JsonDeserializationContext context) throws JsonParseException {
            // Matching is case-sensitive, so "Success" yields UNKNOWN.
            switch (json.getAsString()) {
                case "success":
                    return SUCCESS;
                case "error":
                    return ERROR;
                case "wait":
                    return WAIT;
            }
            // Unrecognized values fall back to UNKNOWN
            return UNKNOWN;
        }
    }
}
