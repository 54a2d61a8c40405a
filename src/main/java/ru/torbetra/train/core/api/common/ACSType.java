/*
 * Gson reads the JSON strings e3 and eu into these two constants.
 */
package ru.torbetra.train.core.api.common;

import com.google.gson.annotations.SerializedName;

public enum ACSType {
    @SerializedName("e3")
    E3,
    @SerializedName("eu")
    EU

}
