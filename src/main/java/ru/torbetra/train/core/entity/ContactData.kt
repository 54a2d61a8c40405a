/*
 * Holds a buyer's contact details and converts them into the order payload sent to the server.
 */
package ru.torbetra.train.core.entity

import ru.torbetra.train.core.api.common.order.OrderContactData

data class ContactData(
    val lastName: String,
    val firstName: String,
    val email: String,
    val phone: String,
    val hasFullName: Boolean = false
) {
    companion object {
        /**
         * Copies the names, email and phone field by field. hasFullName is not carried into
         * OrderContactData.
         */
        fun convertToServerContactData(contactData: ContactData): OrderContactData {
            return OrderContactData(
                lastName = contactData.lastName,
                firstName = contactData.firstName,
                email = contactData.email,
                phone = contactData.phone
            )
        }
    }
}
