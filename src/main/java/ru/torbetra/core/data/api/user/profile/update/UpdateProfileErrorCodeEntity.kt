/*
 * Gson reads a JSON error code through its string form and maps it to a value, while code keeps
 * the same number for Kotlin use. A code not listed here deserializes to null.
 */
package ru.torbetra.core.data.api.user.profile.update

import com.google.gson.annotations.SerializedName

enum class UpdateProfileErrorCodeEntity(val code: Int) {

    @SerializedName("19")
    AUTH_ERROR(19),

    @SerializedName("20")
    REQUEST_ERROR(20),

    @SerializedName("201")
    INVALID_FIRST_NAME(201),

    @SerializedName("202")
    INVALID_LAST_NAME(202),

    @SerializedName("203")
    INVALID_PHONE(203),

    @SerializedName("204")
    INVALID_BIRTHDAY(204),

    @SerializedName("205")
    INVALID_SEX(205),

    @SerializedName("21")
    MISSED_HEADERS(21)
}
