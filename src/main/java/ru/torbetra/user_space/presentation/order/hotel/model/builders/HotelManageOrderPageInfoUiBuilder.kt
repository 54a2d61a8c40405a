/*
 * Assembles the manage-order page model from a hotel order. Contacts and refund conditions are
 * delegated to injected builders, while identifiers and status are copied into a general info
 * section.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel

@ScreenScope
class HotelManageOrderPageInfoUiBuilder @Inject constructor(
    private val refundConditionsBuilder: HotelRefundConditionsUiModelBuilder,
    private val contactsUiModelBuilder: ContactsUiModelBuilder,
) {
    /**
     * The order number goes to the contacts builder and is also stored twice, at top level and in
     * generalInfo. The pack id is rewrapped from the domain value into the UI model's own
     * OrderPackId type. isOffline is true exactly when offlineModeData is non-null.
     */
    fun build(order: HotelOrder): HotelManageOrderPageInfoUiModel =
        HotelManageOrderPageInfoUiModel(
            orderPackId = HotelManageOrderPageInfoUiModel.OrderPackId(value = order.manageOrderPageInfo.orderPackId.value),
            orderNumber = order.orderNumber,
            supportContacts = contactsUiModelBuilder.build(
                supportContact = order.manageOrderPageInfo.contacts,
                orderNumber = order.orderNumber,
            ),
            refundConditions = refundConditionsBuilder.buildForManageOrderPage(order.manageOrderPageInfo.refundConditions),
            generalInfo = HotelManageOrderPageInfoUiModel.GeneralInfo(
                status = order.status,
                orderNumber = order.orderNumber,
                orderId = order.orderId,
                orderPackId = order.orderPackId,
                isOfflineMode = order.offlineModeData != null,
            )
        )
}
