/*
 * Describes the hotel order screen as one of three states: loading, an error carrying a
 * CommonError, or content holding every display block already mapped to UI models. Content keeps
 * the order's raw status, identifiers and offline flag apart in a nested OrderGeneralInfo.
 * Nullable fields in Content mark blocks that may be absent.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.viewmodel

import kotlin.jvm.JvmInline
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiAreaPosition
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.presentation.order.general.model.BubbleProductParams
import ru.torbetra.user_space.presentation.order.general.model.BubbleUiModel
import ru.torbetra.user_space.presentation.order.general.model.ContactsUiModel
import ru.torbetra.user_space.presentation.order.general.model.OrderOfflineModeBlockUiModel
import ru.torbetra.user_space.presentation.order.general.model.PaymentInfoUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelAppealUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCardUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelErrorStatusUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelGuestsInfoBlockUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelOrderInfoBlockUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.ReviewUiModel

/**
 * Sealed, so a when over the state must cover Loading, Error and Content, and any new state forces
 * every such when to handle it.
 */
sealed interface HotelOrderScreenViewState {

    /**
     * A data object is a single instance with generated equality and toString, so repeated Loading
     * emissions compare equal.
     */
    data object Loading : HotelOrderScreenViewState

    /**
     * The inline wrapper is boxed whenever it is held as HotelOrderScreenViewState, because value
     * classes are boxed when used through an interface type.
     */
    @JvmInline
    value class Error(val errorType: CommonError) : HotelOrderScreenViewState

    /**
     * Equality compares all nineteen fields. In appeals, null is a separate case from an empty
     * list, and the ImmutableList type keeps callers from changing it.
     */
    data class Content(
        val header: TextUiModel,
        val bubbleUiModel: BubbleUiModel<BubbleProductParams.Hotel>?,
        val orderGeneralInfo: OrderGeneralInfo,
        val supportContacts: ContactsUiModel,
        val guestsInfo: HotelGuestsInfoBlockUiModel,
        val orderInfo: HotelOrderInfoBlockUiModel,
        val bduiArea: UserSpaceBduiArea,
        val bduiAreaPosition: UserSpaceBduiAreaPosition,
        val customerWishes: TextUiModel,
        val errorStatus: HotelErrorStatusUiModel?,
        val isManageOrderButtonVisible: Boolean,
        val refundConditions: HotelRefundConditionsUiModel?,
        val paymentInfo: PaymentInfoUiModel,
        val card: HotelCardUiModel,
        val manageOrderPageInfo: HotelManageOrderPageInfoUiModel,
        val textReviewInfo: ReviewUiModel?,
        val videoReviewInfo: ReviewUiModel?,
        val appeals: ImmutableList<HotelAppealUiModel>?,
        val offlineModeUiModel: OrderOfflineModeBlockUiModel?
    ) : HotelOrderScreenViewState {

        /**
         * Keeps the domain status and the plain string identifiers as raw values rather than UI
         * models.
         */
        data class OrderGeneralInfo(
            val status: HotelOrder.Status,
            val bubbleStatus: HotelBubbleInfo?,
            val orderNumber: String,
            val orderId: String,
            val orderPackId: String,
            val isOfflineMode: Boolean
        )
    }
}
