/*
 * Builds the SPECIAL user-way event for a click on an offer's info card. It sends the page, offer
 * id, product and offer position as one map.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.mtp

import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.MtpOfferIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.MtpProductUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.OfferPositionUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The payload matches the buy button card click event exactly, so only the name
 * offers_info_card_click tells the two apart.
 */
internal class MtpOffersInfoCardClickEventUserWayEvent(
    page: FeedPageUserWayParam,
    mtpOfferIdParam: MtpOfferIdUserWayParam,
    productParam: MtpProductUserWayParam,
    offerPositionParam: OfferPositionUserWayParam,
) : AbsUserWayEvent(
    name = "offers_info_card_click",
    type = EventType.UserWay.Type.SPECIAL,
    mapOf(
        page.paramValuePair,
        mtpOfferIdParam.paramValuePair,
        productParam.paramValuePair,
        offerPositionParam.paramValuePair
    ),
)
