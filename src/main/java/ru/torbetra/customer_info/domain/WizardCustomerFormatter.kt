/*
 * Input copies keep name, phone, email and birthday; server copies omit email, leaving it at its
 * default.
 */
package ru.torbetra.customer_info.domain

import ru.torbetra.core.domain.Customer

internal object WizardCustomerFormatter : CustomerFormatter {
    override fun toInput(it: Customer) = Customer(it.firstName, it.lastName, it.phone, it.email, it.birthday)

    override fun toServer(it: Customer) = Customer(it.firstName, it.lastName, it.phone, birthday = it.birthday)
}
