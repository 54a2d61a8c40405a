/*
 * The customer form's fields.
 */
package ru.torbetra.checkout.core.domain.models.base.field.customer

enum class CustomerField {
    LAST_NAME,
    FIRST_NAME,
    PHONE,
    EMAIL,
}
