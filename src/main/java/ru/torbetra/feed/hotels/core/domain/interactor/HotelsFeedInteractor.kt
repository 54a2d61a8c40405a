/*
 * Holds the state of the hotels feed: the search, the applied filters and order, and the last
 * loaded feed state. Loads the feed page by page through the state repository and hands each page
 * to the paging flow; the sorting, filters, summaries and geo centre that the screens show are read
 * from the loaded state. Changing the order or the filters loads the first page again, and hands it
 * to the reload flow, which the shown list's first page follows.
 * In each result, an outer Right(Unit) stands for loading; an inner Left for the value, an inner
 * Right for the error.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter
import ru.torbetra.feed.hotels.core.domain.model.HotelElement
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedMapRequestData
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedNoOffersError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedSearchRequest
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedState
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.RawHotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPageKey
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo
import ru.torbetra.feed.hotels.core.domain.repo.InformersRepo
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.utils.Either

/**
 * Three cases share one type. A loaded sorting is Left(Left(sorting)), a failed load is
 * Left(Right(error)), and loading is Right(Unit).
 */
internal typealias HotelsFeedResult<T> = Either<Either<T, HotelsFeedError>, Unit>

/**
 * A singleton, so every use case and screen shares one search, filter and order state and one set
 * of flows.
 */
@Singleton
internal class HotelsFeedInteractor @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val informersRepo: InformersRepo,
    private val repo: HotelsFeedStateRepo,
) {

    // Serialises page loads from paging calls and from reloads, so two loads never interleave
    // their reads and writes of the feed state.
    private val mutex = Mutex()

    // Null until the first getPagingHotelOffers call. While it is null, reload does nothing and
    // getMapRequestData returns null.
    private var searchParams: HotelsSearchParams? = null
    // The raw filters sent with every request. A new search replaces them with its preselected
    // filters.
    private var appliedFilters: Set<RawHotelFilter> = emptySet()
    // The shortcut sent with the next requests. It is cleared on a new search and on a filter
    // reset.
    private var changedShortcut: HotelFilterShortcut? = null
    // Null means requests go without an order, while the shown sorting and currentSortOrder fall
    // back to the default.
    private var sortOrder: HotelOffersSortOrder.Type? = null

    // Must be declared before the derived flows below, which read it while the object is built.
    // Moved after them, it would still be null there.
    private val stateFlow = MutableStateFlow<HotelsFeedResult<HotelsFeedState>>(LOADING)

    // Without replay, a page emitted while nobody collects is dropped. The extra buffer lets emit
    // continue without suspending until 16 values wait for a slow collector.
    private val mutablePagingResponseFlow =
        MutableSharedFlow<HotelsFeedResult<Pair<String?, List<HotelElement>>>>(extraBufferCapacity = BUFFER_CAPACITY)

    /** Each page as it loads: the key of the next page and the page's elements. */
    val pagingResponseFlow: SharedFlow<HotelsFeedResult<Pair<String?, List<HotelElement>>>> =
        mutablePagingResponseFlow.asSharedFlow()

    // Kept apart from the paging flow: only loads started by reload emit here.
    private val mutableReloadResponseFlow =
        MutableSharedFlow<HotelsFeedResult<Pair<String?, List<HotelElement>>>>(extraBufferCapacity = BUFFER_CAPACITY)

    /** The first page each time that another order or other filters load it again. */
    val reloadResponseFlow: SharedFlow<HotelsFeedResult<Pair<String?, List<HotelElement>>>> =
        mutableReloadResponseFlow.asSharedFlow()

    // Replays the last result, so a collector that arrives after a load still gets its offers or
    // error.
    private val mutableLoadedOffersSharedFlow =
        MutableSharedFlow<Either<List<HotelOffer>, HotelsFeedError>>(replay = 1, extraBufferCapacity = BUFFER_CAPACITY)

    val loadedOffersSharedFlow: SharedFlow<Either<List<HotelOffer>, HotelsFeedError>> =
        mutableLoadedOffersSharedFlow.asSharedFlow()

    // Prefers the sorting from the loaded state. Without one, it uses the order chosen here, or
    // RELEVANCE_DESC when none was chosen.
    val sortingFlow: StateFlow<HotelsFeedResult<HotelsFeedSorting>> = stateFlow.mapLoaded { state ->
        Either.Left<HotelsFeedSorting, HotelsFeedError>(state.sorting ?: HotelsFeedSorting(sortOrder ?: DEFAULT_SORT_ORDER))
    }

    val filtersFlow: StateFlow<HotelsFeedResult<HotelFilters>> = stateFlow.mapLoaded { state ->
        Either.Left<HotelFilters, HotelsFeedError>(state.filters)
    }

    // A loaded state without a filters summary becomes HotelsFeedNoOffersError, so collectors get
    // an error rather than a null.
    val filtersSummaryFlow: StateFlow<HotelsFeedResult<HotelsFeedFiltersSummary>> = stateFlow.mapLoaded { state ->
        orNoOffers(state.filtersSummary)
    }

    val searchSummaryFlow: StateFlow<HotelsFeedResult<HotelsFeedSearchSummary>> = stateFlow.mapLoaded { state ->
        orNoOffers(state.searchSummary)
    }

    // Falls back to a centre with a null location while loading or after a failure. It is started
    // eagerly, so its value stays current without collectors.
    val geoCenterFlow: StateFlow<GeoCenter> = stateFlow
        .map { result -> loadedStateOrNull(result)?.geoCenter ?: NO_GEO_CENTER }
        .stateIn(coroutineScope, SharingStarted.Eagerly, NO_GEO_CENTER)

    val informersStateFlow: StateFlow<FeedInformers?> = informersRepo.get()
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    // RELEVANCE_DESC before any order is chosen and after a reset.
    val currentSortOrder: HotelOffersSortOrder.Type
        get() = sortOrder ?: DEFAULT_SORT_ORDER

    fun preloadInformers(request: InformerRequest) {
        informersRepo.preload(request)
    }

    /**
     * Loads the page after [pageKey], or the first page of [searchParams] when the key is null; a
     * new search starts with its preselected filters. The result goes to [pagingResponseFlow].
     */
    suspend fun getPagingHotelOffers(pageKey: HotelOffersPageKey?, searchParams: HotelsSearchParams) {
        mutex.withLock {
            // A null key with the same params counts as a refresh, so filters and shortcut stay as
            // set. Only a first page for other params resets them: params A then B resets, A then
            // A keeps them.
            if (pageKey == null && this.searchParams != searchParams) {
                this.searchParams = searchParams
                appliedFilters = searchParams.preselectedFilters
                changedShortcut = null
            }
            // Runs inside the lock, so the caller suspends until any reload in progress has
            // finished.
            loadPage(pageKey, searchParams)
        }
    }

    fun applyHotelOffersSortOrder(type: HotelOffersSortOrder.Type) {
        // Stored before reloading, so the reload's request carries it.
        sortOrder = type
        reload()
    }

    fun resetHotelsFeedSorting() {
        // Dropping the order makes the next request go without one.
        sortOrder = null
        reload()
    }

    fun retryHotelsFeedSorting() {
        // Reloads with the same order, filters and search.
        reload()
    }

    fun applyHotelFilters(filters: Set<RawHotelFilter>, shortcut: HotelFilterShortcut?) {
        appliedFilters = filters
        changedShortcut = shortcut
        reload()
    }

    fun resetHotelsFilters() {
        appliedFilters = emptySet()
        changedShortcut = null
        reload()
    }

    fun retryHotelsFiltering() {
        reload()
    }

    /** The filters now applied, as raw filters. */
    fun getAppliedFilters(): Set<RawHotelFilter> = appliedFilters

    /** The search and its hash that a map search goes with, once a page has loaded. */
    fun getMapRequestData(): HotelsFeedMapRequestData? {
        val params = searchParams ?: return null
        // Null while the first page loads or after it failed, even when a search is set.
        val state = loadedStateOrNull(stateFlow.value) ?: return null
        return HotelsFeedMapRequestData(buildSearchRequest(params), state.searchHash)
    }

    // Fire and forget: the load runs in coroutineScope and the caller returns at once. The params
    // are captured now, but filters and order are read when the load runs, not when it was
    // launched.
    private fun reload() {
        val params = searchParams ?: return
        coroutineScope.launch {
            mutex.withLock { loadPage(null, params, mutableReloadResponseFlow) }
        }
    }

    private suspend fun loadPage(
        pageKey: HotelOffersPageKey?,
        params: HotelsSearchParams,
        responseFlow: MutableSharedFlow<HotelsFeedResult<Pair<String?, List<HotelElement>>>> = mutablePagingResponseFlow,
    ) {
        val isFirstPage = pageKey == null
        // Read before the state is set to LOADING below. Read after, it would be null, and a later
        // page could not append to it.
        val previousState = loadedStateOrNull(stateFlow.value)
        // Collectors of the response flow see loading for every page. The shared state goes to
        // loading only for a first page, so summaries and sorting stay shown while later pages
        // load.
        responseFlow.emit(LOADING)
        if (isFirstPage) stateFlow.value = LOADING
        // A first page sends no hash. Later pages send the hash of the state they extend, or none
        // if no state is loaded.
        val request = HotelsFeedStateRepo.Request(
            searchRequest = buildSearchRequest(params),
            pageSize = PAGE_SIZE,
            nextPageKey = pageKey?.nextPageToken,
            searchHash = if (isFirstPage) null else previousState?.searchHash?.value,
        )
        when (val result = repo.getOffers(request)) {
            is Either.Left -> {
                val state = result.value
                // Later pages are appended: with 20 elements loaded and 20 new ones, the state
                // holds 40. All other fields come from the new page.
                stateFlow.value = loaded(
                    if (isFirstPage || previousState == null) state
                    else state.copy(elements = previousState.elements + state.elements)
                )
                // Only the offers of this page are emitted, not the merged list.
                mutableLoadedOffersSharedFlow.emit(Either.Left(state.offers))
                // Gets only the new elements, with the next page token, which is null when the
                // repository gives no next key.
                responseFlow.emit(loaded(state.nextPageKey?.nextPageToken to state.elements))
            }
            is Either.Right -> {
                // A failed later page leaves the loaded state as it was. Only the response and
                // offers flows get the error.
                if (isFirstPage) stateFlow.value = failed(result.value)
                mutableLoadedOffersSharedFlow.emit(Either.Right(result.value))
                responseFlow.emit(failed(result.value))
            }
        }
    }

    // Reads the current filters, shortcut and order at call time, so map requests and page loads
    // carry the same choices.
    private fun buildSearchRequest(params: HotelsSearchParams) = HotelsFeedSearchRequest(
        params = params,
        filters = appliedFilters,
        changedShortcut = changedShortcut,
        orderBy = sortOrder,
    )

    // The initial value is computed from the current state, so a collector gets the right value
    // before the map runs.
    private fun <T> StateFlow<HotelsFeedResult<HotelsFeedState>>.mapLoaded(
        transform: (HotelsFeedState) -> Either<T, HotelsFeedError>,
    ): StateFlow<HotelsFeedResult<T>> = map { result -> result.mapLoaded(transform) }
        .stateIn(coroutineScope, SharingStarted.Eagerly, value.mapLoaded(transform))

    // Loading stays loading and an error passes through. Only a loaded state goes through
    // transform, whose own Right can turn it into an error.
    private fun <T> HotelsFeedResult<HotelsFeedState>.mapLoaded(
        transform: (HotelsFeedState) -> Either<T, HotelsFeedError>,
    ): HotelsFeedResult<T> = when (this) {
        is Either.Right -> LOADING
        is Either.Left -> when (val result = value) {
            is Either.Left -> Either.Left(transform(result.value))
            is Either.Right -> failed(result.value)
        }
    }

    private fun <T> loaded(value: T): HotelsFeedResult<T> = Either.Left(Either.Left(value))

    private fun <T> failed(error: HotelsFeedError): HotelsFeedResult<T> = Either.Left(Either.Right(error))

    private fun <T : Any> orNoOffers(value: T?): Either<T, HotelsFeedError> =
        if (value != null) Either.Left(value) else Either.Right(HotelsFeedNoOffersError)

    private fun loadedStateOrNull(result: HotelsFeedResult<HotelsFeedState>): HotelsFeedState? =
        ((result as? Either.Left)?.value as? Either.Left)?.value

    companion object {
        const val PAGE_SIZE = 20
        private const val BUFFER_CAPACITY = 16
        val DEFAULT_SORT_ORDER = HotelOffersSortOrder.Type.RELEVANCE_DESC
        /**
         * Typed with Nothing on the left, so one value serves as loading for every result type.
         */
        private val LOADING: Either<Nothing, Unit> = Either.Right(Unit)
        private val NO_GEO_CENTER = GeoCenter(location = null)
    }
}
