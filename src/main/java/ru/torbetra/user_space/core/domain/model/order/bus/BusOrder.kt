/*
 * Holds one bus order as an immutable domain value that gathers its header, status, ticket card,
 * passengers, luggage, order, customer, payment and refund details, support contacts and offline
 * data in one object.
 */
package ru.torbetra.user_space.core.domain.model.order.bus

import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.BusDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.ColoredText
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CustomerInfo
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderOfflineModeData
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.TutuSupportContact
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Upsale

/**
 * As a data class, equality and copy() cover every constructor property; the non-null sections are
 * always present, while each nullable section may be absent and must be handled by callers.
 */
data class BusOrder(
    val header: String,
    val status: BusOrderStatus,
    val subStatus: ColoredText?,
    val orderPackId: String,
    val bubbleInfo: BusBubbleInfo?,
    val informers: NonEmptyList<Informer>?,
    val card: BusCard,
    val passengers: NonEmptyList<BusPassengerInfo>?,
    val luggage: BusLuggage,
    val busInfo: BusInfo?,
    val orderInfo: BusOrderInfo,
    val customerInfo: CustomerInfo,
    val refundConditions: BusRefundConditions?,
    val paymentInfo: BusPaymentInfo,
    val supportContacts: NonEmptyList<TutuSupportContact>?,
    val upsale: Upsale<BusDocumentType>?,
    val manageOrderButtonStatus: BusManageOrderState?,
    val offlineModeData: OrderOfflineModeData?,
)
