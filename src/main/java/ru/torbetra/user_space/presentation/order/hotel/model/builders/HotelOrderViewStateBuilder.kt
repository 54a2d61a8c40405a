/*
 * Maps the result of loading a hotel order onto the screen's view state: Loading before the result
 * arrives, Content when data came back and Error when a CommonError did. Content is assembled in
 * one pass by handing each part of the HotelOrder to its own injected builder, so a section's look
 * is changed in that builder rather than here. Optional parts of the order, such as the bubble,
 * colored status text, refund conditions, review status, appeals and offline data, become null
 * sections when absent. Offline mode is derived from offlineModeData being present. It also
 * suppresses the video review, which in addition depends on a feature flag.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiAreaPosition
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.builders.OrderOfflineModeUiModelBuilder
import ru.torbetra.user_space.presentation.order.hotel.model.ReviewUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble.HotelBubbleUiModelBuilder
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState

@ScreenScope
class HotelOrderViewStateBuilder @Inject constructor(
    private val contactsUiModelBuilder: ContactsUiModelBuilder,
    private val hotelOrderInfoBlockUiModelBuilder: HotelOrderInfoBlockUiModelBuilder,
    private val guestsInfoBlockUiModelBuilder: HotelGuestsInfoBlockUiModelBuilder,
    private val customerWishesBuilder: CustomerWishesBuilder,
    private val errorStatusUiBuilder: HotelErrorStatusUiBuilder,
    private val refundConditionsBuilder: HotelRefundConditionsUiModelBuilder,
    private val hotelCardUiModelBuilder: HotelCardUiModelBuilder,
    private val paymentInfoUiModelBuilder: HotelPaymentInfoUiModelBuilder,
    private val manageOrderPageInfoUiBuilder: HotelManageOrderPageInfoUiBuilder,
    private val reviewUiBuilder: HotelReviewInfoUiBuilder,
    private val appealUiModelBuilder: HotelOrderAppealUiModelBuilder,
    private val featureFlagsProvider: UserSpaceFeatureFlagsProvider,
    private val bubbleUiModelBuilder: HotelBubbleUiModelBuilder,
    private val offlineModeUiModelBuilder: OrderOfflineModeUiModelBuilder,
) {

    fun buildLoading(): HotelOrderScreenViewState {
        return HotelOrderScreenViewState.Loading
    }

    /**
     * In this Either the left side carries the loaded HotelOrder and the right side carries the
     * CommonError, so Left leads to Content and Right leads to Error.
     */
    fun build(result: Either<HotelOrder, CommonError>): HotelOrderScreenViewState {
        return when (result) {
            is Either.Left -> buildFromData(hotelOrder = result.value)
            is Either.Right -> buildFromError(error = result.value)
        }
    }

    private fun buildFromData(hotelOrder: HotelOrder): HotelOrderScreenViewState {
        // Support contacts feed both the contacts block and the order-info block, where they reach
        // the check-in guarantee. bubbleInfo is kept raw in generalInfo and is also rendered as
        // the bubble. For this screen, area is always Hotels and position is always UNKNOWN.
        // Appeals stay null when the order has none; otherwise each one is mapped and frozen into
        // an immutable list, so an empty list gives an empty list rather than null.
        return HotelOrderScreenViewState.Content(
            header = PlainText(text = hotelOrder.destination),
            bubbleUiModel = hotelOrder.bubbleInfo?.let(bubbleUiModelBuilder::build),
            orderGeneralInfo = HotelOrderScreenViewState.Content.OrderGeneralInfo(
                status = hotelOrder.status,
                bubbleStatus = hotelOrder.bubbleInfo,
                orderNumber = hotelOrder.orderNumber,
                orderId = hotelOrder.orderId,
                orderPackId = hotelOrder.orderPackId,
                isOfflineMode = hotelOrder.offlineModeData != null,
            ),
            supportContacts = contactsUiModelBuilder.build(
                supportContact = hotelOrder.supportContacts,
                orderNumber = hotelOrder.orderNumber,
            ),
            orderInfo = hotelOrderInfoBlockUiModelBuilder.build(
                contacts = hotelOrder.supportContacts,
                orderInfo = hotelOrder.info,
            ),
            guestsInfo = guestsInfoBlockUiModelBuilder.build(
                orderPackVoyagers = hotelOrder.voyagers,
            ),
            bduiArea = UserSpaceBduiArea.Hotels,
            bduiAreaPosition = UserSpaceBduiAreaPosition.UNKNOWN,
            customerWishes = customerWishesBuilder.build(
                customerComments = hotelOrder.customerComments,
            ),
            errorStatus = hotelOrder.coloredText
                ?.let(errorStatusUiBuilder::build),
            isManageOrderButtonVisible = hotelOrder.isManageOrderAvailable,
            refundConditions = hotelOrder.refundConditions
                ?.let(refundConditionsBuilder::buildSeparatedBlock),
            paymentInfo = paymentInfoUiModelBuilder.build(
                paymentInfo = hotelOrder.paymentInfo,
            ),
            card = hotelCardUiModelBuilder.build(
                card = hotelOrder.card,
            ),
            manageOrderPageInfo = manageOrderPageInfoUiBuilder.build(hotelOrder),
            textReviewInfo = hotelOrder.reviewStatus?.let(reviewUiBuilder::buildTextReview),
            videoReviewInfo = buildVideoReviewInfo(hotelOrder),
            appeals = hotelOrder.appeals?.map(appealUiModelBuilder::build)?.toImmutableList(),
            offlineModeUiModel = hotelOrder.offlineModeData?.let(offlineModeUiModelBuilder::build),
        )
    }

    /**
     * The error is wrapped unchanged, and no mapping of CommonError happens in this builder.
     */
    private fun buildFromError(error: CommonError): HotelOrderScreenViewState {
        return HotelOrderScreenViewState.Error(errorType = error)
    }

    /**
     * A video review is offered only when the feature flag is on and the order has no offline
     * data. For example, with the flag on and offlineModeData present the result is null, the same
     * as with the flag off. Otherwise the review builder decides from the order status and the
     * stay's check-in date.
     */
    private fun buildVideoReviewInfo(hotelOrder: HotelOrder): ReviewUiModel? {
        return if (featureFlagsProvider.isHotelVideoReviewsEnabled && hotelOrder.offlineModeData == null) {
            reviewUiBuilder.buildVideoReview(
                statusType = hotelOrder.status,
                checkInDateTime = hotelOrder.card.periodOfStayInfo.checkInDateTime,
            )
        } else {
            null
        }
    }
}
