/*
 * Internal outcome of getting agreements, as Either with the error type first.
 */
package ru.torbetra.checkout.core.domain.models.result

internal typealias GetAgreementsResult = Either<GetAgreementsError, GetAgreementsSuccess>
