/*
 * Builds a domain Customer from an already validated customer, taking the names from its full name
 * and the phone and email from its contact info.
 */
package ru.torbetra.checkout.domain.customer.mappers

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer

internal class CustomerMapper @Inject constructor() {

    fun map(customer: ValidatedCustomer): Customer = with(customer) {
        // The hash is wrapped in Customer.Hash only when present and otherwise stays null.
        Customer(
            hash = customer.hash?.let { Customer.Hash(it.value) },
            lastName = fullName.lastName,
            firstName = fullName.firstName,
            phone = contactInfo.phone.value,
            email = contactInfo.email.value,
        )
    }
}
