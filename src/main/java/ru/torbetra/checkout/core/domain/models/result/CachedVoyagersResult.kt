/*
 * Internal outcome of reading cached voyagers: a general error or the validating voyagers.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

internal typealias CachedVoyagersResult = Either<GeneralError, ValidatingVoyagers>
