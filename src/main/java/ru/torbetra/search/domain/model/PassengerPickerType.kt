/*
 * Which passenger picker the form opens: the flight one with separate infants, or the common one.
 */
package ru.torbetra.search.domain.model

enum class PassengerPickerType {
    AVIA, OTHER
}
