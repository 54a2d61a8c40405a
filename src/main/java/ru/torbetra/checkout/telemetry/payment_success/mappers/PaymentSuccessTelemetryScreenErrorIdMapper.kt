/*
 * Maps a failure to load the ordered data to the telemetry error id: a general error keeps its
 * own id, an order that was never confirmed counts as a server error.
 */
package ru.torbetra.checkout.telemetry.payment_success.mappers

import javax.inject.Inject
import ru.torbetra.checkout.domain.payment_success.models.OrderedDataError
import ru.torbetra.checkout.telemetry.base.mappers.GeneralErrorTelemetryScreenErrorIdMapper
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreenErrorId

class PaymentSuccessTelemetryScreenErrorIdMapper @Inject constructor(
    private val generalErrorTelemetryScreenErrorIdMapper: GeneralErrorTelemetryScreenErrorIdMapper,
) {

    fun map(error: OrderedDataError): TelemetryScreenErrorId =
        when (error) {
            is OrderedDataError.General -> generalErrorTelemetryScreenErrorIdMapper.map(error.generalError)
            OrderedDataError.NotConfirmed -> TelemetryScreenErrorId.SERVER
        }
}
