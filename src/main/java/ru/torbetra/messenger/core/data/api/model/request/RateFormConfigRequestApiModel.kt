/*
 * Serializable request body that pairs a formType string with a nested FormData object holding a
 * resolutionId.
 */
package ru.torbetra.messenger.core.data.api.model.request

import kotlinx.serialization.Serializable

@Serializable
class RateFormConfigRequestApiModel(
    val formType: String,
    val data: FormData,
) {

    @Serializable
    class FormData(
        val resolutionId: String,
    )

    @Serializable
    object FormType {
        /**
         * Constant to pass as formType.
         */
        const val RATE = "rate"
    }
}
