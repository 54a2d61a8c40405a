/*
 * Internal outcome of reading cached voyagers: a general error or the validating voyagers.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers
import ru.torbetra.foundation.utils.Either

internal typealias CachedVoyagersResult = Either<GeneralError, ValidatingVoyagers>

internal typealias ValidatingVoyagers = ValidatedVoyagers
