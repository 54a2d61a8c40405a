/*
 * Turns a failure of the contacts call into a GeneralError.
 */
package ru.torbetra.checkout.core.data.mappers.error

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

interface ContactsErrorMapper {

    fun map(throwable: Throwable): GeneralError
}
