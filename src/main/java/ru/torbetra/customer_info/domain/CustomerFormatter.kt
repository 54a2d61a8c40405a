/*
 * Converts a Customer into its input form and its server form.
 */
package ru.torbetra.customer_info.domain

import ru.torbetra.core.domain.Customer

interface CustomerFormatter {
    fun toInput(it: Customer): Customer

    fun toServer(it: Customer): Customer
}
