/*
 * Maps a Throwable back to a domain Error. A DomainException yields its Error, and anything else
 * yields GeneralError.Unknown.
 */
package ru.torbetra.wallet.solution.utils

import ru.torbetra.wallet.core.domain.model.base.Error
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.solution.domain.common.DomainException

internal fun Throwable.getDomainError(): Error =
    (this as? DomainException)?.error ?: GeneralError.Unknown
