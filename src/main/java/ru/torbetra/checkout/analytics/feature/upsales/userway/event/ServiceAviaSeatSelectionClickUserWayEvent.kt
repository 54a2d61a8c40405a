/*
 * Describes the action event for a click on the avia seat selection. It carries the seat block,
 * the carrier id and whether seats are already chosen, built from typed parameter objects.
 */
package ru.torbetra.checkout.analytics.feature.upsales.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.AviaCarrierIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.AviaFieldAlternativeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.BlockUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Uses the same event name as ServiceChooseClickUserWayEvent but is built on UserWayEvent with a
 * params list, not on AbsUserWayAnalyticsEvent with a page and a string map.
 */
internal class ServiceAviaSeatSelectionClickUserWayEvent(
    block: BlockUserWayParam,
    aviaCarrierId: AviaCarrierIdUserWayParam,
    filedAlternative: AviaFieldAlternativeUserWayParam,
) : UserWayEvent(
    name = "checkout_service_choose_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(
        block,
        aviaCarrierId,
        filedAlternative,
    ),
)
