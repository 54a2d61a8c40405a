/*
 * Builds the summary line of a route's flight info from up to three parts joined by a dot
 * separator: the departure date, the transfer count text and the total time in transit. Missing
 * parts are dropped before joining, so no empty piece or doubled separator appears.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card

import javax.inject.Inject

import org.threeten.bp.Duration

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CardRoutePointInfo
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter
import ru.torbetra.user_space.ui.R

@ScreenScope
class AviaFlightInfoRouteDescriptionUiModelBuilder @Inject constructor(
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    private val daysHoursMinutesDurationFormatter: DaysHoursMinutesDurationFormatter,
    private val transfersCountBuilder: AviaTransfersCountInfoBuilder
) {

    /**
     * listOfNotNull removes the date when the departure has none, and removes the transfers text
     * when that builder returns null. The remaining parts are spread into the vararg of
     * CompositeText. For example, with no date and no transfers text, only the duration part is
     * left and no separator is shown.
     */
    fun build(model: AviaCard.Route): TextUiModel = CompositeText(
        *listOfNotNull(
            buildDate(model.departureInfo),
            transfersCountBuilder.build(model.transfersInfos),
            buildTotalFlightDurationText(model.totalFlightDuration)
        ).toTypedArray(),
        separator = UserSpaceDefaultTextModels.dot
    )

    /**
     * Passing hideYearForCurrentYear = false means the year is shown even for dates in the current
     * year. A null date gives null, so the part is skipped.
     */
    private fun buildDate(cardRoutePointInfo: CardRoutePointInfo): TextUiModel? =
        cardRoutePointInfo.date?.let { localDate ->
            PlainText(threeLetterMonthDateFormatter.format(localDate, needAddYear = false))
        }

    /**
     * totalFlightDuration is not nullable, so this part is always present. It joins the formatted
     * days, hours and minutes with the in-transit text resource by a whitespace separator.
     */
    private fun buildTotalFlightDurationText(totalFlightDuration: Duration): TextUiModel = CompositeText(
        daysHoursMinutesDurationFormatter.format(duration = totalFlightDuration),
        TextResource(id = R.string.ussn_avia_flight_info_in_transit_time_info),
        separator = UserSpaceDefaultTextModels.whitespaceSeparator
    )
}
