/*
 * Internal outcome of getting agreements, as Either with the error type first.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.foundation.utils.Either

internal typealias GetAgreementsResult = Either<GetAgreementsError, GetAgreementsSuccess>
