/*
 * Binds the shared option-tap handling to train offers by passing the common options analytics and
 * a train-typed options repository to the base class, adding no behaviour of its own.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.options

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.feed.solution.analytics.feed.FeedOffersOptionsAnalytics
import ru.torbetra.foundation.solution.ScreenScope

/**
 * TrainOffer is star-projected, so one handler covers every train offer variant, and the base
 * casts tapped options to TrainOfferOption.
 */
@ScreenScope
class TrainFeedOffersOptionsEventHandler @Inject constructor(
    offersOptionsAnalytics: FeedOffersOptionsAnalytics,
    offersOptionRepo: TransportOffersOptionsRepo<TrainOffer<*>, TrainOfferOption>
) : TransportFeedOffersOptionsEventHandler<TrainOffer<*>, TrainOfferOption>(
    offersOptionsAnalytics = offersOptionsAnalytics,
    offersOptionRepo = offersOptionRepo
)
