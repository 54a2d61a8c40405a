/*
 * Gives the customer in several forms: a current one that may be absent, a saved one that is
 * always present, and an unvalidated Customer kept in local storage. It also sends updates and
 * returns success or error.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.result.CustomerUpdatingError
import ru.torbetra.checkout.core.domain.models.result.CustomerUpdatingSuccess
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.foundation.utils.Either

interface CustomerRepo {

    /**
     * Nullable, unlike getSavedCustomer, which always returns a ValidatedCustomer.
     */
    suspend fun getCurrentCustomer(): ValidatedCustomer?

    suspend fun getSavedCustomer(): ValidatedCustomer?

    /**
     * Local storage holds the plain Customer rather than a validated one, and setToLocalStorage
     * accepts null.
     */
    suspend fun getFromLocalStorage(): Customer?

    suspend fun setToLocalStorage(customer: Customer)

    suspend fun updateCustomer(
        customer: ValidatedCustomer,
    ): Either<CustomerUpdatingSuccess, CustomerUpdatingError>
}
