/*
 * Reasons customer data fails checks: a wrong date or phone.
 */
package ru.torbetra.customer_info.domain

enum class CustomerValidationError {
    WRONG_DATE,
    WRONG_PHONE
}
