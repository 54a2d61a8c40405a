/*
 * A variant of an offer that can be bought now, at an exact price.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant

import ru.torbetra.feed.solution.foundation.domain.models.Price

interface SellableTransportOfferVariant : TransportOfferVariant<Price.Present.Exact>
