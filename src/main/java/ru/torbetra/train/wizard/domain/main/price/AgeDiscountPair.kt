/*
 * Immutable value pairing an integer age with a Double discount.
 */
package ru.torbetra.train.wizard.domain.main.price

data class AgeDiscountPair(
    val age: Int,
    val discount: Double,
)
