/*
 * Describes the special "checkout_service_shown" event for the avia seats upsale. It carries a
 * carrier id and a block instead of the page, options and prices used for other upsales.
 */
package ru.torbetra.checkout.analytics.feature.upsales.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.AviaCarrierIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.BlockUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The params list puts the carrier id before the block.
 */
internal class AviaSeatsServiceShownUserWayEvent(
    aviaCarrierId: AviaCarrierIdUserWayParam,
    block: BlockUserWayParam,
) : UserWayEvent(
    name = "checkout_service_shown",
    type = EventType.UserWay.Type.SPECIAL,
    customParams = listOf(aviaCarrierId, block),
)
