/*
 * The train filters screen's interactor.
 */
package ru.torbetra.feed.filters.transport.all.domain.interactor

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.filters.transport.all.domain.models.TrainFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainFilterPart

/**
 * Fixes the generic screen interactor to train types: TrainOffersSorting, TrainFiltersScreenData,
 * any TrainFilterOption to toggle and any TrainFilterPart to apply. Being internal, it is visible
 * only in this module.
 */
internal interface TrainFiltersScreenInteractor :
    TransportFiltersScreenInteractor<TrainOffersSorting, TrainFiltersScreenData, TrainFilterOption<*>, TrainFilterPart<*>>
