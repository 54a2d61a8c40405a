/*
 * Reduces a general error to a telemetry screen error id: only a lost connection becomes
 * NO_INTERNET, and every other case becomes SERVER.
 */
package ru.torbetra.checkout.telemetry.base.mappers

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreenErrorId

class GeneralErrorTelemetryScreenErrorIdMapper @Inject constructor() {

    fun map(error: GeneralError): TelemetryScreenErrorId {
        return when (error) {
            is GeneralError.NoInternet -> TelemetryScreenErrorId.NO_INTERNET
            is GeneralError.Unknown,
            is GeneralError.WithMessage,
            is GeneralError.CartAlreadyPaid
            -> TelemetryScreenErrorId.SERVER
        }
    }
}
