/*
 * A variant of an offer that cannot be bought now; its price may be absent or approximate.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant

import ru.torbetra.feed.solution.foundation.domain.models.Price

interface UnsellableTransportOfferVariant : TransportOfferVariant<Price>
