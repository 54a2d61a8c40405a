package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/*
Checkout Пассажиры/Гости

Клик по полю специальных просьб
*/
object VoyagersSpecialRequestsFieldClickUserWayEvent : AbsUserWayAnalyticsEvent(
    eventName = "checkout_special_requests_field_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.PASSENGERS
)
