/*
 * Holds carrier name strings as compile-time constants, visible only inside this module.
 */
package ru.torbetra.train.wizard.domain.main.price

internal object CarrierTypes {
    const val SWIFT = "Стриж"
    const val SWALLOW = "Ласточка"
    const val SAPSAN = "Сапсан"
}
