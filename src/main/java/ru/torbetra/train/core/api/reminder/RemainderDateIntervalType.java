/*
 * SerializedName maps each constant to its wire string: exact, 1, 2 or 3.
 */
package ru.torbetra.train.core.api.reminder;

import com.google.gson.annotations.SerializedName;

public enum RemainderDateIntervalType {

    @SerializedName("exact")
    EXACT,

    @SerializedName("1")
    DAYS_1,

    @SerializedName("2")
    DAYS_2,

    @SerializedName("3")
    DAYS_3;
}
