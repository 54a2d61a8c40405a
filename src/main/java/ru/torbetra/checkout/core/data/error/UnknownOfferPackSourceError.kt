/*
 * Thrown for an offer pack whose source product the app does not know.
 */
package ru.torbetra.checkout.core.data.error

import ru.torbetra.checkout.core.data.api.models.offer.OfferPackApiModel

class UnknownOfferPackSourceError(offerPack: OfferPackApiModel) :
    IllegalStateException("Unknown offer pack source ${offerPack.source}")
