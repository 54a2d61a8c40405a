package ru.torbetra.train.core.api.reminder;

import com.google.gson.annotations.SerializedName;

public enum RemainderTimeIntervalType {

    @SerializedName("anytime")
    ANYTIME,

    @SerializedName("morning")
    MORNING,

    @SerializedName("day")
    DAY,

    @SerializedName("evening")
    EVENING,

    @SerializedName("night")
    NIGHT
}
