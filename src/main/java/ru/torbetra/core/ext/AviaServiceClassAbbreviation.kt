/*
 * Holds one-letter codes for the flight service classes.
 */
package ru.torbetra.core.ext

object AviaServiceClassAbbreviation {
    const val FIRST = "F"
    const val BUSINESS = "C"
    const val ECONOMY = "Y"
}
