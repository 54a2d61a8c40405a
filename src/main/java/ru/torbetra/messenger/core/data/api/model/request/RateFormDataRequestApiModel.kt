/*
 * Serializable request body pairing a form type string with a resolution id and its list of
 * criterion ratings.
 */
package ru.torbetra.messenger.core.data.api.model.request

import kotlinx.serialization.Serializable

@Serializable
class RateFormDataRequestApiModel(
    val formType: String,
    val data: FormData,
) {
    @Serializable
    object FormType {
        /**
         * formType is a plain String, so these constants are not enforced.
         */
        const val RATE = "rate"
        const val UNKNOWN = "unknown"
    }

    @Serializable
    class FormData(
        val resolutionId: String,
        val rates: List<Rate>,
    )

    /**
     * A null value sends a criterion without a rating.
     */
    @Serializable
    class Rate(
        val criterion: String,
        val value: String?,
    )
}
