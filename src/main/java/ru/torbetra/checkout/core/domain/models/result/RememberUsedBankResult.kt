/*
 * Names the outcome of remembering a used bank; success carries no data, only Unit.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.utils.Either

typealias RememberUsedBankResult = Either<RememberUsedBankError, Unit>

typealias RememberUsedBankError = GeneralError
