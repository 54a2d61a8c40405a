/*
 * Gson reads the lowercase JSON strings male, female, mixed and undefined into these constants.
 */
package ru.torbetra.train.core.api.book.order.user.choise;

import com.google.gson.annotations.SerializedName;

public enum UserChoiceGenderType {
    @SerializedName("male")
    MALE,
    @SerializedName("female")
    FEMALE,
    @SerializedName("mixed")
    MIXED,
    @SerializedName("undefined")
    UNDEFINED
}
