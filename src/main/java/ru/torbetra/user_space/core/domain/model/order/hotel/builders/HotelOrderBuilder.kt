/*
 * Assembles the complete HotelOrder model from one HotelOrderPack. It copies plain fields and
 * hands each section (card, status, info, payment, refund conditions, bubble, manage page, review
 * status) to an injected builder. Every sub-builder reads the same pack and none depends on
 * another's result, so the order of the calls carries no meaning. Offline mode data acts as a
 * common switch: when it is present, managing the order is disabled and the review text form is
 * not requested.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider

@Singleton
class HotelOrderBuilder @Inject constructor(
    private val hotelOrderInfoBuilder: HotelOrderInfoBuilder,
    private val paymentInfoBuilder: HotelPaymentInfoBuilder,
    private val hotelRefundConditionsBuilder: HotelRefundConditionsBuilder,
    private val hotelCardBuilder: HotelCardBuilder,
    private val hotelBubbleInfoBuilder: HotelBubbleInfoBuilder,
    private val hotelOrderStatusBuilder: HotelOrderStatusBuilder,
    private val manageOrderPageInfoBuilder: HotelManageOrderPageInfoBuilder,
    private val featureFlagsProvider: UserSpaceFeatureFlagsProvider,
    private val reviewStatusBuilder: HotelReviewStatusBuilder,
) {

    fun build(
        hotelOrderPack: HotelOrderPack,
    ) = HotelOrder(
        destination = hotelOrderPack.destination,
        card = hotelCardBuilder.build(hotelOrderPack),
        orderNumber = hotelOrderPack.orderDetails.orderNumber,
        status = hotelOrderStatusBuilder.build(hotelOrderPack.status),
        coloredText = hotelOrderPack.coloredText,
        orderId = hotelOrderPack.orderDetails.productOrderId,
        orderPackId = hotelOrderPack.id.value,
        bookingOrderNumber = hotelOrderPack.orderDetails.bookingOrderNumber,
        supportContacts = hotelOrderPack.supportContacts,
        voyagers = hotelOrderPack.voyagers,
        info = hotelOrderInfoBuilder.build(hotelOrderPack),
        paymentInfo = paymentInfoBuilder.build(hotelOrderPack),
        customerComments = hotelOrderPack.accommodation.customerComments,
        isManageOrderAvailable = isManageOrderAvailable(hotelOrderPack),
        refundConditions = hotelRefundConditionsBuilder.buildSeparatedBlock(hotelOrderPack),
        bubbleInfo = hotelBubbleInfoBuilder.build(hotelOrderPack),
        manageOrderPageInfo = manageOrderPageInfoBuilder.build(hotelOrderPack),
        reviewStatus = reviewStatusBuilder.build(
            status = hotelOrderPack.reviewStatus,
            isHotelTextReviewsEnabled = featureFlagsProvider.isHotelTextReviewsEnabled &&
                hotelOrderPack.offlineModeData == null,
        ),
        appeals = hotelOrderPack.appeals.toNonEmptyListOrNull(),
        offlineModeData = hotelOrderPack.offlineModeData,
    )

    /**
     * Managing is allowed only when the pack reports the order as cancellable, the status is
     * CONFIRMED or CANCELLATION_FAILED, and no offline data is attached. For example, a
     * cancellable CANCELLING order gives false, and so does a CONFIRMED one shown from offline
     * data.
     */
    private fun isManageOrderAvailable(hotelOrderPack: HotelOrderPack): Boolean {
        val isInAllowedStatuses =
            (hotelOrderPack.status == HotelOrderPack.Status.CONFIRMED ||
                hotelOrderPack.status == HotelOrderPack.Status.CANCELLATION_FAILED) &&
                hotelOrderPack.offlineModeData == null
        return hotelOrderPack.cancellationInfo.isCancellable && isInAllowedStatuses
    }
}
