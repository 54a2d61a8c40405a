/*
 * Gson reads the JSON strings first and second into these storey constants.
 */
package ru.torbetra.train.core.api.common.car.seat;

import com.google.gson.annotations.SerializedName;

public enum StoreyType {
    @SerializedName("first")
    FIRST,
    @SerializedName("second")
    SECOND
}
