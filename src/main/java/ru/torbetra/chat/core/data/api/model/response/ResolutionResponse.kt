/*
 * Gson-mapped response listing the available rating criteria, each paired with a question text.
 */
package ru.torbetra.chat.core.data.api.model.response

import com.google.gson.annotations.SerializedName

internal data class ResolutionResponse(
    @SerializedName("availableRates")
    val availableRates: List<AvailableRate>
) {
    /**
     * Plain class, so equality is by identity.
     */
    class AvailableRate(
        @SerializedName("criterion")
        val criterion: String,
        @SerializedName("question")
        val question: String,
    )
}
