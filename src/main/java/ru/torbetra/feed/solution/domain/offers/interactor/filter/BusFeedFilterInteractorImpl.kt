/*
 * Binds the shared shortcut and clear logic to bus offers, bus filters and bus shortcuts. The
 * injected repository holds the filters that are read and rewritten, and all behaviour comes from
 * the base class.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.filter

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo

internal class BusFeedFilterInteractorImpl
@Inject
constructor(filterRepo: TransportFilterRepo<BusFilters>) :
	AbsTransportFeedFilterInteractorImpl<BusOffer, BusFilters, BusFeedFilterShortcut>(filterRepo),
	BusFeedFilterInteractor
