/*
 * Maps a field's validation error to the telemetry error id: empty, invalid (every specific
 * invalid kind), too short or too long.
 */
package ru.torbetra.checkout.telemetry.base.mappers

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.telemetry.base.models.TelemetryValidationErrorId

class TelemetryValidationErrorIdMapper @Inject constructor() {

    fun map(errorType: ValidationErrorType): TelemetryValidationErrorId {
        return when (errorType) {
            ValidationErrorType.Empty -> TelemetryValidationErrorId.EMPTY
            is ValidationErrorType.Invalid -> TelemetryValidationErrorId.INVALID
            is ValidationErrorType.TooShort -> TelemetryValidationErrorId.TOO_SHORT
            is ValidationErrorType.TooLong -> TelemetryValidationErrorId.TOO_LONG
        }
    }
}
