/*
 * A two-value enum that marks a fare as refundable or nonrefundable.
 */
package ru.torbetra.train.seats.domain.models

enum class FareType {
    REFUNDABLE,
    NONREFUNDABLE
}
