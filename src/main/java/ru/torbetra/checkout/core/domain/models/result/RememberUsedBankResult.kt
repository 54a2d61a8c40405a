/*
 * Names the outcome of remembering a used bank; success carries no data, only Unit.
 */
package ru.torbetra.checkout.core.domain.models.result

typealias RememberUsedBankResult = Either<RememberUsedBankError, Unit>
