/*
 * Maps cart errors to telemetry screen error ids: general errors go to the general mapper, and
 * missing carts or items count as server errors.
 */
package ru.torbetra.checkout.telemetry.base.mappers

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreenErrorId
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class CartErrorTelemetryScreenErrorIdMapper @Inject constructor(
    private val generalErrorTelemetryScreenErrorIdMapper: GeneralErrorTelemetryScreenErrorIdMapper,
) {

    fun map(error: CartError): TelemetryScreenErrorId {
        // The when has no else, so a new CartError subtype needs a branch here.
        return when (error) {
            is CartError.General -> generalErrorTelemetryScreenErrorIdMapper.map(error.value)
            is CartError.CartNotExist,
            is CartError.CartItemDoesNotExist
            -> TelemetryScreenErrorId.SERVER
        }
    }
}
