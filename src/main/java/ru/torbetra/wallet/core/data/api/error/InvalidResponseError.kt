/*
 * Exception type for a response that fails the caller's own checks.
 */
package ru.torbetra.wallet.core.data.api.error

class InvalidResponseError(override val message: String) : IllegalArgumentException(message)
