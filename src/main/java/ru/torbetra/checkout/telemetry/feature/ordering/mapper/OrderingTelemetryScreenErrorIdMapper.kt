/*
 * Turns each ordering failure type from checkout into the screen error id that is reported to
 * telemetry. Every overload hands its General case to the injected general mapper, so shared
 * failures get the same id everywhere. The cart-specific cases all collapse to SERVER. The when
 * expressions are exhaustive with no else branch, so any new subtype of these error types stops
 * compilation until it is mapped here.
 */
package ru.torbetra.checkout.telemetry.feature.ordering.mapper

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.result.AcceptAgreementsError
import ru.torbetra.checkout.core.domain.models.result.AddUpsalesError
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.CartValidationError
import ru.torbetra.checkout.core.domain.models.result.CustomerUpdatingError
import ru.torbetra.checkout.core.domain.models.result.VoyagersUpdatingError
import ru.torbetra.checkout.telemetry.base.mappers.GeneralErrorTelemetryScreenErrorIdMapper
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreenErrorId

class OrderingTelemetryScreenErrorIdMapper @Inject constructor(
    private val generalErrorMapper: GeneralErrorTelemetryScreenErrorIdMapper,
) {

    fun map(error: CartError) = when (error) {
        is CartError.General -> generalErrorMapper.map(error.value)
        // A missing cart and a missing cart item share the SERVER id, so telemetry cannot tell
        // them apart.
        CartError.CartNotExist,
        CartError.CartItemDoesNotExist,
        -> TelemetryScreenErrorId.SERVER
    }

    fun map(error: VoyagersUpdatingError) = when (error) {
        is VoyagersUpdatingError.General -> generalErrorMapper.map(error.value)
        VoyagersUpdatingError.CartNotExist -> TelemetryScreenErrorId.SERVER
    }

    fun map(error: CustomerUpdatingError) = when (error) {
        is CustomerUpdatingError.General -> generalErrorMapper.map(error.value)
        CustomerUpdatingError.CartNotExist -> TelemetryScreenErrorId.SERVER
    }

    fun map(error: CartValidationError) = when (error) {
        is CartValidationError.General -> generalErrorMapper.map(error.value)
        CartValidationError.CartNotExist -> TelemetryScreenErrorId.SERVER
    }

    fun map(error: AddUpsalesError) = when (error) {
        is AddUpsalesError.General -> generalErrorMapper.map(error.value)
        // The Specific case is matched by type only and its contents are never read; every
        // instance maps to SERVER, the same as a missing cart.
        AddUpsalesError.CartNotExist -> TelemetryScreenErrorId.SERVER
        is AddUpsalesError.Specific -> TelemetryScreenErrorId.SERVER
    }

    fun map(error: AcceptAgreementsError) = when (error) {
        is AcceptAgreementsError.General -> generalErrorMapper.map(error.value)
        AcceptAgreementsError.CartNotExist -> TelemetryScreenErrorId.SERVER
    }
}
