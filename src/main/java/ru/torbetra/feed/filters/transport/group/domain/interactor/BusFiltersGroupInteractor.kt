/*
 * The bus filter group screen's interactor.
 */
package ru.torbetra.feed.filters.transport.group.domain.interactor

import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusFilterOption
import ru.torbetra.feed.filters.transport.group.domain.models.BusFiltersGroupScreenData

/**
 * Binds the generic interactor to bus screen data and bus options with any type arguments, so only
 * bus options can be toggled.
 */
internal interface BusFiltersGroupInteractor : TransportFiltersGroupInteractor<BusFiltersGroupScreenData, BusFilterOption<*>>
