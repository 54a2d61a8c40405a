/*
 * Turns order-details screen interactions into user-way analytics events and hands each one to the
 * injected UserWayAnalyticsTracker. Most methods take the screen's AnalyticOrderCommonParams and
 * pass them with an event constructor to the private generic helper at the bottom. That helper
 * wraps the params in AnalyticOrderCommonUserWayParams, so those events carry nothing but the
 * common block. Methods whose event needs extra fields build the event inline, turning a domain
 * enum, Boolean or String into its user-way parameter with an asUserWay extension function or a
 * param constructor. The class keeps no state besides the tracker, so calls may come in any order
 * and each call sends exactly one event.
 */
package ru.torbetra.user_space.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.user_space.analytics.common.model.AnalyticCancelOrderScreenPlace
import ru.torbetra.user_space.analytics.common.model.AnalyticCopyIconBlockType
import ru.torbetra.user_space.analytics.common.model.AnalyticOnlineRegistrationBlockType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderBubbleUpdateType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderCommonParams
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderContactsBlockType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderDocumentType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderDownloadBlockType
import ru.torbetra.user_space.analytics.common.model.AnalyticSocialNetworkType
import ru.torbetra.user_space.analytics.userway.event.ManageOrderIsNotAvailableShownUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderAppealShownUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsAboutBuyerClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsAccommodationGuaranteeClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsAccommodationRulesClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsBackClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsBaggageInfoClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsBookAgainClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsBubbleNewOrderBtnClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsBubbleUpdateShownUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsCancellationReasonShownUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsCardFlightDetailsClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsCarrierCallUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsCarrierEmailUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsContactCarrierClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsContactClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsCopyIconClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsDownloadClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsErrorShownUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsHelpClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsHotelClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsItineraryTicketsClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsLoadedUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsManageOrderCancelClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsManageOrderChangeDataClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsManageOrderClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsManageOrderCloseClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsManageOrderExchangeClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsMapClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsMoreInfoAboutRefundClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsOfflineBannerReloadClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsOfflineBannerShownUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsOnlineRegistrationClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsPayOrderClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsPaymentExpandClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsPaymentInfoClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsRefreshClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsRefundDetailsCloseClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsRefundInfoClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsReviewRatingRateClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsRoomClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsRouteClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsSelectDocumentUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsShareOpinionUserWayClickEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsSupportCallClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsSupportEmailClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsSupportMessengerClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsTimeZoneChangedBannerShownUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderDetailsVouchersClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderMakeAppealClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderReasonClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderSendReasonErrorUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderSendReasonSuccessUserWayEvent
import ru.torbetra.user_space.analytics.userway.event.OrderUpsaleActionClickUserWayEvent
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.OrderAppealIdUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderCancellationReasonNameUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderCaseUpdateTypeUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderErrorIdUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderIdUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderTypeUserWayParam
import ru.torbetra.user_space.analytics.userway.param.asUserWayBlockExpandType
import ru.torbetra.user_space.analytics.userway.param.asUserWayBlockType
import ru.torbetra.user_space.analytics.userway.param.asUserWayBubbleUpdateType
import ru.torbetra.user_space.analytics.userway.param.asUserWayCancelOrderPage
import ru.torbetra.user_space.analytics.userway.param.asUserWayOrderBlockType
import ru.torbetra.user_space.analytics.userway.param.asUserWayOrderContactsBlockType
import ru.torbetra.user_space.analytics.userway.param.asUserWayOrderDocumentType
import ru.torbetra.user_space.analytics.userway.param.asUserWayOrderHotelId
import ru.torbetra.user_space.analytics.userway.param.asUserWayOrderPackId
import ru.torbetra.user_space.analytics.userway.param.asUserWayOrderSocialNetworkType
import ru.torbetra.user_space.analytics.userway.param.asUserWayOrderStatus
import ru.torbetra.user_space.analytics.userway.param.asUserWayOrderType
import ru.torbetra.user_space.presentation.order.general.model.OrderScreenType

/**
 * Built by constructor injection under ScreenScope. The tracker is its only dependency and the
 * only place where events leave this class.
 */
@ScreenScope
class OrderDetailsUserWayAnalyticsSource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker
) {

    /**
     * Like every method here that takes only commonParams, it delegates to sendOrderEvent, so the
     * loaded event holds just the wrapped common params.
     */
    fun sendOrderLoadedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsLoadedUserWayEvent)
    }

    /**
     * Takes user-way params that the caller has already converted instead of
     * AnalyticOrderCommonParams, so it needs no common block at all. The event gets the order type
     * and the error id, in that order.
     */
    fun sendOrderErrorShownEvent(orderType: OrderTypeUserWayParam, errorId: OrderErrorIdUserWayParam) {
        analyticsTracker.sendUserWayEvent(
            OrderDetailsErrorShownUserWayEvent(
                orderType,
                errorId
            )
        )
    }

    /**
     * Adds the order id to what the error-shown event carries. All three values go into the event
     * unchanged, in the order type, id, error.
     */
    fun sendOrderRefreshClickedEvent(
        orderType: OrderTypeUserWayParam,
        orderId: OrderIdUserWayParam,
        errorId: OrderErrorIdUserWayParam
    ) {
        analyticsTracker.sendUserWayEvent(
            OrderDetailsRefreshClickUserWayEvent(
                orderType,
                orderId,
                errorId
            )
        )
    }

    /**
     * Works with or without order data. The order type always comes from the screen type, while
     * status, pack id and order id come from commonParams and all become null when it is null. For
     * example, a back click with commonParams null sends the converted screen type followed by
     * three nulls. The orderId let block runs only when both commonParams and its orderId are
     * non-null.
     */
    fun sendOrderBackClickedEvent(orderScreenType: OrderScreenType, commonParams: AnalyticOrderCommonParams?) {
        analyticsTracker.sendUserWayEvent(
            OrderDetailsBackClickUserWayEvent(
                orderScreenType.asUserWayOrderType(),
                commonParams?.asUserWayOrderStatus(),
                commonParams?.asUserWayOrderPackId(),
                commonParams?.orderId?.let { with(OrderIdUserWayParam) { it.asUserWayOrderId() } }
            )
        )
    }

    /**
     * Help click, sent through sendOrderEvent with only the common block.
     */
    fun sendOrderHelpClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsHelpClickUserWayEvent)
    }

    /**
     * The chosen messenger is converted from AnalyticSocialNetworkType to its user-way form and
     * sent after the common block, so one event class covers every messenger.
     */
    fun sendOrderSupportMessengerClickedEvent(commonParams: AnalyticOrderCommonParams, socialType: AnalyticSocialNetworkType) {
        analyticsTracker.sendUserWayEvent(
            OrderDetailsSupportMessengerClickUserWayEvent(
                AnalyticOrderCommonUserWayParams(commonParams),
                socialType.asUserWayOrderSocialNetworkType()
            )
        )
    }

    /**
     * The common params are always wrapped, but updateType is optional. A null update type stays
     * null in the event and is never converted.
     */
    fun sendOrderBubbleUpdateShownEvent(commonParams: AnalyticOrderCommonParams, updateType: AnalyticOrderBubbleUpdateType?) {
        analyticsTracker.sendUserWayEvent(
            OrderDetailsBubbleUpdateShownUserWayEvent(
                AnalyticOrderCommonUserWayParams(commonParams),
                updateType?.asUserWayBubbleUpdateType()
            )
        )
    }

    /**
     * The hotel, room, route, map and contact clicks below all have the same shape. Each forwards
     * commonParams and a constructor reference to sendOrderEvent and differs only in the event
     * class it picks.
     */
    fun sendOrderHotelClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsHotelClickUserWayEvent)
    }

    fun sendOrderRoomClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsRoomClickUserWayEvent)
    }

    fun sendOrderDetailsRouteClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsRouteClickUserWayEvent)
    }

    fun sendOrderMapClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsMapClickUserWayEvent)
    }

    fun sendOrderContactClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsContactClickUserWayEvent)
    }

    /**
     * Records both the document type and the download block. The two enums are converted
     * separately, and the block uses asUserWayOrderBlockType, the same converter as the
     * document-selection event, so both events report block values alike.
     */
    fun sendOrderDownloadClickedEvent(
        commonParams: AnalyticOrderCommonParams,
        documentType: AnalyticOrderDocumentType,
        blockType: AnalyticOrderDownloadBlockType
    ) {
        analyticsTracker.sendUserWayEvent(
            OrderDetailsDownloadClickUserWayEvent(
                AnalyticOrderCommonUserWayParams(commonParams),
                documentType.asUserWayOrderDocumentType(),
                blockType.asUserWayOrderBlockType()
            )
        )
    }

    /**
     * Carries the download block converted by asUserWayOrderBlockType but no document type, which
     * sets it apart from the download event above.
     */
    fun sendSelectDocumentsDialogClickedEvent(
        commonParams: AnalyticOrderCommonParams,
        blockType: AnalyticOrderDownloadBlockType
    ) {
        analyticsTracker.sendUserWayEvent(
            OrderDetailsSelectDocumentUserWayEvent(
                AnalyticOrderCommonUserWayParams(commonParams),
                blockType.asUserWayOrderBlockType()
            )
        )
    }

    /**
     * The about-buyer, accommodation-rules and accommodation-guarantee clicks carry only the
     * common block through sendOrderEvent.
     */
    fun sendOrderAboutBuyerClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsAboutBuyerClickUserWayEvent)
    }

    fun sendOrderAccommodationRulesClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsAccommodationRulesClickUserWayEvent)
    }

    fun sendOrderAccommodationGuaranteeClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsAccommodationGuaranteeClickUserWayEvent)
    }

    /**
     * asUserWayBlockExpandType turns the flag into a block-expand type, so one event class records
     * both values: true and false each map to their own expand type.
     */
    fun sendOrderPaymentInfoExpandClickedEvent(commonParams: AnalyticOrderCommonParams, isExpand: Boolean) {
        analyticsTracker.sendUserWayEvent(
            OrderDetailsPaymentExpandClickUserWayEvent(
                AnalyticOrderCommonUserWayParams(commonParams),
                isExpand.asUserWayBlockExpandType()
            )
        )
    }

    /**
     * The payment-info, manage, pay and manage-close clicks that follow go through sendOrderEvent
     * and carry only common params.
     */
    fun sendOrderPaymentInfoClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsPaymentInfoClickUserWayEvent)
    }

    fun sendOrderManageClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsManageOrderClickUserWayEvent)
    }

    fun sendOrderPayClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsPayOrderClickUserWayEvent)
    }

    fun sendOrderManageCloseClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsManageOrderCloseClickUserWayEvent)
    }

    /**
     * This method and the email one below convert the same AnalyticOrderContactsBlockType with
     * asUserWayOrderContactsBlockType, so call and email events record the contact block the same
     * way.
     */
    fun sendOrderSupportCallClickedEvent(commonParams: AnalyticOrderCommonParams, blockType: AnalyticOrderContactsBlockType) {
        analyticsTracker.sendUserWayEvent(
            OrderDetailsSupportCallClickUserWayEvent(
                AnalyticOrderCommonUserWayParams(commonParams),
                blockType.asUserWayOrderContactsBlockType()
            )
        )
    }

    fun sendOrderSupportEmailClickedEvent(commonParams: AnalyticOrderCommonParams, blockType: AnalyticOrderContactsBlockType) {
        analyticsTracker.sendUserWayEvent(
            OrderDetailsSupportEmailClickUserWayEvent(
                AnalyticOrderCommonUserWayParams(commonParams),
                blockType.asUserWayOrderContactsBlockType()
            )
        )
    }

    /**
     * The manage cancel, exchange and change-data clicks and book-again carry only common params.
     */
    fun sendOrderManageCancelClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsManageOrderCancelClickUserWayEvent)
    }

    fun sendOrderManageExchangeClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsManageOrderExchangeClickUserWayEvent)
    }

    fun sendOrderManageChangeDataClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsManageOrderChangeDataClickUserWayEvent)
    }

    fun sendOrderBookAgainClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsBookAgainClickUserWayEvent)
    }

    /**
     * hotelId arrives as a raw String and is wrapped by asUserWayOrderHotelId after the common
     * block. Its content is not checked here.
     */
    fun sendOrderShareOpinionClickedEvent(commonParams: AnalyticOrderCommonParams, hotelId: String) {
        analyticsTracker.sendUserWayEvent(
            OrderDetailsShareOpinionUserWayClickEvent(
                AnalyticOrderCommonUserWayParams(commonParams),
                hotelId.asUserWayOrderHotelId()
            )
        )
    }

    /**
     * The refund-info and refund-details-close clicks carry only the common block.
     */
    fun sendOrderRefundInfoClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsRefundInfoClickUserWayEvent)
    }

    fun sendOrderRefundDetailsCloseClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsRefundDetailsCloseClickUserWayEvent)
    }

    /**
     * Along with the back click, one of two methods that do not use
     * AnalyticOrderCommonUserWayParams. It takes the order id, order type and status out of
     * commonParams one by one and sends them after the hotel id, so only those three common fields
     * reach this event. Its parameters also come hotel id first, unlike the other methods.
     */
    fun sendOrderDetailsReviewRatingRateClickEvent(
        hotelId: String,
        commonParams: AnalyticOrderCommonParams
    ) {
        analyticsTracker.sendUserWayEvent(
            OrderDetailsReviewRatingRateClickUserWayEvent(
                hotelId.asUserWayOrderHotelId(),
                with(OrderIdUserWayParam) { commonParams.orderId.asUserWayOrderId() },
                commonParams.asUserWayOrderType(),
                commonParams.asUserWayOrderStatus()
            )
        )
    }

    /**
     * The flight-details, carrier-call, carrier-email and contact-carrier clicks all use
     * sendOrderEvent with no extra fields.
     */
    fun sendCardFlightDetailsClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsCardFlightDetailsClickUserWayEvent)
    }

    fun sendOrderDetailsCarrierCallClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsCarrierCallUserWayEvent)
    }

    fun sendOrderDetailsCarrierEmailClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsCarrierEmailUserWayEvent)
    }

    fun sendOrderDetailsContactCarrierClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsContactCarrierClickUserWayEvent)
    }

    /**
     * eventName is a caller-supplied String placed before the wrapped common params. It is passed
     * through untouched, with no conversion or check, so the value sent changes with each caller.
     */
    fun sendOrderUpsaleActionClickedEvent(
        eventName: String,
        commonParams: AnalyticOrderCommonParams
    ) {
        analyticsTracker.sendUserWayEvent(
            OrderUpsaleActionClickUserWayEvent(
                eventName,
                AnalyticOrderCommonUserWayParams(commonParams)
            )
        )
    }

    /**
     * This method and the copy-icon one both call asUserWayBlockType, but on different receiver
     * types: AnalyticOnlineRegistrationBlockType here and AnalyticCopyIconBlockType below. Each
     * call therefore resolves to its own extension overload.
     */
    fun sendOrderOnlineRegistrationClickedEvent(
        commonParams: AnalyticOrderCommonParams,
        blockType: AnalyticOnlineRegistrationBlockType
    ) {
        analyticsTracker.sendUserWayEvent(
            OrderDetailsOnlineRegistrationClickUserWayEvent(
                AnalyticOrderCommonUserWayParams(commonParams),
                blockType.asUserWayBlockType()
            )
        )
    }

    fun sendOrderCopyIconClickedEvent(commonParams: AnalyticOrderCommonParams, blockType: AnalyticCopyIconBlockType) {
        analyticsTracker.sendUserWayEvent(
            OrderDetailsCopyIconClickUserWayEvent(
                AnalyticOrderCommonUserWayParams(commonParams),
                blockType.asUserWayBlockType()
            )
        )
    }

    /**
     * The itinerary-tickets, vouchers, bubble new-order, more-info-about-refund, baggage-info and
     * manage-not-available events below carry only the common block.
     */
    fun sendOrderItineraryTicketsClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsItineraryTicketsClickUserWayEvent)
    }

    fun sendOrderVouchersClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsVouchersClickUserWayEvent)
    }

    fun sendOrderBubbleNewOrderBtnClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsBubbleNewOrderBtnClickUserWayEvent)
    }

    fun sendOrderMoreInfoAboutRefundClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsMoreInfoAboutRefundClickUserWayEvent)
    }

    fun sendOrderBaggageInfoClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsBaggageInfoClickUserWayEvent)
    }

    fun sendManageOrderIsNotAvailableShownEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::ManageOrderIsNotAvailableShownUserWayEvent)
    }

    /**
     * appealId and updateType are raw Strings that go straight into OrderAppealIdUserWayParam and
     * OrderCaseUpdateTypeUserWayParam, not through an asUserWay converter. Whatever text the
     * caller passes is what gets sent.
     */
    fun sendOrderAppealShownEvent(
        commonParams: AnalyticOrderCommonParams,
        appealId: String,
        updateType: String
    ) {
        analyticsTracker.sendUserWayEvent(
            OrderAppealShownUserWayEvent(
                AnalyticOrderCommonUserWayParams(commonParams),
                OrderAppealIdUserWayParam(appealId),
                OrderCaseUpdateTypeUserWayParam(updateType)
            )
        )
    }

    /**
     * page is converted by asUserWayCancelOrderPage, the same converter the reason success and
     * error events use. All three events therefore report the cancel-order screen place with the
     * same values.
     */
    fun sendOrderMakeAppealClickEvent(
        commonParams: AnalyticOrderCommonParams,
        page: AnalyticCancelOrderScreenPlace
    ) {
        analyticsTracker.sendUserWayEvent(
            OrderMakeAppealClickUserWayEvent(
                AnalyticOrderCommonUserWayParams(commonParams),
                page.asUserWayCancelOrderPage()
            )
        )
    }

    /**
     * The cancellation-reason-shown event carries only the common block.
     */
    fun sendOrderCancellationReasonShownEvent(
        commonParams: AnalyticOrderCommonParams
    ) {
        sendOrderEvent(commonParams, ::OrderDetailsCancellationReasonShownUserWayEvent)
    }

    /**
     * elementName is wrapped unchanged as OrderCancellationReasonNameUserWayParam after the common
     * block.
     */
    fun sendOrderReasonClickedEvent(
        commonParams: AnalyticOrderCommonParams,
        elementName: String
    ) {
        analyticsTracker.sendUserWayEvent(
            OrderReasonClickUserWayEvent(
                AnalyticOrderCommonUserWayParams(commonParams),
                OrderCancellationReasonNameUserWayParam(elementName)
            )
        )
    }

    /**
     * The success and error outcomes of sending a reason share the common params and the converted
     * page. Success adds an appeal id built from a raw String.
     */
    fun sendOrderSendReasonSuccessEvent(
        commonParams: AnalyticOrderCommonParams,
        appealId: String,
        page: AnalyticCancelOrderScreenPlace
    ) {
        analyticsTracker.sendUserWayEvent(
            OrderSendReasonSuccessUserWayEvent(
                AnalyticOrderCommonUserWayParams(commonParams),
                OrderAppealIdUserWayParam(appealId),
                page.asUserWayCancelOrderPage()
            )
        )
    }

    /**
     * Unlike the success event, this one takes an OrderErrorIdUserWayParam the caller has already
     * built, the same type the error-shown and refresh events use, and places it between the
     * common block and the page.
     */
    fun sendOrderSendReasonErrorEvent(
        commonParams: AnalyticOrderCommonParams,
        errorId: OrderErrorIdUserWayParam,
        page: AnalyticCancelOrderScreenPlace
    ) {
        analyticsTracker.sendUserWayEvent(
            OrderSendReasonErrorUserWayEvent(
                AnalyticOrderCommonUserWayParams(commonParams),
                errorId,
                page.asUserWayCancelOrderPage()
            )
        )
    }

    /**
     * The offline-banner reload click, offline-banner shown and time-zone-changed banner shown
     * events all go through sendOrderEvent with common params only.
     */
    fun sendOfflineBannerReloadButtonClickedEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsOfflineBannerReloadClickUserWayEvent)
    }

    fun sendOfflineBannerShownEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsOfflineBannerShownUserWayEvent)
    }

    fun sendTimeZoneChangedBannerShownEvent(commonParams: AnalyticOrderCommonParams) {
        sendOrderEvent(commonParams, ::OrderDetailsTimeZoneChangedBannerShownUserWayEvent)
    }

    /**
     * Generic helper behind every method that takes only commonParams. It wraps the params, builds
     * the event with the given constructor reference and passes it to the tracker. The bound T :
     * AbsUserWayEvent accepts any event class whose constructor takes just
     * AnalyticOrderCommonUserWayParams. A constructor with any other signature fails at compile
     * time, not at run time.
     */
    private fun <T : AbsUserWayEvent> sendOrderEvent(
        commonParams: AnalyticOrderCommonParams,
        eventConstructor: (AnalyticOrderCommonUserWayParams) -> T
    ) {
        // run makes the new event its receiver and hands it to the bound reference
        // analyticsTracker::sendUserWayEvent, so the event is created and sent in one expression.
        // Whatever run returns is discarded.
        eventConstructor(AnalyticOrderCommonUserWayParams(commonParams)).run(analyticsTracker::sendUserWayEvent)
    }
}
