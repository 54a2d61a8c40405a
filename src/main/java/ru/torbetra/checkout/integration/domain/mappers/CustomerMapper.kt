/*
 * Copies a core-domain customer into the checkout Customer model, taking names, phone and email
 * and setting name and training to null.
 */
package ru.torbetra.checkout.integration.domain.mappers

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CustomerMapper @Inject constructor() {

    fun map(customer: ru.torbetra.core.domain.Customer) = Customer(
        hash = null,
        lastName = customer.lastName,
        firstName = customer.firstName,
        phone = customer.phone,
        email = customer.email,
    )
}
