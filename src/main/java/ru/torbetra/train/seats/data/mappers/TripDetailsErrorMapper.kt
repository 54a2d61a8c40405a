/*
 * Classifies a trip details failure: NoInternetException becomes NoInternetError, and every other
 * throwable is passed into UnknownError.
 */
package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.train.seats.data.errors.TripDetailsError

class TripDetailsErrorMapper @Inject constructor() {

    fun map(err: Throwable): TripDetailsError {
        return when (err) {
            is NoInternetException -> TripDetailsError.NoInternetError
            else -> TripDetailsError.UnknownError(err)
        }
    }
}
