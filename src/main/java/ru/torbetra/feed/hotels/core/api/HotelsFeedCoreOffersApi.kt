/*
 * The hotel offers of the feed: each loaded page, and the use case that loads them page by page.
 */
package ru.torbetra.feed.hotels.core.api

import kotlinx.coroutines.flow.SharedFlow
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.usecase.offers.GetPagingHotelOffersUc
import ru.torbetra.foundation.utils.Either

internal interface HotelsFeedCoreOffersApi {
    val loadedOffersSharedFlow: SharedFlow<Either<List<HotelOffer>, HotelsFeedError>>

    val getPagingOffersUc: GetPagingHotelOffersUc
}
