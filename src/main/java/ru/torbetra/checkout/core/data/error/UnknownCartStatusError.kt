/*
 * Thrown for a cart status string that the app does not know.
 */
package ru.torbetra.checkout.core.data.error

class UnknownCartStatusError(val status: String) : IllegalStateException("Unknown cart status $status")
