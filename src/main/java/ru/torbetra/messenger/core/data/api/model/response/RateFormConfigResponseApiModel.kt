/*
 * Serializable API response holding a form type string and a list of rate criteria, each paired
 * with its question text.
 */
package ru.torbetra.messenger.core.data.api.model.response

import kotlinx.serialization.Serializable

/**
 * API-модель ответа с конфигурацией формы оценки чата.
 * Каждый критерий в [FormData.availableRates] несёт свой question.
 */
@Serializable
class RateFormConfigResponseApiModel(
    val formType: String,
    val data: FormData
) {
    @Serializable
    class FormData(
        val availableRates: List<AvailableRate>
    )

    @Serializable
    class AvailableRate(val criterion: String, val question: String)

    /**
     * Известные значения [formType] — сейчас только rate.
     */
    @Serializable
    object FormType {
        /**
         * formType is a plain String, so values other than this one still deserialize without
         * error.
         */
        const val RATE = "rate"
    }
}
