/*
 * Models one avia order as an immutable value that gathers its header, status, cards, payment,
 * contacts and optional extras. Optional collections use a nullable NonEmptyList, so an absent
 * section is null and never an empty list. Offline mode is derived from the offline data rather
 * than stored.
 */
package ru.torbetra.user_space.core.domain.model.order.avia

import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.ColoredText
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CustomerInfo
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderOfflineModeData
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.TutuSupportContact
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Upsale

/**
 * aviaCards is a required NonEmptyList, so every order holds at least one card. The data class
 * equality, hashCode and copy cover all nineteen constructor properties.
 */
data class AviaOrder(
    val header: String,
    val orderStatus: AviaOrderStatus,
    val orderPackId: String,
    val subStatus: ColoredText?,
    val bubbleInfo: AviaBubbleInfo?,
    val orderNumber: String,
    val informers: NonEmptyList<Informer>?,
    val aviaCards: NonEmptyList<AviaCard>,
    val passengers: NonEmptyList<AviaPassengerInfo>?,
    val paymentInfo: AviaPaymentInfo,
    val supportContacts: NonEmptyList<TutuSupportContact>?,
    val fullRefundGuarantee: AviaFullRefundGuarantee?,
    val extraLuggage: AviaExtraLuggage?,
    val orderInfo: AviaOrderInfo,
    val customerInfo: CustomerInfo,
    val manageOrderButtonStatus: AviaManageOrderState?,
    val availableActionsInfo: AviaAvailableActionsInfo,
    val upsales: NonEmptyList<Upsale<AviaDocumentType>>?,
    val offlineModeData: OrderOfflineModeData?
) {
    /**
     * Computed on each read, so it cannot disagree with offlineModeData. Because it is declared in
     * the body, it stays out of equals, hashCode and copy.
     */
    val isOfflineMode: Boolean
        get() = offlineModeData != null
}
