/*
 * Passenger form that a train tariff requires, which sets the fields the form asks for.
 */
package ru.torbetra.core.data.api

enum class PassengerDocumentFormType {
    DEFAULT,
    NO_FORM,
    FOREIGN,
    CHILD_SUBURBAN,
    CHILD_UIT,
    FULL_SUBURBAN,
    FULL_UIT,
}
