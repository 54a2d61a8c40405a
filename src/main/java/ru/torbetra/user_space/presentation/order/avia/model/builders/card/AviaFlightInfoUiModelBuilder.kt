/*
 * Builds the flight info screen model for one route of an order. It combines the flight block
 * built from the route, an optional online registration model, and general info copied from the
 * order: status, number, pack id and an offline-icon flag. The flag is true whenever the order
 * carries offline mode data. The registration part depends on both the order status and the
 * route's segments.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card

import javax.inject.Inject

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOnlineRegistrationRouteInfo
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrder
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaOnlineRegistrationUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaOrderGeneralInfo

@ScreenScope
class AviaFlightInfoUiModelBuilder @Inject constructor(
    private val flightInfoBlockUiModelBuilder: AviaFlightInfoBlockUiModelBuilder,
    private val onlineRegistrationUiModelBuilder: AviaOnlineRegistrationUiModelBuilder
) {

    fun build(route: AviaCard.Route, order: AviaOrder): AviaFlightInfoUiModel =
        AviaFlightInfoUiModel(
            flightInfoBlockModel = flightInfoBlockUiModelBuilder.build(route),
            onlineRegistrationModel = buildOnlineRegistrationModel(route.segments, order),
            generalInfo = AviaOrderGeneralInfo(
                status = order.orderStatus,
                orderNumber = order.orderNumber,
                orderPackId = order.orderPackId,
                isOfflineMode = order.offlineModeData != null
            )
        )

    private fun buildOnlineRegistrationModel(
        segments: NonEmptyList<AviaCard.Route.Segment>,
        order: AviaOrder
    ): AviaOnlineRegistrationUiModel? = when (order.orderStatus) {
        // Only CONFIRMED and CHANGING orders can show registration. Segments without
        // onlineRegistrationInfo are dropped, and if none remain, takeIf yields null. The
        // registration builder therefore always receives a non-empty list. Every other status
        // gives null without looking at the segments.
        AviaOrderStatus.CONFIRMED,
        AviaOrderStatus.CHANGING -> segments
            .mapNotNull(AviaCard.Route.Segment::onlineRegistrationInfo)
            .takeIf(List<AviaOnlineRegistrationRouteInfo>::isNotEmpty)
            ?.let { onlineRegistrationUiModelBuilder.build(it, order) }

        else -> null
    }
}
