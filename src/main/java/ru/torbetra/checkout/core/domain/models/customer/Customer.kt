/*
 * Holds a customer's contact details, and lets callers read or replace any one of them by
 * CustomerField instead of by property name. takeIfNotEmpty turns a customer whose fields are all
 * blank into null.
 */
package ru.torbetra.checkout.core.domain.models.customer

import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField

data class Customer(
    val hash: Hash?, val lastName: String, val firstName: String, val phone: String,
    val email: String
) {

    /**
     * True when at least one text field is non-empty; hash is not considered.
     */
    val isNotEmpty: Boolean get() = lastName.isNotEmpty() || firstName.isNotEmpty() || phone.isNotEmpty() || email.isNotEmpty()

    operator fun get(field: CustomerField): String = when (field) {
        CustomerField.LAST_NAME -> lastName
        CustomerField.FIRST_NAME -> firstName
        CustomerField.PHONE -> phone
        CustomerField.EMAIL -> email
    }

    fun copyWithNewFieldText(field: CustomerField, text: String): Customer = when (field) {
        CustomerField.LAST_NAME -> copy(lastName = text)
        CustomerField.FIRST_NAME -> copy(firstName = text)
        CustomerField.PHONE -> copy(phone = text)
        CustomerField.EMAIL -> copy(email = text)
    }

    fun takeIfNotEmpty(): Customer? = this.takeIf { it.isNotEmpty }

    @JvmInline value class Hash(val value: String)

    companion object { val EMPTY = Customer(null, "", "", "", "") }
}
