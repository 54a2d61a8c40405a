/*
 * Turns any exception from a network call into one of three preorder error values, which
 * repositories return instead of rethrowing.
 */
package ru.torbetra.train.preorder_details.details.data.api.mapper

import javax.inject.Inject

import retrofit2.HttpException

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.train.preorder_details.details.data.api.error.TrainPreorderDetailsError

class TrainPreorderErrorMapper @Inject constructor() {

    fun map(err: Throwable): TrainPreorderDetailsError = when {
        (err as? NoInternetException) != null -> TrainPreorderDetailsError.NoInternetError

        else -> {
            // A non-HTTP exception yields a null code, so it and any HTTP status other than 401,
            // such as 500, map to UnknownError.
            val httpCode = (err as? HttpException)?.code()

            when (httpCode) {
                401 -> TrainPreorderDetailsError.UnauthorizedError
                else -> TrainPreorderDetailsError.UnknownError
            }
        }
    }
}
