/*
 * Declares the analytics calls that the order-review creation flow makes as the user rates a stay,
 * picks options, types text and meets error screens. Most calls identify the hotel by hotelGeoId.
 * The error-screen calls take only the error. setInitialRatingValue seeds a rating baseline that
 * later rating reports are compared against.
 */
package ru.torbetra.feed.order_review.analytics

import ru.torbetra.feed.order_review.analytics.userway.event.params.InputField
import ru.torbetra.feed.order_review.analytics.userway.event.params.Source
import ru.torbetra.feed.order_review.analytics.userway.event.params.Step
import ru.torbetra.feed.order_review.domain.entities.GuestsLineupKey
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue
import ru.torbetra.feed.order_review.domain.entities.TripKindKey
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

interface OrderReviewAnalytics {

    /**
     * Call this before the first sendRatingChangedEvent, so that the starting rating is not itself
     * reported as a change.
     */
    fun setInitialRatingValue(ratingValue: OrderReviewRatingValue)

    fun sendRatingChangedEvent(
        hotelGeoId: HotelGeoId,
        ratingValue: OrderReviewRatingValue,
        source: Source,
    )

    /**
     * ratingValue here is a plain Int, unlike the OrderReviewRatingValue taken by
     * sendRatingChangedEvent.
     */
    fun sendContinueClickEvent(
        hotelGeoId: HotelGeoId,
        ratingValue: OrderReviewRatingValue,
        step: Step,
        selectedTripKingKey: TripKindKey?,
        selectedGuestsLineupKeys: Collection<GuestsLineupKey>,
    )

    fun sendTripKindClickEvent(
        hotelGeoId: HotelGeoId,
        tripKindKey: TripKindKey,
        isSelected: Boolean,
    )

    fun sendGuestLineupClickEvent(
        hotelGeoId: HotelGeoId,
        guestsLineupKey: GuestsLineupKey,
        isSelected: Boolean,
    )

    fun sendAnonymousBlockClickEvent(
        hotelGeoId: HotelGeoId,
        isSelected: Boolean,
    )

    fun sendTextFieldUnfocusEvent(
        hotelGeoId: HotelGeoId,
        inputField: InputField,
        numberOfTypedSymbols: Int,
    )

    /**
     * Error-screen events take no hotelGeoId; the implementation attaches an order number instead.
     */
    fun sendErrorScreenShownEvent(error: OrderReviewCreationFlowInfoError)

    fun sendErrorScreenButtonClickEvent(error: OrderReviewCreationFlowInfoError)
}
