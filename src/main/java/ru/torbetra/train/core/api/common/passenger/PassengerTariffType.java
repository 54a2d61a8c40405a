/*
 * Gson reads the JSON strings full, child and baby into these tariff constants.
 */
package ru.torbetra.train.core.api.common.passenger;

import com.google.gson.annotations.SerializedName;

public enum PassengerTariffType {
    @SerializedName("full")
    FULL,
    @SerializedName("child")
    CHILD,
    @SerializedName("baby")
    BABY
}
