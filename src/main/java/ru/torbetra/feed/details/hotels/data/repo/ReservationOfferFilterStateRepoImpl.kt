/*
 * Holds one filter state, tied to the search params it was built from, in a shared state flow. get
 * clears a state stored for other params and fills an empty flow from a mapped fetch result. It
 * then streams the flow. update rewrites the stored state, so open get collectors receive the
 * change.
 */
package ru.torbetra.feed.details.hotels.data.repo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import ru.torbetra.feed.details.hotels.data.mappers.ReservationOfferFilterStateMapper
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.filter.FilterState
import ru.torbetra.feed.details.hotels.domain.room.ReservationOfferFilterStateRepo
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.utils.Either

@SolutionScope
class ReservationOfferFilterStateRepoImpl @Inject constructor(
    private val fetcher: SearchInHotelFetcher,
    private val filterStateMapper: ReservationOfferFilterStateMapper,
) : ReservationOfferFilterStateRepo {
    /**
     * Null means nothing is loaded. The pair lets readers check which search the state belongs to.
     */
    private val currentStateFlow = MutableStateFlow<Pair<HotelDetailsSearchParams, FilterState>?>(null)

    override fun get(searchParams: HotelDetailsSearchParams): Flow<FilterState?> = flow {
        if (searchParams != currentStateFlow.value?.first) {
            currentStateFlow.emit(null)
        }
        if (currentStateFlow.value == null) {
            // A Left fetch result is mapped and paired with the params. A Right result leaves the
            // flow null, so the next get fetches again.
            currentStateFlow.emit(
                when (
                    val searchResult = fetcher.get(
                        searchParams = searchParams,
                        forceLoad = false,
                    )
                ) {
                    is Either.Left -> filterStateMapper.map(searchResult.value)
                    is Either.Right -> null
                }?.let { searchParams to it },
            )
        }
        // A state stored for other search params is emitted as null
        currentStateFlow.map { state ->
            state?.takeIf { it.first == searchParams }?.second
        }.collect(this::emit)
    }

    override fun update(reducer: (FilterState) -> FilterState) {
        // With no stored state, the reducer is not called and nothing changes.
        currentStateFlow.update { state ->
            state?.let { it.first to reducer(it.second) }
        }
    }
}
