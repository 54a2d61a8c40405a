/*
 * Turns a page of the hotels search into the feed state: filters, order, summaries, the geo
 * centre, the elements and the key of the next page. A first page without a single hotel offer
 * is the no-offers error.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelFiltersMapper
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedNoOffersError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedState
import ru.torbetra.feed.hotels.core.domain.model.SearchHash
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo
import ru.torbetra.foundation.utils.Either

internal class HotelsFeedStateMapper @Inject constructor(
    private val filtersMapper: HotelFiltersMapper,
    private val sortOrderMapper: HotelOffersSortOrderMapper,
    private val searchSummaryMapper: HotelsFeedSearchSummaryMapper,
    private val filtersSummaryMapper: HotelsFeedFiltersSummaryMapper,
    private val geoCenterMapper: GeoCenterMapper,
    private val elementMapper: HotelElementMapper,
    private val pageKeyMapper: HotelOffersPageKeyMapper,
) {

    /**
     * Returns Left holding the state and Right holding an error, so Right is the failing side
     * here; callers must not read it the other way round.
     */
    fun from(
        request: HotelsFeedStateRepo.Request,
        response: SearchHotelsResponseApiModel,
    ): Either<HotelsFeedState, HotelsFeedError> {
        val searchParams = request.searchRequest.params
        // The server's night count wins, and the requested days fill in only when it is absent.
        // For example, days 3 with nightCount null gives 3, and with nightCount 2 gives 2.
        val nightCount = response.nightCount ?: searchParams.days.toInt()
        // Each raw element goes through the element mapper with the same night count and search
        // params. Elements it returns null for are dropped, and the rest keep their order.
        val elements = response.elements.mapNotNull { elementMapper.from(it, nightCount, searchParams) }
        // A request without a next page key counts as the first page, and only that page can fail
        // here; a later page with no offers still gives a state. Elements the mapper dropped don't
        // count as offers.
        if (request.nextPageKey == null && elements.none { it is HotelOffer }) {
            return Either.Right(HotelsFeedNoOffersError)
        }
        // Absent filters become HotelFilters.EMPTY, and an order the order mapper returns null for
        // leaves sorting null.
        return Either.Left(
            HotelsFeedState(
                filters = response.filters?.let(filtersMapper::from) ?: HotelFilters.EMPTY,
                sorting = sortOrderMapper.from(response.orderBy)?.let { HotelsFeedSorting(it.type) },
                searchSummary = searchSummaryMapper.from(response),
                filtersSummary = filtersSummaryMapper.from(response),
                elements = elements,
                searchHash = SearchHash(response.searchHash),
                geoCenter = geoCenterMapper.from(response.geoCenter),
                nextPageKey = pageKeyMapper.from(response),
            )
        )
    }
}
