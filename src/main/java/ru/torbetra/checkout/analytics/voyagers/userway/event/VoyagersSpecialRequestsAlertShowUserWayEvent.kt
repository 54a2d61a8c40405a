package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/*
Checkout Пассажиры/Гости

Показ алерта в поле специальных просьб.
*/
object VoyagersSpecialRequestsAlertShowUserWayEvent : AbsUserWayAnalyticsEvent(
    eventName = "checkout_alert_show",
    eventType = EventType.UserWay.Type.SPECIAL,
    page = UserWayPage.PASSENGERS,
    params = mapOf(
        "alert_type" to "special_requests",
        "error_id" to "many_symbols"
    )
)
