/*
 * Tap on the checkbox that hands the buyer's contacts to the partner; carries its new value.
 */
package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.UserWayParamKey
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

internal class VoyagersTransferContactsClickUserWayEvent(
    isSubmitToPartner: Boolean,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_transfer_contacts_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.PASSENGERS,
    params = mapOf(UserWayParamKey.CHECKBOX_ALTERNATIVE to isSubmitToPartner.toString()),
)
