/*
 * Computes the next payment-option feature state for three checkout events: offer loaded, payment
 * method picked and option picked. Loading an offer is the only step here that can produce an
 * Available state. The other two events change only an existing Available state and pass
 * Unavailable through untouched, using the shared reduceAvailable helper. Toggling the selection
 * flags on the options is delegated to PaymentOptionsReducer.
 */
package ru.torbetra.checkout.ui.feature.payment_option.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.Restriction
import ru.torbetra.checkout.core.domain.models.offer.OfferPack
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.ui.feature.payment_option.builder.PaymentOptionsBuilder
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOptionFeatureState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class PaymentOptionFeatureStateReducer @Inject constructor(
    private val paymentOptionsBuilder: PaymentOptionsBuilder,
    private val paymentOptionsReducer: PaymentOptionsReducer,
) {

    fun reduceOfferLoaded(
        state: PaymentOptionFeatureState,
        offerPack: OfferPack,
    ): PaymentOptionFeatureState {
        // When the builder returns null, the incoming state is returned unchanged, so an earlier
        // Available state is kept and not replaced. Otherwise the built options become a
        // selectable Available state.
        return (paymentOptionsBuilder.build(offerPack) ?: return state)
            .let { PaymentOptionFeatureState.Available(it, isSelectable = true) }
    }

    fun reduceMethodSelected(
        state: PaymentOptionFeatureState,
        selectedPaymentMethodType: PaymentMethod.Type,
    ): PaymentOptionFeatureState {
        // Choice is turned off when any option's restrictions contain the picked method type. For
        // example, if AutoPayLater holds PaymentMethodType(X) and X is picked, isSelectable
        // becomes false. Picking a type no option restricts sets it back to true.
        return reduceAvailable(state) { availableState ->
            availableState.copy(
                isSelectable = !availableState.paymentOptions
                    .flatMap { it.restrictions }
                    .contains(Restriction.PaymentMethodType(selectedPaymentMethodType))
            )
        }
    }

    fun reduceOptionSelected(
        state: PaymentOptionFeatureState,
        selectedPaymentOptionType: PaymentOption.Type,
    ): PaymentOptionFeatureState {
        return reduceAvailable(state) { availableState ->
            availableState.copy(
                paymentOptions = paymentOptionsReducer.reduceSelected(
                    availableState.paymentOptions,
                    selectedPaymentOptionType
                )
            )
        }
    }

    /**
     * Applies reduce only to an Available state and returns any other state as it is. The when has
     * no else branch, so adding a new state variant forces this match to handle it.
     */
    private inline fun reduceAvailable(
        state: PaymentOptionFeatureState,
        reduce: (PaymentOptionFeatureState.Available) -> PaymentOptionFeatureState,
    ): PaymentOptionFeatureState {
        return when (state) {
            is PaymentOptionFeatureState.Available -> reduce(state)
            PaymentOptionFeatureState.Unavailable -> state
        }
    }
}
