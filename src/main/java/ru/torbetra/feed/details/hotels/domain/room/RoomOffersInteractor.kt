package ru.torbetra.feed.details.hotels.domain.room

import ru.torbetra.foundation.utils.leftOrNull
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.filter.FilterId
import ru.torbetra.feed.details.hotels.domain.filter.FilterState
import ru.torbetra.feed.details.hotels.domain.filter.FilterValue
import ru.torbetra.feed.details.hotels.domain.filter.ToggleFilter
import ru.torbetra.feed.details.hotels.domain.filter.ToggleFilterGroup
import ru.torbetra.feed.details.hotels.domain.filter.hasSuitableSubjects
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.domain.hotel.repo.RoomOffersRepo
import ru.torbetra.feed.details.hotels.domain.room.models.ReservationOffer
import ru.torbetra.feed.details.hotels.domain.room.models.RoomOfferFilter
import ru.torbetra.feed.details.hotels.domain.searchParams
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

// Keeps only matching reservation offers; room offers left with none are dropped.
fun List<RoomOffer>.filter(
    filterState: FilterState
): List<RoomOffer> {

    // A room with offers [a, b] where the filter keeps only b is copied with [b]. If nothing
    // passes, toNonEmptyListOrNull gives null and the elvis returns from the outer lambda before
    // copy runs, so that room is dropped.
    return mapNotNull { roomOffer ->
        roomOffer.copy(
            reservationOffers = roomOffer.reservationOffers.mapNotNull { reservationOffer ->
                reservationOffer.takeIf(filterState::filter)
            }.toNonEmptyListOrNull() ?: return@mapNotNull null
        )
    }
}


/*
 * Loads room offers for the current hotel search, narrows them by the user's filter state and
 * builds filter controls from the results. Search parameter changes and manual refreshes merge
 * into one request stream, and each new request cancels the one still running. The filter state is
 * loaded only after a non-empty offer list arrives. Both public flows combine the raw result with
 * that state on the default dispatcher, and filter edits are written through the filter state
 * repo.
 */
@SolutionScope
class RoomOffersInteractor @Inject constructor(
    private val searchParamsHolder: HotelDetailsSearchParamsHolder,
    private val roomOffersRepo: RoomOffersRepo,
    private val filterStateRepo: ReservationOfferFilterStateRepo,
    private val dispatchersProvider: DispatchersProvider,
) {

    /**
     * With no replay and a one-slot buffer that drops the oldest value, tryEmit never suspends,
     * and several refreshes sent before collection resume collapse into one pending refresh.
     */
    private val refreshRoomOffersFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Parameter changes load normally (false), while a refresh reuses the current params and
     * forces a reload (true); flatMapLatest drops any response from a superseded request.
     */
    private val fullRoomOffersFlow = merge(
        searchParamsHolder.stateFlow.map { it to false },
        refreshRoomOffersFlow.map { searchParamsHolder.searchParams to true }
    ).flatMapLatest { (filterParams, isForceLoad) ->
        val searchResultFlow = flow { emit(roomOffersRepo.get(filterParams, isForceLoad)) }
        flow<Either<List<RoomOffer>, CommonError>?> {
            // This flag is shared by the deadline timer and the result flow, so null is emitted
            // only when the repo is slower than the deadline. For example, a response at 400 ms
            // yields null at 250 ms and then the result, while a response at 100 ms yields only
            // the result.
            var isResponseNotEmitted = true
            // Emits null if the response hasn't arrived within 250 ms
            val deadLine = flow {
                delay(250)
                if (isResponseNotEmitted) emit(null)
            }
            emitAll(merge(deadLine, searchResultFlow.onEach { isResponseNotEmitted = false }))
        }
    }

    private val filterStateFlow = fullRoomOffersFlow
        .flatMapLatest { searchResultEither ->
            (if (searchResultEither?.leftOrNull.isNullOrEmpty()) {
                null
            } else {
                filterStateRepo.get(searchParams = searchParamsHolder.searchParams)
            }) ?: flowOf(null)
        }

    val roomOffersFlow = combine(fullRoomOffersFlow, filterStateFlow) { searchResultEither, filterState ->
            when (searchResultEither) {
                // Null stays null, and the Right branch carries the CommonError unchanged; only
                // the Left offer list is narrowed by the state, when one exists.
                null -> null
                is Either.Right -> Either.Right(searchResultEither.value)
                is Either.Left -> {
                    Either.Left(
                        filterState?.let { searchResultEither.value.filter(it) } ?: searchResultEither.value
                    )
                }
            }
        }.flowOn(dispatchersProvider.default)

    /**
     * Toggle filters are given the already filtered offers. Groups are given all offers filtered
     * by every other filter, so a group's options are not narrowed by its own selection.
     */
    val roomOfferFiltersFlow = combine(
        fullRoomOffersFlow.mapNotNull { it?.reservationOffersOrNull() },
        roomOffersFlow.mapNotNull { it?.reservationOffersOrNull() },
        filterStateFlow
    ) { allOffers,
        filteredOffers,
        filterState ->

            filterState?.filters?.values?.mapNotNull { filter ->
                when (filter) {
                    is ToggleFilter -> RoomOfferFilter.Toggle(filter, filteredOffers)
                    is ToggleFilterGroup -> {
                        // If an activated group no longer matches any offer, its cleared version
                        // is written back to the repo so the selection cannot hide every offer.
                        roomFilterGroup(filter, filterState, allOffers).also { roomGroup ->
                            if (!roomGroup.hasSuitableSubjects && roomGroup.isActivated) {
                                filterStateRepo.update {
                                    it.copy(filters = it.filters + (roomGroup.id to roomGroup.clear()))
                                }
                            }
                        }
                    }
                    else -> null
                }
            }
        }.flowOn(dispatchersProvider.default)

    private fun Either<List<RoomOffer>, CommonError>.reservationOffersOrNull(): List<ReservationOffer>? {
        // Flattens the reservation offers of every room into one list, and returns null for an
        // error result.
        return leftOrNull?.map { it.reservationOffers }?.flatten()
    }

    private fun roomFilterGroup(
        filter: ToggleFilterGroup,
        filterState: FilterState,
        offers: List<ReservationOffer>
    ): RoomOfferFilter.Group {
        // For a state with toggle A and group G, building G removes G and applies only A, so each
        // option is counted against the offers A allows.
        return filterState.copy(filters = filterState.filters - filter.id)
            .let { state ->
                RoomOfferFilter.Group(filter, offers.filter { offer -> state.filter(offer) })
            }
    }

    fun refreshRoomOffers() {
        // Not suspending, so it can be called from UI code; the signal is lost if nothing is
        // collecting.
        refreshRoomOffersFlow.tryEmit(Unit)
    }

    suspend fun applyFilterValue(id: FilterId, value: FilterValue) {
        withContext(dispatchersProvider.default) {
            // Runs the state update on the default dispatcher, keeping this work off the caller's
            // thread.
            filterStateRepo.update { it.apply(id, value) }
        }
    }

    suspend fun clearFilters() {
        withContext(dispatchersProvider.default) {
            filterStateRepo.update(FilterState::clear)
        }
    }
}
