/*
 * Builds the analytics event sent when the reset-to-one-passenger snackbar is shown. The name and
 * SPECIAL type are fixed, and the parameters are the page, an optional product and the banner
 * name.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.snackbar

import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedSnackbarVoyagerBannerName
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class ResetToOneVoyagerSnackbarShownUserWayEvent(
    page: FeedPageUserWayParam,
    product: ProductUserWayParam?,
    bannerName: FeedSnackbarVoyagerBannerName,
) : AbsUserWayEvent(
    name = "reset_to_one_passenger_tooltip_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = buildMap {
        this += page.paramValuePair
        /**
         * A null product, or a null pair, adds no product entry at all rather than a null value.
         */
        product?.paramValuePair?.let { this += it }
        /**
         * Added last, so on a key clash the banner entry overwrites earlier ones.
         */
        this += bannerName.paramValuePair
    }
)
