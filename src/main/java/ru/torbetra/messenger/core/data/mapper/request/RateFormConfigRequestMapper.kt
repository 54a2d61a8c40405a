/*
 * Turns domain rate-form config request data into the API request model. Only the RATE form type
 * is supported, and resolutionId is copied straight across. Any other type is logged and yields
 * null, so callers must handle a missing request.
 */
package ru.torbetra.messenger.core.data.mapper.request

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.core.data.api.model.request.RateFormConfigRequestApiModel
import ru.torbetra.messenger.core.domain.model.FormType
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormConfigRequestData

import timber.log.Timber

@SolutionScope
class RateFormConfigRequestMapper @Inject constructor() {
    fun map(model: RateFormConfigRequestData): RateFormConfigRequestApiModel? =
        when (model.formType) {
            FormType.RATE -> RateFormConfigRequestApiModel(
                formType = "rate",
                data = RateFormConfigRequestApiModel.FormData(
                    resolutionId = model.resolutionId,
                ),
            )
            else -> {
                // The unsupported type is logged rather than thrown, so this mapping never fails
                // with an exception.
                Timber.e("Unknown form type: ${model.formType}")
                null
            }
        }
}
