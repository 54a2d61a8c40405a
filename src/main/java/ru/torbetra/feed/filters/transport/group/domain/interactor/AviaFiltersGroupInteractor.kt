/*
 * The avia filter group screen's interactor.
 */
package ru.torbetra.feed.filters.transport.group.domain.interactor

import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaFilterOption
import ru.torbetra.feed.filters.transport.group.domain.models.AviaFiltersGroupScreenData

/**
 * Binds the generic interactor to avia screen data and avia options with any type arguments, so
 * only avia options can be toggled.
 */
internal interface AviaFiltersGroupInteractor : TransportFiltersGroupInteractor<AviaFiltersGroupScreenData, AviaFilterOption<*>>
