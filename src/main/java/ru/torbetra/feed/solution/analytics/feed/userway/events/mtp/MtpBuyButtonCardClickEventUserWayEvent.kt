/*
 * Defines the analytics user-way event for a click on an offer card's buy button. It takes four
 * typed parameters and packs their key-value pairs into one map, which it hands to AbsUserWayEvent
 * along with a fixed event name and the SPECIAL type.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.mtp

import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.MtpOfferIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.MtpProductUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.OfferPositionUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Parameter order matters only if two params yield the same key, because mapOf then keeps the
 * later pair.
 */
internal class MtpBuyButtonCardClickEventUserWayEvent(
    page: FeedPageUserWayParam,
    mtpOfferIdParam: MtpOfferIdUserWayParam,
    productParam: MtpProductUserWayParam,
    offerPositionParam: OfferPositionUserWayParam,
) : AbsUserWayEvent(
    name = "offers_buy_button_card_click",
    type = EventType.UserWay.Type.SPECIAL,
    mapOf(
        page.paramValuePair,
        mtpOfferIdParam.paramValuePair,
        productParam.paramValuePair,
        offerPositionParam.paramValuePair
    ),
)
