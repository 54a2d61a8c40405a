/*
 * The current time in epoch milliseconds, for code that tests can pin.
 */
package ru.torbetra.checkout.core.domain.provider

interface TimeProvider {
    val currentTimeMillis: Long
}
