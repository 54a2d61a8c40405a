/*
 * Holds the display data for the summary panel: the price, the passenger count, the button flags,
 * the detail rows and the expanded flag. The passenger label is not stored; it is derived from
 * numberOfPassengers each time it is read.
 */
package ru.torbetra.train.seats.presentation.common.summary

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.domain.models.Price

data class SummaryUiState(
    val totalPrice: Price = Price.ZERO,
    val formattedTotalPrice: TextUiModel,
    val numberOfPassengers: Int,
    val isNextButtonEnabled: Boolean,
    val isNextButtonLoading: Boolean,
    val details: ImmutableList<SummaryDetail>,
    val isExpanded: Boolean = false,
    val isPriceDetailsAbActive: Boolean = false
) {

    /**
     * This is recomputed on every access. One count both picks the plural form and fills its
     * placeholder, so 3 gives the form for 3 with 3 inserted. Negative counts pass through
     * unchanged.
     */
    val formattedNumberOfPassengers: TextUiModel
        get() {
            // A count of zero is shown as a single passenger
            val safeNumberOfPassengers = numberOfPassengers.takeIf { it != 0 } ?: 1

            return PluralTextResource(
                R.plurals.ts_summary_number_of_passengers_plc,
                safeNumberOfPassengers,
                safeNumberOfPassengers
            )
        }
}
