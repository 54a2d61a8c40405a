/*
 * Turns user actions on the hotel review creation screens into user-way analytics events. Each
 * public method wraps its raw arguments in typed param objects, builds exactly one event object,
 * and passes it to sendUserWayEvent, which comes from the UserWayAnalytics interface and works
 * through the injected analytics property. The class keeps no state of its own, so calls can come
 * in any order and none depends on an earlier one. Most events are keyed by the hotel geo id. The
 * two error-screen events are keyed by order number and error instead.
 */
package ru.torbetra.feed.order_review.analytics.userway

import javax.inject.Inject
import ru.torbetra.feed.order_review.analytics.userway.event.HotelsReviewAnonymousOptionClickUserWayEvent
import ru.torbetra.feed.order_review.analytics.userway.event.HotelsReviewContinueClickUserWayEvent
import ru.torbetra.feed.order_review.analytics.userway.event.HotelsReviewErrorScreenButtonClickUserWayEvent
import ru.torbetra.feed.order_review.analytics.userway.event.HotelsReviewErrorScreenShownUserWayEvent
import ru.torbetra.feed.order_review.analytics.userway.event.HotelsReviewGuestLineupClickUserWayEvent
import ru.torbetra.feed.order_review.analytics.userway.event.HotelsReviewRatingSliderClickUserWayEvent
import ru.torbetra.feed.order_review.analytics.userway.event.HotelsReviewTextFieldUnfocusUserWayEvent
import ru.torbetra.feed.order_review.analytics.userway.event.HotelsReviewTripKindClickUserWayEvent
import ru.torbetra.feed.order_review.analytics.userway.event.params.InputField
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewErrorIdUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewGuestsLineupUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewHotelIdUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewInputFieldUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewOrderNumberUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewRatingChangeSourceUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewRatingUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewSelectedOptionsUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewStepUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewTripKindUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.Source
import ru.torbetra.feed.order_review.analytics.userway.event.params.Step
import ru.torbetra.feed.order_review.domain.entities.GuestsLineupKey
import ru.torbetra.feed.order_review.domain.entities.OrderNumber
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue
import ru.torbetra.feed.order_review.domain.entities.TripKindKey
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalytics
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * The javax.inject constructor lets the injector supply Analytics. The property is declared
 * override because UserWayAnalytics requires it, and the class carries the SolutionScope
 * annotation.
 */
@SolutionScope
class OrderReviewCreationUserWayAnalytics @Inject constructor(
    override val analytics: Analytics
) : UserWayAnalytics {

    /**
     * Reports a rating change together with the block it came from. Two changes to the same value,
     * say 8, from different sources still differ in their block param.
     */
    fun sendRatingChangedEvent(
        hotelGeoId: HotelGeoId,
        ratingValue: OrderReviewRatingValue,
        source: Source
    ) {
        sendUserWayEvent(
            HotelsReviewRatingSliderClickUserWayEvent(
                hotelGeoIdParam = OrderReviewHotelIdUserWayParam(hotelGeoId),
                ratingParam = OrderReviewRatingUserWayParam(ratingValue),
                blockParam = OrderReviewRatingChangeSourceUserWayParam(source)
            )
        )
    }

    /**
     * Unlike the toggle methods, this sends a snapshot of the form: the rating, the step and the
     * chosen options. A null tripKindKey and an empty guestsLineupKeys collection are passed on
     * unchanged inside one OrderReviewSelectedOptionsUserWayParam.
     */
    fun sendContinueClickEvent(
        hotelGeoId: HotelGeoId,
        ratingValue: OrderReviewRatingValue,
        step: Step,
        tripKindKey: TripKindKey?,
        guestsLineupKeys: Collection<GuestsLineupKey>
    ) {
        sendUserWayEvent(
            HotelsReviewContinueClickUserWayEvent(
                hotelGeoIdParam = OrderReviewHotelIdUserWayParam(hotelGeoId),
                ratingParam = OrderReviewRatingUserWayParam(ratingValue),
                stepUserWayParam = OrderReviewStepUserWayParam(step),
                selectedOptionsParam = OrderReviewSelectedOptionsUserWayParam(tripKindKey, guestsLineupKeys)
            )
        )
    }

    /**
     * isSelected is passed through as given, so this one method covers both the selected and the
     * unselected outcome of a click.
     */
    fun sendTripKindClickEvent(
        hotelGeoId: HotelGeoId,
        tripKindKey: TripKindKey,
        isSelected: Boolean
    ) {
        sendUserWayEvent(
            HotelsReviewTripKindClickUserWayEvent(
                hotelGeoIdParam = OrderReviewHotelIdUserWayParam(hotelGeoId),
                tripKindParam = OrderReviewTripKindUserWayParam(tripKindKey),
                isSelected = isSelected
            )
        )
    }

    /**
     * The lineup key arrives as a GuestsLineupKey, like the keys that sendContinueClickEvent
     * takes.
     */
    fun sendGuestLineupClickEvent(
        hotelGeoId: HotelGeoId,
        guestsLineupKey: GuestsLineupKey,
        isSelected: Boolean
    ) {
        sendUserWayEvent(
            HotelsReviewGuestLineupClickUserWayEvent(
                hotelGeoIdParam = OrderReviewHotelIdUserWayParam(hotelGeoId),
                guestsLineupParam = OrderReviewGuestsLineupUserWayParam(guestsLineupKey),
                isSelected = isSelected
            )
        )
    }

    /**
     * Carries only the hotel id and the flag. No option key is needed because there is a single
     * anonymous option.
     */
    fun sendAnonymousBlockClickEvent(
        hotelGeoId: HotelGeoId,
        isSelected: Boolean
    ) {
        sendUserWayEvent(
            HotelsReviewAnonymousOptionClickUserWayEvent(
                hotelGeoIdParam = OrderReviewHotelIdUserWayParam(hotelGeoId),
                isSelected = isSelected
            )
        )
    }

    /**
     * The typed-symbol count is passed as a raw Int rather than a param object, and the event
     * itself converts it. Leaving a field after typing 42 characters sends 42.
     */
    fun sendTextFieldUnfocusEvent(
        hotelGeoId: HotelGeoId,
        inputField: InputField,
        numberOfTypedSymbols: Int
    ) {
        sendUserWayEvent(
            HotelsReviewTextFieldUnfocusUserWayEvent(
                hotelGeoIdParam = OrderReviewHotelIdUserWayParam(hotelGeoId),
                inputFieldParam = OrderReviewInputFieldUserWayParam(inputField),
                numberOfTypedSymbolsParam = numberOfTypedSymbols
            )
        )
    }

    /**
     * Takes an order number rather than a hotel geo id. The same pair of params is used by
     * sendErrorScreenButtonClickEvent, so a shown event and a later button click can be matched by
     * order number and error id.
     */
    fun sendErrorScreenShownEvent(
        orderNumber: String,
        error: OrderReviewCreationFlowInfoError
    ) {
        sendUserWayEvent(
            HotelsReviewErrorScreenShownUserWayEvent(
                orderNumberParam = OrderReviewOrderNumberUserWayParam(OrderNumber(orderNumber)),
                errorIdParam = OrderReviewErrorIdUserWayParam(error)
            )
        )
    }

    /**
     * Differs from sendErrorScreenShownEvent only in the event class it builds, which gives it a
     * different action name and event type.
     */
    fun sendErrorScreenButtonClickEvent(
        orderNumber: String,
        error: OrderReviewCreationFlowInfoError
    ) {
        sendUserWayEvent(
            HotelsReviewErrorScreenButtonClickUserWayEvent(
                orderNumberParam = OrderReviewOrderNumberUserWayParam(OrderNumber(orderNumber)),
                errorIdParam = OrderReviewErrorIdUserWayParam(error)
            )
        )
    }
}
