/*
 * Holds a carrier's name and an optional description as an immutable value.
 */
package ru.torbetra.train.wizard.domain.main.order.car.model

data class Carrier(
    val name: String,
    val description: String?,
)
