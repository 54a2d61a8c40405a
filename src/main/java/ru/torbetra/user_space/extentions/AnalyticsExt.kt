/*
 * Converts hotel, avia and bus order screen data into the analytics layer's types: common order
 * params, informer extra params, bubble update types, download block types, document types and
 * social network types. The general-info mappers at the top call the private status mappers at the
 * end of the file, which turn each product's own status enum into the shared AnalyticOrderStatus.
 * Most mappers are exhaustive `when` expressions, so a new case in a source enum or sealed type
 * stops compilation here until it is mapped. The bubble mappers read several fields of the screen
 * content and return null when no type applies. All functions are stateless and can be called in
 * any order.
 */
package ru.torbetra.user_space.extentions

import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderBubbleUpdateType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderCommonParams
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderDocumentType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderDownloadBlockType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderHotelId
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderId
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderStatus
import ru.torbetra.user_space.analytics.common.model.AnalyticSocialNetworkType
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderStatus
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCard
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.presentation.order.avia.model.AviaOrderGeneralInfo
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenViewState
import ru.torbetra.user_space.presentation.order.bus.model.BusOrderGeneralInfo
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenViewState
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.BubbleContent
import ru.torbetra.user_space.presentation.order.general.model.BusDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.OrderScreenType
import ru.torbetra.user_space.presentation.order.general.model.TutuSocialContactUiModel
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.model.DialogDocumentType
import ru.torbetra.user_space.presentation.order.hotel.model.HotelDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState

/**
 * Arguments are positional, so their order must match the AnalyticOrderCommonParams constructor:
 * screen type, status, pack id, order id, offline flag. The id is wrapped in
 * AnalyticOrderId.Hotel, so the product travels with the id.
 */
internal fun HotelOrderScreenViewState.Content.OrderGeneralInfo.toAnalyticOrderCommonParams() = AnalyticOrderCommonParams(
    OrderScreenType.HOTEL,
    status.toAnalyticOrderStatus(),
    orderPackId,
    AnalyticOrderId.Hotel(orderId),
    isOfflineMode
)

/**
 * For avia, the order number (not an internal id) becomes the analytics order id, wrapped in
 * AnalyticOrderId.Avia.
 */
internal fun AviaOrderGeneralInfo.toAnalyticOrderCommonParams() = AnalyticOrderCommonParams(
    OrderScreenType.AVIA,
    status.toAnalyticOrderStatus(),
    orderPackId,
    AnalyticOrderId.Avia(orderNumber),
    isOfflineMode
)

/**
 * For bus, as for avia, the order number is wrapped in AnalyticOrderId.Bus.
 */
internal fun BusOrderGeneralInfo.toAnalyticOrderCommonParams() = AnalyticOrderCommonParams(
    OrderScreenType.BUS,
    status.toAnalyticOrderStatus(),
    orderPackId,
    AnalyticOrderId.Bus(orderNumber),
    isOfflineMode
)

/**
 * The status is sent as its raw `value` string, not through toAnalyticOrderStatus. The page name
 * is fixed, and the third constructor argument is always null here.
 */
internal fun AviaOrderGeneralInfo.toInformerExtraAnalyticParams(): InformerExtraAnalyticParams = InformerExtraAnalyticParams(
    "avia".getNonEmpty(),
    mapOf(
        "product" to "avia".getAnalyticsParam(),
        "page" to "user_space_order_details".getAnalyticsParam(),
        "avia_order_number" to orderNumber.getAnalyticsParam(),
        "order_status" to status.value.getAnalyticsParam()
    )
)

/**
 * Same shape as the avia informer params, but the order number goes under the key
 * "bus_external_order_id" instead of "avia_order_number". Consumers must therefore read a
 * different key per product.
 */
internal fun BusOrderGeneralInfo.toInformerExtraAnalyticParams(): InformerExtraAnalyticParams = InformerExtraAnalyticParams(
    "bus".getNonEmpty(),
    mapOf(
        "product" to "bus".getAnalyticsParam(),
        "page" to "user_space_order_details".getAnalyticsParam(),
        "bus_external_order_id" to orderNumber.getAnalyticsParam(),
        "order_status" to status.value.getAnalyticsParam()
    )
)

/**
 * Singleton subtypes (Cancelling, NonRefundable) match by equality, and data-carrying subtypes
 * match with `is`. Every subtype yields a non-null type, unlike the avia and bus bubble mappers.
 */
internal fun HotelBubbleInfo.toAnalyticOrderBubbleUpdateType() = when (this) {
    is HotelBubbleInfo.Refund -> AnalyticOrderBubbleUpdateType.REFUND_FULL_OR_PARTIAL
    HotelBubbleInfo.Cancelling -> AnalyticOrderBubbleUpdateType.CANCELLING
    HotelBubbleInfo.NonRefundable -> AnalyticOrderBubbleUpdateType.NON_REFUNDABLE
    is HotelBubbleInfo.DeadlineExceeded -> AnalyticOrderBubbleUpdateType.DEADLINE_EXCEEDED
    is HotelBubbleInfo.CancellationFailed -> AnalyticOrderBubbleUpdateType.CANCELLATION_FAILED
    is HotelBubbleInfo.CancellationFine -> AnalyticOrderBubbleUpdateType.CANCELLED_ON_SITE_PAID
    is HotelBubbleInfo.PaymentFailed -> AnalyticOrderBubbleUpdateType.PAYMENT_FAILED
    is HotelBubbleInfo.AwaitsPayment -> AnalyticOrderBubbleUpdateType.AWAITS_PAYMENT
    is HotelBubbleInfo.PayLater -> if (isImportantMsg) {
        AnalyticOrderBubbleUpdateType.PAY_LATER_FAILED
    } else {
        AnalyticOrderBubbleUpdateType.PAY_LATER_REPEAT
    }
}

/**
 * Derives two flags from the screen content, then picks the type from the order status. A null
 * result means no bubble type is reported for this state.
 */
internal fun AviaOrderScreenViewState.Content.toAnalyticOrderBubbleUpdateType(): AnalyticOrderBubbleUpdateType? {
    // True only when a bubble exists, its content list is present and one item is
    // MoneyTransferInfo. A null bubble or a null list falls through the elvis to false.
    val moneyTransferInList = bubble?.contentList?.any { it is BubbleContent.MoneyTransferInfo } ?: false
    // For example, extraLuggage non-null with the other two null gives true. All three null gives
    // false.
    val hasUpsale = run {
        // Считаем, что upsales остались, если хотя бы один из них не null
        listOf(
            fullRefundGuarantee,
            extraLuggage,
            upsalesUiModel
        ).any { it != null }
    }

    // Для статусов UNKNOWN и FINISHED тип не определяется
    return when (orderGeneralInfo.status) {
        AviaOrderStatus.CONFIRMING -> AnalyticOrderBubbleUpdateType.CONFIRMING
        // A confirmed order with a money transfer in the bubble counts as a partial cancellation.
        // Without one, no type is chosen.
        AviaOrderStatus.CONFIRMED -> if (moneyTransferInList) AnalyticOrderBubbleUpdateType.CANCELLED_PARTIALLY else null
        AviaOrderStatus.CANCELLING -> AnalyticOrderBubbleUpdateType.CANCELLING
        // The branches are checked in order, so upsales win. A cancelled non-refundable order with
        // extraLuggage still set gives UPSALES_LEFT, not REFUND_NON_REFUNDABLE. Swapping the
        // branches changes what is reported.
        AviaOrderStatus.CANCELLED -> when {
            hasUpsale -> AnalyticOrderBubbleUpdateType.UPSALES_LEFT
            isNonRefundable -> AnalyticOrderBubbleUpdateType.REFUND_NON_REFUNDABLE
            else -> AnalyticOrderBubbleUpdateType.REFUND_FULL_OR_PARTIAL
        }
        AviaOrderStatus.AWAITS_PAYMENT -> AnalyticOrderBubbleUpdateType.AWAITS_PAYMENT
        AviaOrderStatus.PAYMENT_FAILED -> AnalyticOrderBubbleUpdateType.PAYMENT_FAILED
        AviaOrderStatus.CHANGING -> AnalyticOrderBubbleUpdateType.CHANGING
        AviaOrderStatus.BOOKED -> AnalyticOrderBubbleUpdateType.BOOKED
        AviaOrderStatus.REVOKED -> AnalyticOrderBubbleUpdateType.REVOKED
        AviaOrderStatus.UNKNOWN, AviaOrderStatus.FINISHED -> null
    }
}

/**
 * Bus content holds a list of bubbles rather than a single one, and only upsaleUiModel counts as
 * an upsale.
 */
internal fun BusOrderScreenViewState.Content.toAnalyticOrderBubbleUpdateType(): AnalyticOrderBubbleUpdateType? {
    // Flattens the content of every bubble, so a MoneyTransferInfo in any of them sets the flag. A
    // null bubble list gives false.
    val moneyTransferInList = bubbles?.flatMap { it.contentList }
        ?.any { it is BubbleContent.MoneyTransferInfo } ?: false
    val isUpsale = upsaleUiModel != null

    return when (orderGeneralInfo.status) {
        BusOrderStatus.CONFIRMING -> AnalyticOrderBubbleUpdateType.CONFIRMING
        // Unlike avia, a confirmed bus order with a money transfer is reported as a refund, not as
        // a partial cancellation.
        BusOrderStatus.CONFIRMED -> if (moneyTransferInList) AnalyticOrderBubbleUpdateType.REFUND_FULL_OR_PARTIAL else null
        BusOrderStatus.CANCELLING -> AnalyticOrderBubbleUpdateType.CANCELLING
        // Priority is upsale, then the non-refundable or deadline flag, then money transfer. For
        // example, no upsale, flag false and no transfer yields null, so a cancelled bus order may
        // report nothing.
        BusOrderStatus.CANCELLED -> when {
            isUpsale -> AnalyticOrderBubbleUpdateType.CANCELLED_UPSALES_LEFT
            hasBubbleForNonRefundableOrDeadlineExceed -> AnalyticOrderBubbleUpdateType.REFUND_NON_REFUNDABLE
            moneyTransferInList -> AnalyticOrderBubbleUpdateType.REFUND_FULL_OR_PARTIAL
            else -> null
        }
        // Bus uses the variant that says the order will be cancelled, where avia uses plain
        // AWAITS_PAYMENT.
        BusOrderStatus.AWAITS_PAYMENT -> AnalyticOrderBubbleUpdateType.AWAITS_PAYMENT_WILL_BE_CANCELLED
        BusOrderStatus.PAYMENT_FAILED -> AnalyticOrderBubbleUpdateType.PAYMENT_FAILED
        BusOrderStatus.CANCELLATION_FAILED -> AnalyticOrderBubbleUpdateType.CANCELLATION_FAILED
        BusOrderStatus.UNKNOWN, BusOrderStatus.FINISHED -> null
    }
}

/**
 * The bubble place is reported as the top-message block, matching the avia and bus mappers.
 */
internal fun HotelDocumentsScreenPlace.toAnalyticOrderBlockType() = when (this) {
    HotelDocumentsScreenPlace.CARD -> AnalyticOrderDownloadBlockType.Card
    HotelDocumentsScreenPlace.BUBBLE -> AnalyticOrderDownloadBlockType.TopMessage
    HotelDocumentsScreenPlace.PAYMENT_INFO -> AnalyticOrderDownloadBlockType.PaymentDocuments
}

/**
 * The Upsale place passes its own sourceBlock through. The three card places collapse into Card,
 * and both passenger places into Voyagers.
 */
internal fun AviaDocumentsScreenPlace.toAnalyticOrderBlockType() = when (this) {
    AviaDocumentsScreenPlace.Bubble -> AnalyticOrderDownloadBlockType.TopMessage
    is AviaDocumentsScreenPlace.Upsale -> AnalyticOrderDownloadBlockType.Upsale(sourceBlock.orEmpty())
    AviaDocumentsScreenPlace.PaymentInfo -> AnalyticOrderDownloadBlockType.PaymentDocuments
    AviaDocumentsScreenPlace.CardVouchers,
    AviaDocumentsScreenPlace.CardInvoice,
    AviaDocumentsScreenPlace.CardItineraryTickets -> AnalyticOrderDownloadBlockType.Card
    AviaDocumentsScreenPlace.PassengersItineraryTickets,
    AviaDocumentsScreenPlace.PassengersVouchers -> AnalyticOrderDownloadBlockType.Voyagers
}

/**
 * The bus Upsale is always reported with the fixed source "policy", whatever the place holds.
 */
internal fun BusDocumentsScreenPlace.toAnalyticOrderBlockType() = when (this) {
    BusDocumentsScreenPlace.Bubble -> AnalyticOrderDownloadBlockType.TopMessage
    is BusDocumentsScreenPlace.Upsale -> AnalyticOrderDownloadBlockType.Upsale("policy")
    BusDocumentsScreenPlace.PaymentInfo -> AnalyticOrderDownloadBlockType.PaymentDocuments
    BusDocumentsScreenPlace.CardVouchers -> AnalyticOrderDownloadBlockType.Card
}

/**
 * One-to-one mapping of the document types offered in the hotel documents dialog.
 */
internal fun DialogDocumentType.toAnalyticOrderDocumentType() = when (this) {
    DialogDocumentType.INVOICE -> AnalyticOrderDocumentType.Invoice
    DialogDocumentType.INVOICE_REFUND -> AnalyticOrderDocumentType.InvoiceRefund
    DialogDocumentType.UTD_2 -> AnalyticOrderDocumentType.Utd2
}

/**
 * Wraps the geo id's string as is, including an empty one, with no validation.
 */
internal fun HotelCard.GeoId.toAnalyticOrderHotelId() = AnalyticOrderHotelId(value)

/**
 * One-to-one mapping. A new social type must be added here before the code compiles.
 */
internal fun TutuSocialContactUiModel.SocialType.toAnalyticSocialType() = when (this) {
    TutuSocialContactUiModel.SocialType.VK -> AnalyticSocialNetworkType.VK
    TutuSocialContactUiModel.SocialType.TELEGRAM -> AnalyticSocialNetworkType.TELEGRAM
    TutuSocialContactUiModel.SocialType.VIBER -> AnalyticSocialNetworkType.VIBER
}

/**
 * Если есть [DocumentSelectionInfo.SelectedDocument.analyticsDocumentType],
 * то используем его, если нет для стандартных документов возвращаем их тип,
 * иначе тип документа - неизвестный
 * */
internal fun DocumentSelectionInfo.SelectedDocument.toAnalyticDocumentType() =
    if (this.analyticsDocumentType != null) {
        AnalyticOrderDocumentType.Custom(this.analyticsDocumentType)
    } else {
        when (this.type) {
            DownloadFileLinkTextUiModel.Type.INVOICE -> AnalyticOrderDocumentType.Invoice
            DownloadFileLinkTextUiModel.Type.INVOICE_REFUND -> AnalyticOrderDocumentType.InvoiceRefund
            DownloadFileLinkTextUiModel.Type.UTD2 -> AnalyticOrderDocumentType.Utd2
            DownloadFileLinkTextUiModel.Type.VOUCHER -> AnalyticOrderDocumentType.Voucher
            DownloadFileLinkTextUiModel.Type.ITINERARY_TICKET -> AnalyticOrderDocumentType.ItineraryTicket
            DownloadFileLinkTextUiModel.Type.UPSALE_DOCUMENT -> AnalyticOrderDocumentType.UpsaleDocument
            DownloadFileLinkTextUiModel.Type.UNKNOWN -> AnalyticOrderDocumentType.Unknown
        }
    }

/**
 * The hotel manage-order page produces the same params as the hotel order screen, so events from
 * both screens share one shape and the HOTEL screen type.
 */
internal fun HotelManageOrderPageInfoUiModel.GeneralInfo.toAnalyticOrderCommonParams() = AnalyticOrderCommonParams(
    OrderScreenType.HOTEL,
    status.toAnalyticOrderStatus(),
    orderPackId,
    AnalyticOrderId.Hotel(orderId),
    isOfflineMode
)

/**
 * Names map one to one. BOOKING_FAILED exists only for hotels among the three products, and hotels
 * have no CONFIRMING status.
 */
private fun HotelOrder.Status.toAnalyticOrderStatus() = when (this) {
    HotelOrder.Status.AWAITS_PAYMENT -> AnalyticOrderStatus.AWAITS_PAYMENT
    HotelOrder.Status.CANCELLING -> AnalyticOrderStatus.CANCELLING
    HotelOrder.Status.CANCELLED -> AnalyticOrderStatus.CANCELLED
    HotelOrder.Status.CONFIRMED -> AnalyticOrderStatus.CONFIRMED
    HotelOrder.Status.BOOKING_FAILED -> AnalyticOrderStatus.BOOKING_FAILED
    HotelOrder.Status.CANCELLATION_FAILED -> AnalyticOrderStatus.CANCELLATION_FAILED
    HotelOrder.Status.FINISHED -> AnalyticOrderStatus.FINISHED
    HotelOrder.Status.PAYMENT_FAILED -> AnalyticOrderStatus.PAYMENT_FAILED
    HotelOrder.Status.UNKNOWN -> AnalyticOrderStatus.UNKNOWN
}

/**
 * Covers all eleven avia statuses, including CHANGING, BOOKED and REVOKED, which the hotel and bus
 * enums lack.
 */
private fun AviaOrderStatus.toAnalyticOrderStatus() = when (this) {
    AviaOrderStatus.CONFIRMING -> AnalyticOrderStatus.CONFIRMING
    AviaOrderStatus.CONFIRMED -> AnalyticOrderStatus.CONFIRMED
    AviaOrderStatus.CANCELLING -> AnalyticOrderStatus.CANCELLING
    AviaOrderStatus.CANCELLED -> AnalyticOrderStatus.CANCELLED
    AviaOrderStatus.AWAITS_PAYMENT -> AnalyticOrderStatus.AWAITS_PAYMENT
    AviaOrderStatus.PAYMENT_FAILED -> AnalyticOrderStatus.PAYMENT_FAILED
    AviaOrderStatus.CHANGING -> AnalyticOrderStatus.CHANGING
    AviaOrderStatus.BOOKED -> AnalyticOrderStatus.BOOKED
    AviaOrderStatus.REVOKED -> AnalyticOrderStatus.REVOKED
    AviaOrderStatus.UNKNOWN -> AnalyticOrderStatus.UNKNOWN
    AviaOrderStatus.FINISHED -> AnalyticOrderStatus.FINISHED
}

/**
 * Same one-to-one scheme. Unlike avia, bus has CANCELLATION_FAILED.
 */
private fun BusOrderStatus.toAnalyticOrderStatus() = when (this) {
    BusOrderStatus.CONFIRMING -> AnalyticOrderStatus.CONFIRMING
    BusOrderStatus.CONFIRMED -> AnalyticOrderStatus.CONFIRMED
    BusOrderStatus.CANCELLING -> AnalyticOrderStatus.CANCELLING
    BusOrderStatus.CANCELLED -> AnalyticOrderStatus.CANCELLED
    BusOrderStatus.AWAITS_PAYMENT -> AnalyticOrderStatus.AWAITS_PAYMENT
    BusOrderStatus.PAYMENT_FAILED -> AnalyticOrderStatus.PAYMENT_FAILED
    BusOrderStatus.CANCELLATION_FAILED -> AnalyticOrderStatus.CANCELLATION_FAILED
    BusOrderStatus.UNKNOWN -> AnalyticOrderStatus.UNKNOWN
    BusOrderStatus.FINISHED -> AnalyticOrderStatus.FINISHED
}
