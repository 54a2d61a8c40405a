/*
 * The sorting, filters, map and summary parts of the hotels feed core, each over the values and use
 * cases that the graph hands in.
 */
package ru.torbetra.feed.hotels.core.di

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreMapApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ApplyHotelFiltersUc
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ResetHotelsFiltersUc
import ru.torbetra.feed.hotels.core.domain.usecase.filter.RetryHotelsFilteringUc
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUc
import ru.torbetra.feed.hotels.core.domain.usecase.shortcut.ApplyHotelFilterShortcutsUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ApplyHotelOffersSortOrderUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ResetHotelsFeedSortingUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.RetryHotelsFeedSortingUc
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.utils.Either

/**
 * Four plain holders implement the sorting, filters, map and summary parts of the core API. Each
 * takes its state flows and use cases by constructor injection and exposes them unchanged as
 * overridden properties. None has logic or state of its own, so all behaviour lives in the
 * injected objects. Every flow except the map's geo center uses the same nested shape: an outer
 * Left wrapping an inner Either of value or HotelsFeedError, and an outer Right of Unit.
 */
internal class HotelsFeedCoreSortingApiImpl @Inject constructor(
    override val sortingStateFlow: StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>,
    override val availableSortOrders: NonEmptySet<HotelOffersSortOrder.Type>,
    override val applySortOrderUc: ApplyHotelOffersSortOrderUc,
    override val resetSortingUc: ResetHotelsFeedSortingUc,
    override val retrySortingUc: RetryHotelsFeedSortingUc,
    override val getCurrentSortOrderTypeUc: GetCurrentHotelOffersSortOrderTypeUc,
) : HotelsFeedCoreSortingApi

/**
 * The filters flow comes from FiltersModule's binding of the interactor's filtersFlow, and the
 * four use cases are bound in that module too, so this holder adds no filters logic of its own.
 */
internal class HotelsFeedCoreFiltersApiImpl @Inject constructor(
    override val filtersStateFlow: StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>,
    override val applyFiltersUc: ApplyHotelFiltersUc,
    override val resetFiltersUc: ResetHotelsFiltersUc,
    override val retryFilteringUc: RetryHotelsFilteringUc,
    override val applyShortcutsUc: ApplyHotelFilterShortcutsUc,
) : HotelsFeedCoreFiltersApi

/**
 * Has only two members: the geo center flow, which holds a bare GeoCenter with no error or Unit
 * side, and the polygon offers use case.
 */
internal class HotelsFeedCoreMapApiImpl @Inject constructor(
    override val geoCenterStateFlow: StateFlow<GeoCenter>,
    override val getPolygonHotelOffersUc: GetPolygonHotelOffersUc,
) : HotelsFeedCoreMapApi

/**
 * Both summary flows use the same nested shape as the other flows, so a consumer must unwrap the
 * outer Either before it sees a summary or an error.
 */
internal class HotelsFeedCoreSummaryApiImpl @Inject constructor(
    override val filtersSummaryStateFlow: StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>>,
    override val searchSummaryStateFlow: StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>>,
) : HotelsFeedCoreSummaryApi
