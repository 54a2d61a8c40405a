/*
 * Names the offer-details outcome as an Either of OfferDetailsError or OfferDetailsSuccess.
 */
package ru.torbetra.checkout.core.domain.models.result

typealias OfferDetsilsResult = Either<OfferDetailsError, OfferDetailsSuccess>
