/*
 * Turns a throwable, a cart id and the add offer pack request into an error Log labelled
 * ADD_OFFER_PACK_TO_CART, with the offer pack id and source of the request.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.log

import ru.torbetra.checkout.core.data.api.request.OfferPackRequestBody
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Log

object AddOfferPackToCartTelemetryErrorLogEvent {
    operator fun invoke(
        throwable: Throwable,
        cartId: String,
        request: OfferPackRequestBody,
    ): Log = TelemetryEventFactory.createErrorLogEvent(
        label = TelemetryEventLabel.ADD_OFFER_PACK_TO_CART,
        cartId = cartId,
        throwable = throwable,
        additionalData = mapOf(
            "offer_pack_id" to Log.DataValue.String(request.offerPackId),
            "source" to Log.DataValue.String(request.source),
        ),
    )
}
