/*
 * The avia filters screen's interactor.
 */
package ru.torbetra.feed.filters.transport.all.domain.interactor

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.filters.transport.all.domain.models.AviaFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaFilterPart

/**
 * Fixes the generic screen interactor to avia types: AviaOffersSorting, AviaFiltersScreenData, any
 * AviaFilterOption to toggle and any AviaFilterPart to apply. Being internal, it is visible only
 * in this module.
 */
internal interface AviaFiltersScreenInteractor :
    TransportFiltersScreenInteractor<AviaOffersSorting, AviaFiltersScreenData, AviaFilterOption<*>, AviaFilterPart<*>>
