/*
 * Binds the shared shortcut and clear logic to train offers of any type argument, train filters
 * and train shortcuts. The injected repository holds the filters that are read and rewritten, and
 * the base class supplies all behaviour.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.filter

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo

class TrainFeedFilterInteractorImpl
@Inject
constructor(filterRepo: TransportFilterRepo<TrainFilters>) :
	AbsTransportFeedFilterInteractorImpl<TrainOffer<*>, TrainFilters, TrainFeedFilterShortcut>(filterRepo),
	TrainFeedFilterInteractor
