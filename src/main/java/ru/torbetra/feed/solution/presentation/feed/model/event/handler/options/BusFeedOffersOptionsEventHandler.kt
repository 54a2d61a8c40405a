/*
 * Binds the shared option-tap handling to bus offers by passing the common options analytics and a
 * bus-typed options repository to the base class, adding no behaviour of its own.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.options

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.feed.solution.analytics.feed.FeedOffersOptionsAnalytics
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The repository's type arguments must match the base's, because the base casts each tapped option
 * to BusOfferOption before toggling it.
 */
@ScreenScope
class BusFeedOffersOptionsEventHandler @Inject constructor(
    offersOptionsAnalytics: FeedOffersOptionsAnalytics,
    offersOptionRepo: TransportOffersOptionsRepo<BusOffer, BusOfferOption>
) : TransportFeedOffersOptionsEventHandler<BusOffer, BusOfferOption>(
    offersOptionsAnalytics = offersOptionsAnalytics,
    offersOptionRepo = offersOptionRepo
)
