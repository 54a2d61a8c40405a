/*
 * Loads one page of hotel elements: first a loading result, then the page (the key of the next
 * page and the elements) or the error.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.offers

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.hotels.core.domain.model.HotelElement
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPageKey
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.foundation.utils.Either

interface GetPagingHotelOffersUc {

    operator fun invoke(
        pageKey: HotelOffersPageKey?,
        searchParams: HotelsSearchParams,
    ): Flow<Either<Either<Pair<String?, List<HotelElement>>, HotelsFeedError>, Unit>>
}
