/*
 * Failures of loading trip details: no connection, or any other wrapped cause.
 */
package ru.torbetra.train.seats.data.errors

sealed class TripDetailsError(override val cause: Throwable?) : Throwable(cause) {
    data object NoInternetError: TripDetailsError(null)
    data class UnknownError(override val cause: Throwable?): TripDetailsError(cause)
}
