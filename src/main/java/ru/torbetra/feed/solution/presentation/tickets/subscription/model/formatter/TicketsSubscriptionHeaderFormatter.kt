/*
 * Builds the subscription screen header from the screen config, showing the route as the departure
 * and arrival point names followed by the trip dates. Dates are formatted without a year, and a
 * return date turns the single departure date into a range.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.formatter

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenConfig
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TicketsSubscriptionHeaderFormatter @Inject constructor(
    private val config: TicketsSubscriptionScreenConfig,
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
) {

    fun format(): TextUiModel =
        config.run {
            val departureDateText = threeLetterMonthDateFormatter.format(date = departureDate, needAddYear = false)
            // With a return date the date text becomes "departure - return"; without one it is the
            // departure date alone. The header then reads "From - To, dates".
            val returnDateText = returnDate?.let {
                "$departureDateText - ${threeLetterMonthDateFormatter.format(date = it, needAddYear = false)}"
            } ?: departureDateText

            val departureStationName = departurePoint.name
            val arrivalStationName = arrivalPoint.name

            PlainText("$departureStationName - $arrivalStationName, $returnDateText")
        }

}
