/*
 * Maps each feed type to the promo code screen and product for the same kind of travel, so promo
 * codes open filtered to that feed.
 */
package ru.torbetra.feed.integration.presentation.converter

import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.promo_code.PromoCodeScreenConfig.Product
import ru.torbetra.promo_code.PromoCodeScreenConfig.Screen

fun FeedType.toPromocodeScreen() = when (this) {
    FeedType.AVIA -> Screen.AVIA_OFFERS
    FeedType.TRAIN -> Screen.TRAIN_OFFERS
    FeedType.BUS -> Screen.BUS_OFFERS
    FeedType.HOTELS -> Screen.HOTELS_OFFERS
    // COMMON goes to the unfiltered screen and product. These `when` expressions have no else
    // branch, so a new FeedType value will not compile until it is mapped here.
    FeedType.COMMON -> Screen.ALL_OFFERS
}

fun FeedType.toPromocodeProduct() = when (this) {
    FeedType.AVIA -> Product.AVIA
    FeedType.TRAIN -> Product.TRAIN
    FeedType.BUS -> Product.BUS
    FeedType.HOTELS -> Product.HOTEL
    FeedType.COMMON -> Product.ALL
}
