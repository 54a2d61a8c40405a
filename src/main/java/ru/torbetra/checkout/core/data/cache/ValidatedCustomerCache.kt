/*
 * Holds the customer last validated and sent in this checkout.
 */
package ru.torbetra.checkout.core.data.cache

import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer

internal interface ValidatedCustomerCache {
    suspend fun getValidatedCustomer(): ValidatedCustomer?

    suspend fun setValidatedCustomer(customer: ValidatedCustomer)
}
