/*
 * Failures of saving a seat choice: no connection, or any other wrapped cause.
 */
package ru.torbetra.train.seats.data.errors

sealed class SaveSeatsChoiceError(override val cause: Throwable?) : Throwable(cause) {
    data object NoInternetError: SaveSeatsChoiceError(null)
    data class UnknownError(override val cause: Throwable?): SaveSeatsChoiceError(cause)
}
