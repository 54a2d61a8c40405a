/*
 * Turns a failure of sending the customer into the customer updating error.
 */
package ru.torbetra.checkout.core.data.mappers.error

import ru.torbetra.checkout.core.domain.models.result.CustomerUpdatingError

interface CustomerErrorMapper {

    fun mapToCustomerUpdatingError(throwable: Throwable): CustomerUpdatingError
}
