/*
 * Reports the hotels map opening with its view state, and a pin click with the hotel id and exact
 * price.
 */
package ru.torbetra.feed.solution.analytics.feed

import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState

interface HotelsFeedMapAnalytics {

	fun sendMapOpenedEvent(viewState: HotelsFeedViewState)

	fun sendOfferMapPinClickedEvent(hotelId: String, price: Price.Present.Exact)
}
