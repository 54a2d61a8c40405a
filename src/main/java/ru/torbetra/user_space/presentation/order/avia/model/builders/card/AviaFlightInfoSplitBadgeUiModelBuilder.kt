/*
 * Maps a segment badge type from the domain to the badge shown on a flight-info split. A carrier
 * badge keeps the carrier name as literal text and its logo URL. A charter badge gets its own
 * badge kind. Refueling and every ground-transport kind become a Warning badge that differs only
 * in its text resource. The builder holds no state, so it can be called for each segment in any
 * order.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard.Route.Segment.BadgeType
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoBlockUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class AviaFlightInfoSplitBadgeUiModelBuilder @Inject constructor() {

    /**
     * Because the when is used as an expression, it must cover every BadgeType case. A new badge
     * type will therefore not compile until it is mapped here.
     */
    fun build(
        model: BadgeType
    ): AviaFlightInfoBlockUiModel.Split.Badge = when (model) {
        is BadgeType.Carrier -> AviaFlightInfoBlockUiModel.Split.Badge.Carrier(
            text = PlainText(text = model.name),
            logoUrl = model.logoUrl
        )
        is BadgeType.Charter -> AviaFlightInfoBlockUiModel.Split.Badge.Charter(
            text = TextResource(R.string.ussn_avia_flight_info_transfer_charter_text)
        )
        is BadgeType.Refueling -> AviaFlightInfoBlockUiModel.Split.Badge.Warning(
            text = TextResource(R.string.ussn_avia_flight_info_transfer_refueling_text)
        )
        is BadgeType.Transport -> resolveTransportType(model)
    }

    /**
     * Bus, train and ferry share the Warning badge, and only the string resource is chosen by the
     * transport value. The inner when must also cover every Transport value to compile.
     */
    private fun resolveTransportType(
        type: BadgeType.Transport
    ): AviaFlightInfoBlockUiModel.Split.Badge = AviaFlightInfoBlockUiModel.Split.Badge.Warning(
        text = TextResource(
            id = when (type) {
                BadgeType.Transport.BUS -> R.string.ussn_avia_flight_info_transfer_bus_transport_text
                BadgeType.Transport.TRAIN -> R.string.ussn_avia_flight_info_transfer_train_transport_text
                BadgeType.Transport.FERRY -> R.string.ussn_avia_flight_info_transfer_ferry_transport_text
            }
        )
    )
}
