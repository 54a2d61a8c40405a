/*
 * Builds the flight-info block for one route: a departure-to-arrival title, a one-line description
 * and one split per segment. The title uses the same locality builder as the card header in
 * AviaCardUiModelBuilder, so both show the route the same way.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoBlockUiModel
import ru.torbetra.user_space.presentation.order.general.builders.RouteNameLocalityUiModelBuilder

@ScreenScope
class AviaFlightInfoBlockUiModelBuilder @Inject constructor(
    private val routeNameBuilder: RouteNameLocalityUiModelBuilder,
    private val routeDescriptionBuilder: AviaFlightInfoRouteDescriptionUiModelBuilder,
    private val splitBuilder: AviaFlightInfoSplitUiModelBuilder
) {

    /**
     * The splits keep segment order one to one. A route with no segments gets an empty splits
     * list, not null.
     */
    fun build(model: AviaCard.Route): AviaFlightInfoBlockUiModel {
        return AviaFlightInfoBlockUiModel(
            routeName = routeNameBuilder.build(
                departureLocalityName = model.departureLocalityName,
                arrivalLocalityName = model.arrivalLocalityName
            ),
            routeDescription = routeDescriptionBuilder.build(model),
            splits = model.segments.map { segment -> splitBuilder.build(segment) }
        )
    }
}
