/*
 * Thrown by ApiErrorInterceptor for every unsuccessful HTTP response of the checkout API: the
 * status code, the status message and the parsed error details, when the body held them.
 */
package ru.torbetra.checkout.core.data.api.errors

import java.io.IOException

import ru.torbetra.checkout.core.data.api.response.ErrorDetailsResponse

internal class ApiError(
    val code: Int,
    override val message: String,
    val details: ErrorDetailsResponse?,
) : IOException("$code $message")
