/*
 * Converts rate form submission data into the API request model. The form type enum becomes its
 * wire string, resolutionId is copied, and each rate becomes an id/value pair whose id is the
 * rate's name, keeping list order; an empty rates list yields an empty list.
 */
package ru.torbetra.messenger.core.data.mapper.request

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.core.data.api.model.request.RateFormDataRequestApiModel
import ru.torbetra.messenger.core.domain.model.FormType
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormRequestData

@SolutionScope
class RateFormDataRequestMapper @Inject constructor() {
    fun map(rateFormRequestData: RateFormRequestData): RateFormDataRequestApiModel =
        RateFormDataRequestApiModel(
            formType = when (rateFormRequestData.formType) {
                // The when is an expression, so it must cover every FormType; unlike the config
                // mapper, UNKNOWN is sent as "unknown" instead of yielding null.
                FormType.RATE -> "rate"
                FormType.UNKNOWN -> "unknown"
            },
            data = RateFormDataRequestApiModel.FormData(
                resolutionId = rateFormRequestData.data.resolutionId,
                rates = rateFormRequestData.data.rates.map { rate ->
                    RateFormDataRequestApiModel.Rate(
                        criterion = rate.name,
                        value = rate.value,
                    )
                }
            ),
        )
}
