/*
 * Gson reads the JSON car-class strings into these constants. UNKNOWN is matched only by the
 * capitalised string Unknown, while the others are lowercase.
 */
package ru.torbetra.train.core.api.common;

import com.google.gson.annotations.SerializedName;

public enum WagonType {
    @SerializedName("Unknown")
    UNKNOWN,
    @SerializedName("coupe")
    COUPE,
    @SerializedName("plazcard")
    PLAZCARD,
    @SerializedName("lux")
    LUX,
    @SerializedName("soft")
    SOFT,
    @SerializedName("sedentary")
    SEDENTARY,
    @SerializedName("common")
    COMMON
}
