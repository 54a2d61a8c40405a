/*
 * Adds validation to the customer contract, emitting all errors found, or an empty list if there
 * are none.
 */
package ru.torbetra.customer_info.domain

import io.reactivex.Single

import ru.torbetra.core.domain.Customer

interface ProfileCustomerInteractor: CustomerInteractor {
    fun validateCustomer(customer: Customer): Single<List<CustomerValidationError>>
}
