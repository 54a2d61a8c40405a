/*
 * Keeps the validated customer in memory for the life of the component.
 */
package ru.torbetra.checkout.core.data.cache

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer

internal class ValidatedCustomerInMemoryCache @Inject constructor() : ValidatedCustomerCache {

    @Volatile
    private var customer: ValidatedCustomer? = null

    override suspend fun getValidatedCustomer(): ValidatedCustomer? = customer

    override suspend fun setValidatedCustomer(customer: ValidatedCustomer) {
        this.customer = customer
    }
}
