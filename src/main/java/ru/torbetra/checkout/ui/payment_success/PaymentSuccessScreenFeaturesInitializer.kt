/*
 * Hands the OfferDetailsFeature and BduiFeature instances, in that order, to the shared
 * FeaturesInitializer for the payment success screen, with one set per screen scope.
 */
package ru.torbetra.checkout.ui.payment_success

import javax.inject.Inject

import ru.torbetra.checkout.ui.feature.bdui.BduiFeature
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature
import ru.torbetra.checkout.utils.mvi.FeaturesInitializer
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentSuccessScreenFeaturesInitializer @Inject constructor(
    offerDetailsFeature: OfferDetailsFeature,
    bduiFeature: BduiFeature,
) : FeaturesInitializer(
    listOf<MviFeature<*, *>>(
        offerDetailsFeature,
        bduiFeature,
    ),
)
