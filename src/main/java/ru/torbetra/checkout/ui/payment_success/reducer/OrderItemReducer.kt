/*
 * Produces updated copies of an OrderItem for two kinds of events. A changed order status rewrites
 * the availability nested inside the order details actions. Loaded offer details rebuild the offer
 * view state. Both methods return new items and leave the input item unchanged.
 */
package ru.torbetra.checkout.ui.payment_success.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.ui.base.builder.offer.OfferViewStateBuilder
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureState
import ru.torbetra.checkout.ui.payment_success.mapper.OrderDetailsAvailabilityMapper
import ru.torbetra.checkout.ui.payment_success.model.item.OrderItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OrderItemReducer @Inject constructor(
    private val offerViewStateBuilder: OfferViewStateBuilder,
    private val orderDetailsAvailabilityMapper: OrderDetailsAvailabilityMapper,
) {

    fun reduceOrderStatusChanged(
        item: OrderItem,
        data: OrderPackData,
        isLogined: Boolean
    ): OrderItem {
        // Copies three levels deep so that only availability changes, while the actions and the
        // order details state keep their other fields.
        return item.copy(
            orderDetailsState = item.orderDetailsState.copy(
                actions = item.orderDetailsState.actions.copy(
                    isManageOrderButtonVisible = orderDetailsAvailabilityMapper.map(
                        data,
                        isLogined
                    )
                )
            )
        )
    }

    fun reducedFeatures(
        item: OrderItem,
        offerDetailsFeatureState: OfferDetailsFeatureState.Loaded
    ): OrderItem {
        val offerDetails = offerDetailsFeatureState.offerDetails
        // Hotel and transport offers go through separate builders, both sized by the item's
        // voyager count and the expanded flag. For hotels every rate parameter is shown except the
        // PAYMENT type, which passes only when the item's payment option info is visible.
        val newOfferViewState = when (offerDetails) {
            is OfferDetails.Hotels -> offerViewStateBuilder.buildForAccommodation(
                offerDetails.accommodation,
                item.voyagersCount,
                offerDetailsFeatureState.isExpanded,
                parametersFilter = { item.isPaymentOptionInfoVisible || it != RateInfoParameter.Type.PAYMENT }
            )
            is OfferDetails.Transport -> offerViewStateBuilder.buildForTransport(
                offerDetails.transportOffer,
                item.voyagersCount,
                offerDetailsFeatureState.isExpanded
            )
        }
        return item.copy(offerViewState = newOfferViewState)
    }

}
