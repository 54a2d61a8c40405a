/*
 * Pins TransportFeedFilterInteractor to BusOffer, BusFilters and BusFeedFilterShortcut, which
 * gives the bus filtering interactor its own injectable type.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.filter

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer

interface BusFeedFilterInteractor : TransportFeedFilterInteractor<BusOffer, BusFilters, BusFeedFilterShortcut>
