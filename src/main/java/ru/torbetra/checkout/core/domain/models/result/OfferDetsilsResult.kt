/*
 * Names the offer-details outcome as an Either of OfferDetailsError or OfferDetailsSuccess.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.utils.Either

typealias OfferDetsilsResult = Either<OfferDetailsError, OfferDetailsSuccess>

typealias OfferDetailsSuccess = OfferDetails

typealias OfferDetailsError = GeneralError
