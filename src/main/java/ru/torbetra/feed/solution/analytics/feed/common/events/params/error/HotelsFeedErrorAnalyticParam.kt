/*
 * Converts a hotels feed error view state into its analytics error parameter by matching the error
 * object it wraps. Common errors are split further by their CommonError value, and each other
 * error kind has its own constant.
 */
package ru.torbetra.feed.solution.analytics.feed.common.events.params.error

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedCommonError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedMoreThan30NightsSearchError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedNoOffersError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedZeroNightsSearchError
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedOffersListViewState

/**
 * Описывает возможные параметры для ошибок в фиде
 */
enum class HotelsFeedErrorAnalyticParam {
    NO_INTERNET,
    UNKNOWN,
    NO_HOTELS_FOR_DIRECTION,
    ZERO_NIGHTS_SEARCH,
    MORE_THAN_30_NIGHTS_SEARCH;

    companion object {
        fun from(errorState: HotelsFeedOffersListViewState.Error): HotelsFeedErrorAnalyticParam {
            // This when has no else branch, so it must stay exhaustive: any new error kind needs
            // its own branch here before the code compiles.
            return when (val error = errorState.error) {
                is HotelsFeedCommonError -> when (error.commonError) {
                    CommonError.UNKNOWN -> UNKNOWN
                    CommonError.NO_INTERNET -> NO_INTERNET
                }
                // These errors are single objects matched by equality rather than by type checks.
                HotelsFeedNoOffersError -> NO_HOTELS_FOR_DIRECTION
                HotelsFeedZeroNightsSearchError -> ZERO_NIGHTS_SEARCH
                HotelsFeedMoreThan30NightsSearchError -> MORE_THAN_30_NIGHTS_SEARCH
            }
        }
    }
}
