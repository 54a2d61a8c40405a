/*
 * Maps the screen that opened the label info to the page value reported in analytics. The when is
 * used as an expression, so every Screen constant must be covered or compilation fails.
 */
package ru.torbetra.feed.details.hotels.analytics.info.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenArg

internal val OfferLabelInfoScreenArg.Screen.analyticsValue: PageAnalyticValue
    get() = when (this) {
        // Only the feed uses an external page value built from a fixed name. Both detail screens
        // reuse predefined values.
        OfferLabelInfoScreenArg.Screen.FEED -> PageAnalyticValue.external("hotels_offers")
        OfferLabelInfoScreenArg.Screen.HOTEL_DETAILS -> PageAnalyticValue.hotelDetails
        OfferLabelInfoScreenArg.Screen.ROOM_DETAILS -> PageAnalyticValue.hotelRooms
    }
