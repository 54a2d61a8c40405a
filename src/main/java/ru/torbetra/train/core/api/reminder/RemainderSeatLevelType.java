package ru.torbetra.train.core.api.reminder;

import com.google.gson.annotations.SerializedName;

public enum RemainderSeatLevelType {

    @SerializedName("any")
    ANY,

    @SerializedName("top")
    TOP,

    @SerializedName("bottom")
    BOTTOM
}
