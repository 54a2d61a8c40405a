/*
 * Builds the OrderItem for one order pack: the order, an offer summary, the details state, the
 * voyager count and a payment-option visibility flag. Both accommodation and transport summaries
 * request the redesigned variant. The extension at the bottom decides payment-option visibility in
 * one place. That decision is used both for the item flag and to filter the accommodation rate
 * parameters.
 */
package ru.torbetra.checkout.ui.payment_success.builder.order

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.ui.base.builder.offer.OfferViewStateBuilder
import ru.torbetra.checkout.ui.base.model.state.OfferViewState
import ru.torbetra.checkout.ui.payment_success.model.item.OrderItem
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OrderItemsBuilder @Inject constructor(
    private val offerViewStateBuilder: OfferViewStateBuilder,
    private val orderDetailsStateBuilder: OrderDetailsStateBuilder,
) {

    fun build(data: OrderPackData, upsales: NonEmptyList<Upsale>?, isLogined: Boolean): OrderItem {
        // Transport packs give null here, so their visibility flag falls back to false.
        val accommodation = data as? OrderPackData.Accommodation

        return OrderItem(
            order = data.order,
            offerViewState = buildOfferViewState(data),
            orderDetailsState = orderDetailsStateBuilder.build(data, upsales, isLogined),
            voyagersCount = data.voyagersCount,
            isPaymentOptionInfoVisible = accommodation?.isPaymentOptionInfoVisible() ?: false,
        )
    }

    /**
     * For accommodation, the lambda filters rate-info parameters. PAYMENT passes only when
     * payment-option info is visible, and every other parameter type always passes.
     */
    private fun buildOfferViewState(data: OrderPackData): OfferViewState {
        return when (data) {
            is OrderPackData.Accommodation -> offerViewStateBuilder.buildForAccommodation(
                accommodation = data.accommodation,
                voyagersCount = data.voyagersCount,
                isExpanded = true,
            ) { parameterType ->
                data.isPaymentOptionInfoVisible() || parameterType != RateInfoParameter.Type.PAYMENT
            }
            is OrderPackData.TransportOffer -> offerViewStateBuilder.buildForTransport(
                transportOffer = data.transportOffer,
                voyagersCount = data.voyagersCount,
                isExpanded = true,
            )
        }
    }

    /**
     * Visible exactly when automatic pay-later is Unavailable. Any other autoPayLater value hides
     * the payment-option info and its rate parameter.
     */
    private fun OrderPackData.Accommodation.isPaymentOptionInfoVisible(): Boolean {
        return accommodation.availablePaymentOptions.autoPayLater is AvailablePaymentOptions.AutoPayLater.Unavailable
    }
}
