/*
 * Declares the contract through which the order details screen reports analytics: one
 * fire-and-forget method per click, shown element or load outcome, each returning Unit. Nearly
 * every method takes AnalyticOrderCommonParams, and many add a block type, document type, page,
 * error or free string to tell apart where or how the action happened. No implementation is given
 * here, so what is sent, and where, depends on the class bound to this interface.
 */
package ru.torbetra.user_space.analytics

import ru.torbetra.user_space.analytics.common.model.AnalyticCancelOrderScreenPlace
import ru.torbetra.user_space.analytics.common.model.AnalyticCopyIconBlockType
import ru.torbetra.user_space.analytics.common.model.AnalyticOnlineRegistrationBlockType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderBubbleUpdateType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderCommonParams
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderContactsBlockType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderDocumentType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderDownloadBlockType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderHotelId
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderId
import ru.torbetra.user_space.analytics.common.model.AnalyticSocialNetworkType
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.presentation.order.general.model.OrderScreenType

/**
 * The region markers group methods into clicks and shown events, but several later methods sit
 * outside both regions; the grouping carries no behaviour.
 */
interface OrderDetailsAnalytics {
    //#region Clicked
    fun sendOrderBackClickedEvent(orderScreenType: OrderScreenType, commonParams: AnalyticOrderCommonParams?)
    /**
     * Unlike most methods this takes no AnalyticOrderCommonParams, only the screen type, an
     * AnalyticOrderId and the CommonError, so a caller needs just those three values.
     */
    fun sendOrderRefreshClickedEvent(orderScreenType: OrderScreenType, orderId: AnalyticOrderId, commonError: CommonError)
    fun sendOrderHelpClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderManageClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderManageCloseClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderManageCancelClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderManageExchangeClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderManageChangeDataClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderRefundDetailsCloseClickedEvent(commonParams: AnalyticOrderCommonParams)
    /**
     * Both enums are needed: documentType says what was downloaded and blockType says from which
     * block, so the same document from two blocks gives two distinct parameter sets.
     */
    fun sendOrderDownloadClickedEvent(
        commonParams: AnalyticOrderCommonParams,
        documentType: AnalyticOrderDocumentType,
        blockType: AnalyticOrderDownloadBlockType
    )
    fun sendOrderSupportCallClickedEvent(commonParams: AnalyticOrderCommonParams, blockType: AnalyticOrderContactsBlockType)
    fun sendOrderSupportEmailClickedEvent(commonParams: AnalyticOrderCommonParams, blockType: AnalyticOrderContactsBlockType)
    /**
     * Messenger clicks are told apart by AnalyticSocialNetworkType, not by the
     * AnalyticOrderContactsBlockType that the call and email methods take.
     */
    fun sendOrderSupportMessengerClickedEvent(commonParams: AnalyticOrderCommonParams, socialType: AnalyticSocialNetworkType)
    fun sendOrderPayClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderBookAgainClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderHotelClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderAccommodationRulesClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderAccommodationGuaranteeClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderMapClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderRoomClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderPaymentInfoClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderRefundInfoClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderContactClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderAboutBuyerClickedEvent(commonParams: AnalyticOrderCommonParams)
    /**
     * Pairs with sendOrderSendReasonErrorEvent: success carries the appealId and failure carries
     * the CommonError, and both carry the AnalyticCancelOrderScreenPlace page.
     */
    fun sendOrderSendReasonSuccessEvent(commonParams: AnalyticOrderCommonParams, appealId: String, page: AnalyticCancelOrderScreenPlace)
    fun sendOrderSendReasonErrorEvent(commonParams: AnalyticOrderCommonParams, commonError: CommonError, page: AnalyticCancelOrderScreenPlace)
    /**
     * Here updateType is a raw String and commonParams comes last, whereas
     * sendOrderBubbleUpdateShownEvent takes a typed AnalyticOrderBubbleUpdateType after
     * commonParams.
     */
    fun sendOrderAppealShownEvent(appealId: String, updateType: String, commonParams: AnalyticOrderCommonParams)
    fun sendOrderBubbleUpdateShownEvent(commonParams: AnalyticOrderCommonParams, updateType: AnalyticOrderBubbleUpdateType?)
    fun sendOfflineBannerReloadButtonClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderOnlineRegistrationClickEvent(commonParams: AnalyticOrderCommonParams, blockType: AnalyticOnlineRegistrationBlockType)
    fun sendOrderBaggageInfoClickEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderMakeAppealClickEvent(commonParams: AnalyticOrderCommonParams, page: AnalyticCancelOrderScreenPlace)
    /**
     * isExpand tells opening from closing the payment info block, so one method covers both
     * directions.
     */
    fun sendOrderPaymentInfoExpandClickedEvent(commonParams: AnalyticOrderCommonParams, isExpand: Boolean)
    fun sendOrderCopyIconClickEvent(commonParams: AnalyticOrderCommonParams, blockType: AnalyticCopyIconBlockType)
    fun sendOrderMoreInfoAboutRefundClickEvent(commonParams: AnalyticOrderCommonParams)
    /**
     * elementName is a free-form String, so nothing in this signature limits which names are sent.
     */
    fun sendOrderReasonClickEvent(commonParams: AnalyticOrderCommonParams, elementName: String)
    //#endregion

    //#region Shown
    fun sendOrderLoadedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOfflineBannerShownEvent(commonParams: AnalyticOrderCommonParams)
    /**
     * Takes neither common params nor an order id, only the screen type and the CommonError.
     */
    fun sendOrderErrorShownEvent(orderScreenType: OrderScreenType, commonError: CommonError)
    fun sendOrderCancellationReasonShownEvent(commonParams: AnalyticOrderCommonParams)
    fun sendTimeZoneChangedBannerShownEvent(commonParams: AnalyticOrderCommonParams)
    //#endregion

    fun sendOrderUpsaleActionClickedEvent(eventName: String, commonParams: AnalyticOrderCommonParams)

    fun sendCardFlightDetailsClickedEvent(commonParams: AnalyticOrderCommonParams)

    /**
     * hotelId is the first argument here and the second in
     * sendOrderShareOpinionClickedEvent, so callers passing arguments by position must
     * follow each signature.
     */
    fun sendOrderDetailsReviewRatingRateClickEvent(hotelId: AnalyticOrderHotelId, commonParams: AnalyticOrderCommonParams)
    fun sendOrderShareOpinionClickedEvent(commonParams: AnalyticOrderCommonParams, hotelId: AnalyticOrderHotelId)
    fun sendOrderDetailsBubbleNewOrderBtnClickEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderDetailsVouchersClickEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderDetailsItineraryTicketsClickEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderDetailsCarrierEmailClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderDetailsCarrierCallClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderDetailsContactCarrierClickedEvent(commonParams: AnalyticOrderCommonParams)
    fun sendOrderDetailsRouteClickedEvent(commonParams: AnalyticOrderCommonParams)

    fun sendManageOrderIsNotAvailableShownEvent(commonParams: AnalyticOrderCommonParams)

    /**
     * Carries only the download block type, without the AnalyticOrderDocumentType that
     * sendOrderDownloadClickedEvent also takes.
     */
    fun sendSelectDocumentsDialogClickedEvent(
        commonParams: AnalyticOrderCommonParams,
        blockType: AnalyticOrderDownloadBlockType
    )
}
