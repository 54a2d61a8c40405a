/*
 * Why the hotels feed has no offers to show: a common failure (no internet, unknown), no offers
 * found, or dates that the search can't take.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.solution.foundation.domain.models.CommonError

sealed interface HotelsFeedError

data class HotelsFeedCommonError(val commonError: CommonError) : HotelsFeedError

data object HotelsFeedNoOffersError : HotelsFeedError

data object HotelsFeedZeroNightsSearchError : HotelsFeedError

data object HotelsFeedMoreThan30NightsSearchError : HotelsFeedError
