/*
 * Coupe type chosen along with the seats and passed on when saving them.
 */
package ru.torbetra.train.seats.domain.models

enum class CoupeType {
    MIXED,
    MALE,
    FEMALE,
    UNDEFINED
}
