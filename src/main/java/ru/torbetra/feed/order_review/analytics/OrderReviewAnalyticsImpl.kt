/*
 * Forwards every order-review analytics call to OrderReviewCreationUserWayAnalytics, each wrapped
 * in sendOnBackground from BackgroundAnalyticsSender. That interface gets its injected
 * AnalyticsCoroutineScope through the overridden property. Rating changes are the only calls that
 * keep state. lastSentMarkValue holds the last seeded or reported rating, and a rating is sent
 * only when it differs from that value, so setInitialRatingValue should run first. The
 * error-screen events read the order number from OrderReviewFlowConfig rather than taking a hotel
 * id.
 */
package ru.torbetra.feed.order_review.analytics

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import ru.torbetra.feed.order_review.analytics.userway.OrderReviewCreationUserWayAnalytics
import ru.torbetra.feed.order_review.analytics.userway.event.params.InputField
import ru.torbetra.feed.order_review.analytics.userway.event.params.Source
import ru.torbetra.feed.order_review.analytics.userway.event.params.Step
import ru.torbetra.feed.order_review.domain.entities.GuestsLineupKey
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowConfig
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.feed.order_review.domain.entities.TripKindKey
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

/**
 * Scoped to the solution, so one instance and its rating baseline are shared by every caller
 * within that scope.
 */
@SolutionScope
internal class OrderReviewAnalyticsImpl @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val userWayAnalytics: OrderReviewCreationUserWayAnalytics,
    private val flowConfig: OrderReviewFlowConfig,
) : OrderReviewAnalytics,
    BackgroundAnalyticsSender {

    /**
     * Null until it is seeded or the first rating is sent. tryEmit on a MutableStateFlow always
     * succeeds and simply replaces the value.
     */
    private val lastSentMarkValue: MutableStateFlow<OrderReviewRatingValue?> = MutableStateFlow(null)

    /**
     * A getter rather than a stored copy, so each error event reads the config's order number when
     * its background block runs.
     */
    private val orderNumber
        get() = flowConfig.orderNumber

    /**
     * Sets the baseline without sending anything. For example, seeding 4 and then reporting 4
     * sends nothing, while reporting 5 sends one event and makes 5 the new baseline.
     */
    override fun setInitialRatingValue(ratingValue: OrderReviewRatingValue) {
        lastSentMarkValue.tryEmit(ratingValue)
    }

    override fun sendRatingChangedEvent(
        hotelGeoId: HotelGeoId,
        ratingValue: OrderReviewRatingValue,
        source: Source,
    ) {
        val lastValue = lastSentMarkValue.value
        // Reports only a rating that differs from the baseline by equals. With no baseline, the
        // first rating is always reported.
        if (lastValue == null || lastValue != ratingValue) {
            sendOnBackground {
                userWayAnalytics.sendRatingChangedEvent(
                    hotelGeoId = hotelGeoId,
                    ratingValue = ratingValue,
                    source = source,
                )
            }
            // Moves the baseline to the rating just reported, so repeating that same value later
            // sends nothing until a different one arrives.
            lastSentMarkValue.tryEmit(ratingValue)
        }
    }

    /**
     * Continue clicks are never deduplicated, and the rating is passed through unchanged.
     */
    override fun sendContinueClickEvent(
        hotelGeoId: HotelGeoId,
        ratingValue: OrderReviewRatingValue,
        step: Step,
        selectedTripKingKey: TripKindKey?,
        selectedGuestsLineupKeys: Collection<GuestsLineupKey>,
    ) {
        sendOnBackground {
            userWayAnalytics.sendContinueClickEvent(
                hotelGeoId = hotelGeoId,
                ratingValue = ratingValue,
                step = step,
                tripKindKey = selectedTripKingKey,
                guestsLineupKeys = selectedGuestsLineupKeys,
            )
        }
    }

    /**
     * Sent on every call with isSelected exactly as given; no state is kept between clicks, and
     * the same holds for the other toggle events below.
     */
    override fun sendTripKindClickEvent(
        hotelGeoId: HotelGeoId,
        tripKindKey: TripKindKey,
        isSelected: Boolean,
    ) {
        sendOnBackground {
            userWayAnalytics.sendTripKindClickEvent(
                hotelGeoId = hotelGeoId,
                tripKindKey = tripKindKey,
                isSelected = isSelected,
            )
        }
    }

    override fun sendGuestLineupClickEvent(
        hotelGeoId: HotelGeoId,
        guestsLineupKey: GuestsLineupKey,
        isSelected: Boolean,
    ) {
        sendOnBackground {
            userWayAnalytics.sendGuestLineupClickEvent(
                hotelGeoId = hotelGeoId,
                guestsLineupKey = guestsLineupKey,
                isSelected = isSelected,
            )
        }
    }

    override fun sendAnonymousBlockClickEvent(
        hotelGeoId: HotelGeoId,
        isSelected: Boolean,
    ) {
        sendOnBackground {
            userWayAnalytics.sendAnonymousBlockClickEvent(
                hotelGeoId = hotelGeoId,
                isSelected = isSelected,
            )
        }
    }

    /**
     * The typed-symbol count is forwarded exactly as the caller computed it.
     */
    override fun sendTextFieldUnfocusEvent(
        hotelGeoId: HotelGeoId,
        inputField: InputField,
        numberOfTypedSymbols: Int,
    ) {
        sendOnBackground {
            userWayAnalytics.sendTextFieldUnfocusEvent(
                hotelGeoId = hotelGeoId,
                inputField = inputField,
                numberOfTypedSymbols = numberOfTypedSymbols,
            )
        }
    }

    /**
     * Carries the flow's order number instead of a hotel id.
     */
    override fun sendErrorScreenShownEvent(error: OrderReviewCreationFlowInfoError) {
        sendOnBackground {
            userWayAnalytics.sendErrorScreenShownEvent(
                orderNumber = orderNumber,
                error = error,
            )
        }
    }

    /**
     * Uses the same order-number lookup as the shown event, so both error events report the same
     * order.
     */
    override fun sendErrorScreenButtonClickEvent(error: OrderReviewCreationFlowInfoError) {
        sendOnBackground {
            userWayAnalytics.sendErrorScreenButtonClickEvent(
                orderNumber = orderNumber,
                error = error,
            )
        }
    }
}
