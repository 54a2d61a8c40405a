/*
 * Builds the transfer row of a split segment. It has a "transfer" label followed by the formatted
 * transfer duration, plus a set of warning tags derived from the domain transfer types. Each
 * domain type maps to exactly one UI tag, and RE_CHECK_IN also adds a separate baggage recheck
 * tag, so one domain type can produce two UI entries. When the segment's types are null, the tags
 * are null rather than an empty set.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card

import javax.inject.Inject

import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoBlockUiModel
import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter
import ru.torbetra.user_space.ui.R

@ScreenScope
class AviaFlightInfoSplitTransferInfoUiModelBuilder @Inject constructor(
    private val daysHoursMinutesDurationFormatter: DaysHoursMinutesDurationFormatter
) {

    fun build(model: AviaCard.Route.Segment.Transfer): AviaFlightInfoBlockUiModel.Split.TransferInfo =
        AviaFlightInfoBlockUiModel.Split.TransferInfo(
            text = CompositeText(
                texts = *arrayOf(
                    TextResource(R.string.ussn_avia_flight_info_split_transfer_text),
                    daysHoursMinutesDurationFormatter.format(model.duration)
                ),
                separator = UserSpaceDefaultTextModels.whitespaceSeparator
            ),
            types = model.types?.let { buildTransferTypes(it) }
        )

    /**
     * The input is a NonEmptySet, so the resulting set always holds at least one tag. The result
     * can hold more tags than the input has types.
     */
    private fun buildTransferTypes(
        types: NonEmptySet<AviaCard.Route.Segment.Transfer.Type>
    ): Set<AviaFlightInfoBlockUiModel.Split.TransferInfo.Type> = buildSet {
        // Every domain type is mapped first; the extra baggage recheck tag is appended after them.
        types.mapTo(this) { buildTransferType(it) }
        // For example, {NIGHT_TRANSFER, RE_CHECK_IN} yields NightTransfer, ReCheckIn and
        // BaggageRecheck, which is three tags from two types. A set without RE_CHECK_IN never gets
        // the baggage tag.
        if (types.contains(AviaCard.Route.Segment.Transfer.Type.RE_CHECK_IN)) {
            add(AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.BaggageRecheck(
                text = TextResource(R.string.ussn_avia_flight_info_split_transfer_info_baggage_recheck)
            ))
        }
    }

    /**
     * The when is an expression with no else branch, so it must cover every domain transfer type.
     * A new type added to the domain model stops compilation until a branch and a resource text
     * are added here.
     */
    private fun buildTransferType(
        type: AviaCard.Route.Segment.Transfer.Type
    ): AviaFlightInfoBlockUiModel.Split.TransferInfo.Type = when (type) {
        AviaCard.Route.Segment.Transfer.Type.LONG_TRANSFER -> AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.LongTransfer(
            text = TextResource(R.string.ussn_avia_flight_info_split_transfer_info_long_transfer)
        )
        AviaCard.Route.Segment.Transfer.Type.AIRPORT_CHANGE -> AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.AirportChange(
            text = TextResource(R.string.ussn_avia_flight_info_split_transfer_info_airport_change)
        )
        AviaCard.Route.Segment.Transfer.Type.NIGHT_TRANSFER -> AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.NightTransfer(
            text = TextResource(R.string.ussn_avia_flight_info_split_transfer_info_night_transfer)
        )
        AviaCard.Route.Segment.Transfer.Type.RE_CHECK_IN -> AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.ReCheckIn(
            text = TextResource(R.string.ussn_avia_flight_info_split_transfer_info_re_check_in)
        )
    }
}
