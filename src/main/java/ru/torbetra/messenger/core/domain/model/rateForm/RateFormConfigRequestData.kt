/*
 * Request key for a rate form config: form type plus resolution id.
 */
package ru.torbetra.messenger.core.domain.model.rateForm

import ru.torbetra.messenger.core.domain.model.FormType

data class RateFormConfigRequestData(
    val formType: FormType,
    val resolutionId: String,
)
