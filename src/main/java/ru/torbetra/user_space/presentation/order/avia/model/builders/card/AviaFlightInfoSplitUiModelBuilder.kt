/*
 * Assembles the complete split block for one segment by delegating each part to a dedicated
 * builder: badges, description, departure and arrival points, and the transfer row. Only the
 * arrival point receives an extra-day count, which resolveAdditionalDays computes from the two
 * point dates. The transfer row is null when the segment has no transfer.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoBlockUiModel

@ScreenScope
class AviaFlightInfoSplitUiModelBuilder @Inject constructor(
    private val badgeUiModelBuilder: AviaFlightInfoSplitBadgeUiModelBuilder,
    private val splitDescriptionUiModelBuilder: AviaFlightInfoSplitDescriptionUiModelBuilder,
    private val pointUiModelBuilder: AviaFlightInfoSplitPointUiModelBuilder,
    private val transferInfoUiModelBuilder: AviaFlightInfoSplitTransferInfoUiModelBuilder
) {

    fun build(model: AviaCard.Route.Segment): AviaFlightInfoBlockUiModel.Split =
        AviaFlightInfoBlockUiModel.Split(
            badges = model.badgeTypes.map { badgeUiModelBuilder.build(it) },
            description = splitDescriptionUiModelBuilder.build(model),
            departurePoint = pointUiModelBuilder.build(model.departureInfo, null),
            arrivalPoint = pointUiModelBuilder.build(model.arrivalInfo, resolveAdditionalDays(model)),
            transferInfo = model.transfer?.let { transferInfoUiModelBuilder.build(it) }
        )

    // Epoch days keep the difference correct across year boundaries
    private fun resolveAdditionalDays(model: AviaCard.Route.Segment): Int? {
        // Either date may be null; a missing date on either side makes the result null, so no
        // marker is built.
        val departureEpochDay = model.departureInfo.date?.toEpochDay()
        val arrivalEpochDay = model.arrivalInfo.date?.toEpochDay()
        // Only a strictly later arrival date gives a count. For example, a departure on epoch day
        // 19000 and an arrival on 19002 give 2, shown as "+ 2". The same day, an earlier arrival
        // or a missing date gives null.
        return if (arrivalEpochDay != null && departureEpochDay != null && arrivalEpochDay > departureEpochDay) {
            (arrivalEpochDay - departureEpochDay).toInt()
        } else {
            null
        }
    }
}
