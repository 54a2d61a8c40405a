/*
 * Suspend function object that forwards each PaymentOptionFeatureState unchanged to
 * TutuPointsFeature.handlePaymentOptionChanged. Every payment option state it is invoked with
 * reaches the points feature.
 */
package ru.torbetra.checkout.ui.confirm.model

import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOptionFeatureState
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature

internal class PaymentOptionChangedFunction(
    private val receiver: TutuPointsFeature,
) : suspend (PaymentOptionFeatureState) -> Unit {

    override suspend fun invoke(state: PaymentOptionFeatureState) {
        receiver.handlePaymentOptionChanged(state)
    }
}
