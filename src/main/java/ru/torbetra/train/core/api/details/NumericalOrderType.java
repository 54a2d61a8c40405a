/*
 * Tells from which end of the train numbering starts, read by Gson from "head" or "tail".
 */
package ru.torbetra.train.core.api.details;

import com.google.gson.annotations.SerializedName;

public enum NumericalOrderType {
    /** нумерация с головы поезда */
    @SerializedName("head")
    HEAD,

    /** нумерация с хвоста поезда */
    @SerializedName("tail")
    TAIL
}
