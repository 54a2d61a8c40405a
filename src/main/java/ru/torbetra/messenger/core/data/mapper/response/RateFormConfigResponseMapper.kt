/*
 * Converts the rating form configuration response into the domain form config, classing each rate
 * as a comment or a star rating. The form type is RATE only for the exact string "rate" and
 * UNKNOWN otherwise.
 */
package ru.torbetra.messenger.core.data.mapper.response

import javax.inject.Inject

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.core.data.api.model.response.RateFormConfigResponseApiModel
import ru.torbetra.messenger.core.domain.model.FormType
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormConfig

private const val COMMENT_CRITERION_NAME = "комментарий"

@SolutionScope
class RateFormConfigResponseMapper @Inject constructor() {

    fun map(
        model: RateFormConfigResponseApiModel
    ): RateFormConfig? {
        return RateFormConfig(
            formType = if (model.formType == TYPE_FORM_RATE) FormType.RATE else FormType.UNKNOWN,
            rates = model.data.availableRates
                .map { rate ->
                    RateFormConfig.Rate(
                        type = handleType(rate),
                        name = rate.criterion,
                        question = rate.question
                    )
                }
                .toNonEmptyListOrNull() ?: return null
        )
    }

    private fun handleType(rate: RateFormConfigResponseApiModel.AvailableRate): RateFormConfig.Rate.Type {
        return when {
            // A criterion counts as a comment when it contains COMMENT_CRITERION_NAME anywhere,
            // ignoring case. Every other criterion becomes STAR_RATING.
            rate.criterion.contains(
                other = COMMENT_CRITERION_NAME,
                ignoreCase = true
            ) -> RateFormConfig.Rate.Type.COMMENT
            else -> RateFormConfig.Rate.Type.STAR_RATING
        }
    }

    private companion object {

        private const val TYPE_FORM_RATE = "rate"
    }
}
