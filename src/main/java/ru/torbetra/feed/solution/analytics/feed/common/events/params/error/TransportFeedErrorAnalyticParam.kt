/*
 * Converts a transport feed error view state into its analytics error parameter, one constant per
 * Error subtype.
 */
package ru.torbetra.feed.solution.analytics.feed.common.events.params.error

import ru.torbetra.feed.solution.presentation.feed.model.state.FeedTransportOffersViewState

/**
 * Описывает возможные параметры для ошибок в фиде
 * [FeedTransportOffersViewState.Error.Network] - [NO_INTERNET]
 * [FeedTransportOffersViewState.Error.Unknown] - [UNKNOWN]
 * [FeedTransportOffersViewState.Error.NoDeparturePoint] - [NO_DEPARTURE_POINT]
 * [FeedTransportOffersViewState.Error.NoRoutesForDirection] - [NO_ROUTES_FOR_DIRECTION]
 */
enum class TransportFeedErrorAnalyticParam {
    NO_INTERNET,
    UNKNOWN,
    NO_DEPARTURE_POINT,
    NO_ROUTES_FOR_DIRECTION;

    companion object {
        fun from(errorState: FeedTransportOffersViewState.Error): TransportFeedErrorAnalyticParam {
            // This when has no else branch and must stay exhaustive, so adding a subtype of the
            // Error state requires a matching constant and branch here.
            return when (errorState) {
                is FeedTransportOffersViewState.Error.Network -> NO_INTERNET
                is FeedTransportOffersViewState.Error.Unknown -> UNKNOWN
                is FeedTransportOffersViewState.Error.NoDeparturePoint -> NO_DEPARTURE_POINT
                is FeedTransportOffersViewState.Error.NoRoutesForDirection -> NO_ROUTES_FOR_DIRECTION
            }
        }
    }
}
