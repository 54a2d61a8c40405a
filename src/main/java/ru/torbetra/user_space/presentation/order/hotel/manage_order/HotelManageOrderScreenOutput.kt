/*
 * Lists every event the hotel order-management screen reports outward: going back, opening
 * cancellation details, calling or emailing support, asking to cancel, and moving on to the
 * cancellation-reasons step. Because the interface is sealed, a `when` over it can cover every
 * case.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order

import ru.torbetra.user_space.presentation.order.hotel.model.HotelCancellationConditionsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelSupportContactScreenPlace

sealed interface HotelManageOrderScreenOutput {

    data object OnBack : HotelManageOrderScreenOutput

    /**
     * JvmInline wraps the single model without boxing where the value class type is known
     * statically.
     */
    @JvmInline
    value class OnDetailsOfCancellationClick(
        val refundConditions: HotelRefundConditionsUiModel,
    ) : HotelManageOrderScreenOutput

    @JvmInline
    value class OnPhoneClicked(
        val contactsPlace: HotelSupportContactScreenPlace,
    ) : HotelManageOrderScreenOutput

    @JvmInline
    value class OnEmailClicked(
        val contactsPlace: HotelSupportContactScreenPlace,
    ) : HotelManageOrderScreenOutput

    data object OnCancelOrderClick : HotelManageOrderScreenOutput

    /**
     * This carries two properties, so it is a data class, because a value class may hold only one.
     */
    data class OpenCancellationReasonsScreen(
        val manageOrderPageInfo: HotelManageOrderPageInfoUiModel,
        val reasons: HotelCancellationConditionsUiModel.ReasonsScreenUiModel,
    ) : HotelManageOrderScreenOutput
}
