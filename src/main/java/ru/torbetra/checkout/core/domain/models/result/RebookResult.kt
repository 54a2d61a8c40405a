/*
 * Names the rebooking outcome as an Either of RebookError or RebookSuccess.
 */
package ru.torbetra.checkout.core.domain.models.result

typealias RebookResult = Either<RebookError, RebookSuccess>
