/*
 * Lists the trip badge kinds. With Gson, each constant maps to the string in its @SerializedName,
 * for example "airConditioning" to AIRCONDITIONING, and a string matching none of them becomes
 * null.
 */
package ru.torbetra.train.core.api.schedule.item.trip;

import com.google.gson.annotations.SerializedName;

public enum RibbonType {
    @SerializedName("wifi")
    WIFI,

    @SerializedName("airConditioning")
    AIRCONDITIONING,

    @SerializedName("fast")
    FAST,

    @SerializedName("fastest")
    FASTEST,

    @SerializedName("cheap")
    CHEAP,

    @SerializedName("firm")
    FIRM,

    @SerializedName("premium")
    PREMIUM,

    @SerializedName("cheapest")
    CHEAPEAST
}
