/*
 * Describes the action event for choosing or unchoosing an upsale option. Its parameters are built
 * as plain string key-value pairs next to the page, not as parameter objects.
 */
package ru.torbetra.checkout.analytics.feature.upsales.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The block key holds the upsale's name, so the option is always reported together with the
 * service it belongs to.
 */
internal class ServiceChooseClickUserWayEvent(
    page: UserWayPage,
    upsaleAnalyticsName: Upsale.AnalyticsName,
    upsaleOptionAlias: String?,
    upsaleOptionPrice: Double?,
    isSelected: Boolean,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_service_choose_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
    params = buildMap {
        put("block", upsaleAnalyticsName.value)
        /**
         * A null alias, which the caller produces for the empty option, is written as "none".
         */
        put("field_alternative", upsaleOptionAlias ?: "none")
        /**
         * Written as "true" or "false".
         */
        put("checkbox_alternative", isSelected.toString())
        /**
         * A null price leaves out the "price" key entirely. A price of 1500.0 is written as
         * "1500.0".
         */
        if (upsaleOptionPrice != null) put("price", upsaleOptionPrice.toString())
    },
)
