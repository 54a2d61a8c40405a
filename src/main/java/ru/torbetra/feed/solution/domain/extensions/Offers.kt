/*
 * Maps a transport offer to its Product.Transport kind based on its runtime subtype.
 */
package ru.torbetra.feed.solution.domain.extensions

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.foundation.models.Product

/**
 * The when has no else branch, so it must cover every offer subtype. A new subtype will not
 * compile here until it gets a branch.
 */
fun TransportOffer<*, *, *, *>.toTransport(): Product.Transport =
    when (this) {
        is AviaOffer -> Product.Transport.Avia
        is BusOffer -> Product.Transport.Bus
        is TrainOffer -> Product.Transport.Train
    }
