/*
 * Thrown for a cart item status string that the app does not know.
 */
package ru.torbetra.checkout.core.data.error

class UnknownCartItemStatusError(val status: String) : IllegalStateException("Unknown cart item status $status")
