/*
 * Converts one departure or arrival point of a segment into the split block's point model. The
 * model holds the formatted time, an optional short-month date, the city, an "airport name, code"
 * pair and an optional day marker. The caller passes a day count only for arrival points, so
 * departure points never carry a marker.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card

import javax.inject.Inject

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoBlockUiModel
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter

@ScreenScope
class AviaFlightInfoSplitPointUiModelBuilder @Inject constructor(
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    private val dateTimeFormatter: OrderDateTimeFormatter
) {

    fun build(
        model: AviaCard.Route.Segment.PointInfo,
        additionalDaysCount: Int?
    ): AviaFlightInfoBlockUiModel.Split.Point = AviaFlightInfoBlockUiModel.Split.Point(
        time = model.time?.let {
            // When the time is missing, the shared dash placeholder is used instead of null, so
            // the time slot is always filled, unlike the date slot.
            PlainText(dateTimeFormatter.format(it, OrderDateTimeFormat.SIMPLE_TIME))
        } ?: UserSpaceDefaultTextModels.dash,
        date = model.date?.let {
            PlainText(threeLetterMonthDateFormatter.format(it, true))
        },
        city = PlainText(model.localityName),
        airport = CompositeText(
            texts = *arrayOf(
                PlainText(model.airportName),
                PlainText(model.airportCode)
            ),
            separator = UserSpaceDefaultTextModels.commaWithWhitespaceSeparator
        ),
        arrivalDatePlusDaysCount = additionalDaysCount?.let {
            // A count of 2 renders as "+ 2". A null count leaves arrivalDatePlusDaysCount null and
            // no marker is shown.
            PlainText("+ $it")
        }
    )
}
