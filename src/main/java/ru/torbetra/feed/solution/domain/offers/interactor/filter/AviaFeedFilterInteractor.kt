/*
 * Fixes the generic TransportFeedFilterInteractor to avia offers, AviaFilters and
 * AviaFeedFilterShortcut, so the avia interactor can be injected under one named type.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.filter

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer

interface AviaFeedFilterInteractor : TransportFeedFilterInteractor<AviaOffer, AviaFilters, AviaFeedFilterShortcut>
