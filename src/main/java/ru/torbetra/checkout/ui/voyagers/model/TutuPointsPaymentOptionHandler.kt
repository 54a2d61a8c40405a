/*
 * Feeds each payment option feature state into the points feature through a suspending call and
 * returns whatever that feature's handler produces.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOptionFeatureState
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature

private class TutuPointsPaymentOptionHandler(
    private val feature: TutuPointsFeature,
) {
    suspend operator fun invoke(state: PaymentOptionFeatureState) =
        feature.handlePaymentOptionChanged(state)
}
