/*
 * Builds the description text for a split flight segment. It has two parts: a group of plane
 * number, plane name and in-flight duration joined by the shared dot separator, then a
 * marketing-carrier line. Within the group, the plane number and the duration text are always
 * present, and the plane name drops out when it is null. The outer list likewise drops the carrier
 * line when the segment has no marketing carrier name. The injected days-hours-minutes formatter
 * produces the duration part, which is followed by the in-flight resource text.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card

import javax.inject.Inject

import org.threeten.bp.Duration

import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter
import ru.torbetra.user_space.ui.R

@ScreenScope
class AviaFlightInfoSplitDescriptionUiModelBuilder @Inject constructor(
    private val daysHoursMinutesDurationFormatter: DaysHoursMinutesDurationFormatter
) {

    /**
     * Both levels use listOfNotNull spread into a vararg. A segment with no plane name and no
     * carrier therefore yields a single inner group holding only the plane number and the duration
     * text.
     */
    fun build(model: AviaCard.Route.Segment): TextUiModel = CompositeText(
        *listOfNotNull(
            CompositeText(
                *listOfNotNull(
                    PlainText(model.planeNumber),
                    buildPlaneNameText(model.planeName?.value),
                    buildInFlightText(model.segmentFlightDuration)
                ).toTypedArray(),
                separator = UserSpaceDefaultTextModels.dot
            ),
            model.marketingCarrierName?.let {
                TextResource(
                    R.string.ussn_avia_flight_info_split_ticket_description,
                    it
                )
            }
        ).toTypedArray()
    )

    /**
     * Returning null here, rather than an empty PlainText, lets the caller's listOfNotNull skip
     * the part, so no stray separator is left for it.
     */
    private fun buildPlaneNameText(planeName: String?): TextUiModel? = planeName?.let { PlainText(it) }

    private fun buildInFlightText(splitDuration: Duration): TextUiModel = CompositeText(
        texts = *arrayOf(
            daysHoursMinutesDurationFormatter.format(splitDuration),
            TextResource(R.string.ussn_avia_flight_info_split_in_flight_text)
        ),
        separator = UserSpaceDefaultTextModels.whitespaceSeparator
    )
}
