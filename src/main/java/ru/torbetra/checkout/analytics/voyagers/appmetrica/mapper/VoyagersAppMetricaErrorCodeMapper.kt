/*
 * Maps a field's validation error to the AppMetrica error code: an empty field is "required", a
 * too long value is "many symbols", every other error is "incorrect".
 */
package ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaErrorCode
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType

internal class VoyagersAppMetricaErrorCodeMapper @Inject constructor() {

    fun map(errorType: ValidationErrorType): AppMetricaErrorCode =
        when (errorType) {
            ValidationErrorType.Empty -> AppMetricaErrorCode.REQUIRED
            is ValidationErrorType.TooLong -> AppMetricaErrorCode.MANY_SYMBOLS
            is ValidationErrorType.Invalid,
            is ValidationErrorType.TooShort -> AppMetricaErrorCode.INCORRECT
        }
}
