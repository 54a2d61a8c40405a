/*
 * Wraps a domain Error so it can be thrown, with value equality.
 */
package ru.torbetra.wallet.solution.domain.common

import ru.torbetra.wallet.core.domain.model.base.Error

data class DomainException(val error: Error) : Throwable()
