/*
 * An option that the user can switch on train offers.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption

interface TrainOfferOption : TransportOfferOption<TrainOffer<*>>
