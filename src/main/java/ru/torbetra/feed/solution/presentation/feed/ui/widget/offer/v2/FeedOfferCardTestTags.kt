/*
 * Constant test tag strings that let UI tests locate the offer card, its variant, its buttons, its
 * rating and its notification request.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

object FeedOfferCardTestTags {

    const val OFFER = "offer"

    const val OFFER_VARIANT = "offer_variant"

    const val OFFER_ROUTE_BTN = "offer_route_btn"

    const val OFFER_BUY_BTN = "offer_buy_btn"

    const val OFFER_RATING = "offer_rating"

    const val REQUEST_NOTIFICATION = "request_notification"
}
