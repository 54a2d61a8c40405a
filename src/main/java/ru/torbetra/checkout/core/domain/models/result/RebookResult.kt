/*
 * Names the rebooking outcome as an Either of RebookError or RebookSuccess.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.foundation.utils.Either

typealias RebookResult = Either<RebookError, RebookSuccess>

typealias RebookError = CartError
