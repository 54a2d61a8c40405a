/*
 * Gson reads the JSON strings unknown, moscow, astana and local into these time-type constants.
 */
package ru.torbetra.train.core.api.common;

import com.google.gson.annotations.SerializedName;

public enum TimeType {
    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("moscow")
    MOSCOW,
    @SerializedName("astana")
    ASTANA,
    @SerializedName("local")
    LOCAL
}
