/*
 * The analytics events of the ratings screen.
 */
package ru.torbetra.feed.ratings.analytics

import ru.torbetra.feed.ratings.presentation.model.state.RatingsViewState

/**
 * Sends the ratings screen's analytics events: the screen opening, a carrier's reviews finishing
 * loading, and a switch of carrier; the last two take that carrier's view state.
 */
internal interface RatingsAnalytics {

    fun sendCarrierReviewsLoadedEvent(carrierState: RatingsViewState.CarrierReviewsViewState)

    fun sendCarrierChangedEvent(carrierState: RatingsViewState.CarrierReviewsViewState)

    fun sendScreenOpenedEvent()
}
