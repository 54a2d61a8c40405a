/*
 * Binds the shared option-tap handling to air offers by passing the common options analytics and
 * an air-typed options repository to the base class, adding no behaviour of its own.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.options

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.feed.solution.analytics.feed.FeedOffersOptionsAnalytics
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The repository's type arguments must match the base's, because the base casts each tapped option
 * to AviaOfferOption before toggling it.
 */
@ScreenScope
class AviaFeedOffersOptionsEventHandler @Inject constructor(
    offersOptionsAnalytics: FeedOffersOptionsAnalytics,
    offersOptionRepo: TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>
) : TransportFeedOffersOptionsEventHandler<AviaOffer, AviaOfferOption>(
    offersOptionsAnalytics = offersOptionsAnalytics,
    offersOptionRepo = offersOptionRepo
)
