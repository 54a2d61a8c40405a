/*
 * Gson-mapped request carrying rating values, each keyed by criterion, plus a filling method.
 */
package ru.torbetra.chat.core.data.api.model.request

import com.google.gson.annotations.SerializedName

internal data class SendRatesRequest(
    @SerializedName("fillingMethod")
    val fillingMethod: String,
    @SerializedName("rates")
    val rates: List<Rate>
) {
    /**
     * value is nullable; criterion is required.
     */
    data class Rate(
        @SerializedName("value")
        val value: String?,
        @SerializedName("criterion")
        val criterion: String
    )
}
