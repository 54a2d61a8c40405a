/*
 * Turns any failure of a checkout call into a GeneralError. A server error with details becomes a
 * message of the kind the details name (alert, modal or toast), an already-paid cart becomes
 * CartAlreadyPaid, other I/O failures mean no connection, and everything else is Unknown.
 */
package ru.torbetra.checkout.core.data.mappers.error

import java.io.IOException

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.errors.ApiError
import ru.torbetra.checkout.core.data.api.response.ErrorDetailsResponse
import ru.torbetra.checkout.core.data.mappers.api.NotificationsMapper
import ru.torbetra.checkout.core.domain.models.base.Error
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

class GeneralErrorMapper @Inject constructor(
    private val notificationsMapper: NotificationsMapper,
) {

    fun map(throwable: Throwable): GeneralError {
        return when (throwable) {
            is ApiError -> mapApiError(throwable)
            is IOException -> GeneralError.NoInternet
            else -> GeneralError.Unknown
        }
    }

    private fun mapApiError(error: ApiError): GeneralError {
        val details = error.details?.details.orEmpty()
        if (details.any { it.kind == ErrorDetailsResponse.Detail.Kind.ALREADY_PAID }) {
            return GeneralError.CartAlreadyPaid
        }
        val message = details.firstNotNullOfOrNull(::mapMessage) ?: return GeneralError.Unknown
        return GeneralError.WithMessage(code = error.code, errorMessage = message)
    }

    private fun mapMessage(detail: ErrorDetailsResponse.Detail): Error.Message? {
        return when (detail.type) {
            ErrorDetailsResponse.Detail.Type.ALERT -> Error.Message.Warning(
                name = detail.name,
                title = detail.title,
                description = detail.description,
            )
            ErrorDetailsResponse.Detail.Type.MODAL -> Error.Message.Modal(
                name = detail.name,
                title = detail.title,
                description = detail.description,
                buttons = notificationsMapper.mapButtons(detail.buttons.orEmpty()),
            )
            ErrorDetailsResponse.Detail.Type.TOAST -> Error.Message.Toast(
                name = detail.name,
                title = detail.title,
                description = detail.description,
            )
            else -> null
        }
    }
}
