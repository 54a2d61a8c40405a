/*
 * Picks the caption under the total price in the footer. A booking-price state always shows the
 * booking amount, rounded up, for both transport and hotels. Other states show a count instead:
 * passengers for transport, and guests plus nights for hotels, delegated to the
 * voyagers-and-nights formatter.
 */
package ru.torbetra.checkout.ui.base.formatters

import javax.inject.Inject
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FullPriceDescriptionFormatter @Inject constructor(
    private val guestsAndNightsCountFormatter: VoyagersAndNightsCountFormatter,
    private val priceFormatter: PriceFormatter
) {

    /**
     * voyagersCount is ignored for the booking-price state, whose caption depends only on the
     * state's amount.
     */
    fun formatForTransport(totalPriceState: TotalPriceState, voyagersCount: Int): TextUiModel {
        return when (totalPriceState) {
            is TotalPriceState.WithBookingPrice -> formatForBooking(totalPriceState)
            is TotalPriceState.Default,
            is TotalPriceState.WithLocalPrice -> {
                // voyagersCount is used both to pick the plural form and as the number inserted
                // into the text.
                PluralTextResource(
                    id = R.plurals.cosn_base_footer_amount_for_passenger_count,
                    quantity = voyagersCount,
                    args = *arrayOf<Any>(voyagersCount)
                )
            }
        }
    }

    fun formatForHotels(totalPriceState: TotalPriceState, voyagersCount: Int, nightsCount: Int): TextUiModel {
        return when (totalPriceState) {
            is TotalPriceState.WithBookingPrice -> formatForBooking(totalPriceState)
            is TotalPriceState.Default,
            is TotalPriceState.WithLocalPrice -> {
                guestsAndNightsCountFormatter.format(voyagersCount, nightsCount)
            }
        }
    }

    /**
     * Needs no state; it always returns the same fixed resource text.
     */
    fun formatForApproximatePrice(): TextUiModel {
        return TextResource(R.string.cosn_base_footer_amount_error)
    }

    /**
     * The amount is formatted with upward rounding, so a fractional booking sum is never shown as
     * smaller than it is.
     */
    private fun formatForBooking(totalPriceState: TotalPriceState): TextUiModel {
        return TextResource(
            id = R.string.cosn_base_footer_amount_for_booking,
            priceFormatter.ceilFormat(totalPriceState.amount)
        )
    }
}
