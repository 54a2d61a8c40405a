/*
 * Asks the interactor for a page once it listens to the interactor's page results, and ends the
 * flow with the first result that is not loading; the first page's flow then goes on with the
 * first page each time that the interactor loads it again (another order or other filters).
 */
package ru.torbetra.feed.hotels.core.domain.usecase.offers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.transformWhile
import ru.torbetra.feed.hotels.core.domain.model.HotelElement
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPageKey
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.foundation.utils.Either

internal class GetPagingHotelOffersUcImpl(
    private val pagingResponseFlow: SharedFlow<Either<Either<Pair<String?, List<HotelElement>>, HotelsFeedError>, Unit>>,
    private val reloadResponseFlow: SharedFlow<Either<Either<Pair<String?, List<HotelElement>>, HotelsFeedError>, Unit>>,
    private val getPagingHotelOffers: suspend (HotelOffersPageKey?, HotelsSearchParams) -> Unit,
) : GetPagingHotelOffersUc {

    override fun invoke(
        pageKey: HotelOffersPageKey?,
        searchParams: HotelsSearchParams,
    ): Flow<Either<Either<Pair<String?, List<HotelElement>>, HotelsFeedError>, Unit>> = pagingResponseFlow
        .onSubscription { getPagingHotelOffers(pageKey, searchParams) }
        .transformWhile { result ->
            emit(result)
            result is Either.Right
        }
        .onCompletion { cause -> if (cause == null && pageKey == null) emitAll(reloadResponseFlow) }
}
