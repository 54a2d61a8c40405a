/*
 * Fixes the generic option contract to air offers so options can act on their variants.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption

interface AviaOfferOption : TransportOfferOption<AviaOffer>
