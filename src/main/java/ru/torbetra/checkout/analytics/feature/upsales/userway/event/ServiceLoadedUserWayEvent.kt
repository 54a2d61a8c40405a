/*
 * Describes the special "checkout_service_loaded" event, which carries the page and a single
 * parameter naming every loaded upsale.
 */
package ru.torbetra.checkout.analytics.feature.upsales.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.AdditionalServiceUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The page comes before the service list in params.
 */
internal class ServiceLoadedUserWayEvent(
    page: PageUserWayParam,
    additionalService: AdditionalServiceUserWayParam,
) : UserWayEvent(
    name = "checkout_service_loaded",
    type = EventType.UserWay.Type.SPECIAL,
    customParams = listOf(
        page,
        additionalService,
    ),
)
