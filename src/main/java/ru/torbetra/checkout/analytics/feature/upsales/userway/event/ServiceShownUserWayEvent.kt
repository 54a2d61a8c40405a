/*
 * Builds the special user-way event sent when upsale services are shown, carrying the page
 * together with the option names list and the prices list.
 */
package ru.torbetra.checkout.analytics.feature.upsales.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.feature.upsales.userway.param.UpsalesOptionsListUserWayParam
import ru.torbetra.checkout.analytics.feature.upsales.userway.param.UpsalesPricesListUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class ServiceShownUserWayEvent(
    page: PageUserWayParam,
    optionsList: UpsalesOptionsListUserWayParam,
    pricesList: UpsalesPricesListUserWayParam,
) : UserWayEvent(
    name = "checkout_service_shown",
    type = EventType.UserWay.Type.SPECIAL,
    customParams = listOf(page, optionsList, pricesList)
)
