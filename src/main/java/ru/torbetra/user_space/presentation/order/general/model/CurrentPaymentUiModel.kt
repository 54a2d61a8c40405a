/*
 * Pairs an optional parameter table with an optional cancellation note for the current payment.
 */
package ru.torbetra.user_space.presentation.order.general.model

import ru.torbetra.foundation.presentation.model.TextUiModel

data class CurrentPaymentUiModel(
    val paramsWithValues: ParamsWithValuesTableUiModel?,
    val cancellationInfo: CancellationInfoText? = null,
) {
    /**
     * The cancellation text carries its own semantic colour.
     */
    data class CancellationInfoText(
        val text: TextUiModel,
        val color: SemanticContentColor,
    )
}
