/*
 * Models how a call ended: success, cancellation, or failure reduced to a coarse cause.
 */
package ru.torbetra.network.impl.http.metrics

import java.io.InterruptedIOException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException
import ru.torbetra.foundation.solution.network.exception.NoInternetException

sealed interface HttpRequestResult {
    data object Success : HttpRequestResult
    data object Cancelled : HttpRequestResult

    @JvmInline
    value class Failed(val cause: Cause) : HttpRequestResult {
        enum class Cause {
            TIMEOUT,
            NO_INTERNET,
            SERVER_ERROR,
            OTHER,
        }

        companion object {
            /**
             * Picks the cause by the throwable's type, checking the branches in order. A throwable
             * that matches none of the listed types becomes OTHER.
             */
            operator fun invoke(throwable: Throwable): Failed =
                Failed(
                    when (throwable) {
                        is TimeoutException, is InterruptedIOException -> Cause.TIMEOUT
                        is NoInternetException -> Cause.NO_INTERNET
                        is HttpException -> Cause.SERVER_ERROR
                        else -> Cause.OTHER
                    },
                )
        }
    }
}
