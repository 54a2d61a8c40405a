/*
 * Submitted rating form: the form type plus, for one resolution id, at least one named answer.
 */
package ru.torbetra.messenger.core.domain.model.rateForm

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.messenger.core.domain.model.FormType

data class RateFormRequestData(
    val formType: FormType,
    val data: Data,
) {
    data class Data(
        val resolutionId: String,
        val rates: NonEmptyList<Rate>,
    )

    /**
     * Answers are nullable strings, unlike the config's Int rating.
     */
    data class Rate(
        val name: String,
        val value: String?,
    )
}
