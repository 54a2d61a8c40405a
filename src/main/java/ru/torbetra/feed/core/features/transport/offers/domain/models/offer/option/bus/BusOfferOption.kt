/*
 * An option that the user can switch on bus offers.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption

interface BusOfferOption : TransportOfferOption<BusOffer>
