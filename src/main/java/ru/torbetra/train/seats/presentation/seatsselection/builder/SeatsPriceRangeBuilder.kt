/*
 * Turns the adult refundable fares of the seat groups into two price captions. The first is the
 * lowest price on its own. The second covers the remaining prices, either as one price or as a
 * range from the next-lowest to the highest. PriceFormatter formats every price, and each caption
 * is preceded by ICON_SEPARATOR.
 */
package ru.torbetra.train.seats.presentation.seatsselection.builder

import javax.inject.Inject

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.train.seats.domain.models.FareApplication
import ru.torbetra.train.seats.domain.models.FareType
import ru.torbetra.train.seats.domain.models.Price
import ru.torbetra.train.seats.domain.models.SeatGroup
import ru.torbetra.train.seats.presentation.seatsselection.state.SeatsPriceRange

@ScreenScope
class SeatsPriceRangeBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {

    /**
     * Returns null when there are no adult refundable fares, or when they all share one price. In
     * both cases the second caption has nothing to show.
     */
    fun build(seatGroups: List<SeatGroup>): SeatsPriceRange? {
        val fareApplications: List<FareApplication> = seatGroups.flatMap { seatGroup ->
            seatGroup.fareApplications.filter {
                it.passengerType == PassengerType.ADULT && it.fareType == FareType.REFUNDABLE
            }
        }
        // Example: prices 100, 150 and 200 give a lowest price of 100. Among the prices different
        // from 100, the start is 150 and the end is 200, so the result shows 100 and the range 150
        // to 200.
        val minPriceFromSeatGroups = fareApplications.minOfOrNull { it.price }
        val maxPriceFromSeatGroups = fareApplications.filter { it.price != minPriceFromSeatGroups }
            .minOfOrNull { it.price }
        val minPriceFromSeatTypes = fareApplications.filter {
            it.price != minPriceFromSeatGroups
        }.maxOfOrNull { it.price }
        return if (minPriceFromSeatGroups != null && maxPriceFromSeatGroups != null) {
            SeatsPriceRange(
                lowestPrice = PlainText("$ICON_SEPARATOR${priceFormatter.format(minPriceFromSeatGroups.value, minPriceFromSeatGroups.currency)}"),
                priceRange = buildPriceRange(maxPriceFromSeatGroups, minPriceFromSeatTypes),
            )
        } else {
            null
        }
    }

    /**
     * With only the prices 100 and 150, start and end are both 150, so a single price is shown
     * instead of a range. In the range case ICON_SEPARATOR is passed as the prefix rather than
     * prefixed to the text.
     */
    private fun buildPriceRange(
        rangeStart: Price,
        rangeEnd: Price?,
    ): TextUiModel = if (rangeEnd != null && rangeStart != rangeEnd) {
        CompositeText(
            rangeStart.buildPriceStringUiModel(),
            rangeEnd.buildPriceStringUiModel(),
            separator = PlainText(PRICE_RANGE_SEPARATOR),
            prefix = PlainText(ICON_SEPARATOR)
        )
    } else {
        PlainText("$ICON_SEPARATOR${priceFormatter.format(rangeStart.value, rangeStart.currency)}")
    }

    private fun Price.buildPriceStringUiModel() = PlainText(priceFormatter.format(value, currency))

    private companion object {
        const val ICON_SEPARATOR = "\u00A0" // non-breakable space
        const val PRICE_RANGE_SEPARATOR = "\u2009\u2013\u2009" // en dash
    }
}
