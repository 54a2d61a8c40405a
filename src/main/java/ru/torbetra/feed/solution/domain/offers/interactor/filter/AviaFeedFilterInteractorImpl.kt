/*
 * Binds the shared shortcut and clear logic to air offers, air filters and air shortcuts. The
 * injected repository holds the filters that are read and rewritten, and all behaviour comes from
 * the base class.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.filter

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo

internal class AviaFeedFilterInteractorImpl
@Inject
constructor(filterRepo: TransportFilterRepo<AviaFilters>) :
	AbsTransportFeedFilterInteractorImpl<AviaOffer, AviaFilters, AviaFeedFilterShortcut>(filterRepo),
	AviaFeedFilterInteractor
