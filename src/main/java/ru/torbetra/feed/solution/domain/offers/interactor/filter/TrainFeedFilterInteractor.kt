/*
 * Pins TransportFeedFilterInteractor to train types. The offer type is TrainOffer<*> because
 * TrainOffer is generic, and this interactor accepts any of its type arguments.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.filter

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer

interface TrainFeedFilterInteractor : TransportFeedFilterInteractor<TrainOffer<*>, TrainFilters, TrainFeedFilterShortcut>
