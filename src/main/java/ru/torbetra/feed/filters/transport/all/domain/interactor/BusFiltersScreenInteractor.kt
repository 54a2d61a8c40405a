/*
 * The bus filters screen's interactor.
 */
package ru.torbetra.feed.filters.transport.all.domain.interactor

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.filters.transport.all.domain.models.BusFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusFilterPart

/**
 * Fixes the generic screen interactor to bus types: BusOffersSorting, BusFiltersScreenData, any
 * BusFilterOption to toggle and any BusFilterPart to apply. Being internal, it is visible only in
 * this module.
 */
internal interface BusFiltersScreenInteractor :
    TransportFiltersScreenInteractor<BusOffersSorting, BusFiltersScreenData, BusFilterOption<*>, BusFilterPart<*>>
