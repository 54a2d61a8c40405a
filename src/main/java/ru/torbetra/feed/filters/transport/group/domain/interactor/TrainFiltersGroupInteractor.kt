/*
 * The train filter group screen's interactor.
 */
package ru.torbetra.feed.filters.transport.group.domain.interactor

import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainFilterOption
import ru.torbetra.feed.filters.transport.group.domain.models.TrainFiltersGroupScreenData

/**
 * Binds the generic interactor to train screen data and train options with any type arguments, so
 * only train options can be toggled.
 */
internal interface TrainFiltersGroupInteractor : TransportFiltersGroupInteractor<TrainFiltersGroupScreenData, TrainFilterOption<*>>
