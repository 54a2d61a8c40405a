/*
 * Classifies a failure from saving a seat choice: a missing connection becomes NoInternetError,
 * and anything else is kept, wrapped in UnknownError.
 */
package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.train.seats.data.errors.SaveSeatsChoiceError

class SaveSeatsChoiceErrorMapper @Inject constructor() {
    fun map(
        err: Throwable,
    ): SaveSeatsChoiceError = when (err) {
        is NoInternetException -> SaveSeatsChoiceError.NoInternetError
        else -> SaveSeatsChoiceError.UnknownError(err)
    }
}
