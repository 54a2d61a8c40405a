/*
 * Routes order-details analytics events to tracking sources, wrapping each forwarding call in
 * sendOnBackground, inherited from UserSpaceAnalyticsBackgroundSender. That interface requires
 * analyticsScope, which the class takes from injection. Only the order-loaded event reaches both
 * the AppMetrica source and the UserWay source; every other event goes to the UserWay source
 * alone. Where the UserWay source expects its own value types, the screen type, error and order id
 * are converted with the asUserWay helpers before forwarding, and all other arguments pass through
 * unchanged. The class holds no state beyond its three injected collaborators, so its methods can
 * be called in any order.
 */
package ru.torbetra.user_space.analytics

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AnalyticsScope
import ru.torbetra.user_space.analytics.appmetrica.OrderDetailsAppMetricaAnalyticsSource
import ru.torbetra.user_space.analytics.common.UserSpaceAnalyticsBackgroundSender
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
import ru.torbetra.user_space.analytics.userway.OrderDetailsUserWayAnalyticsSource
import ru.torbetra.user_space.analytics.userway.param.asUserWayOrderErrorId
import ru.torbetra.user_space.analytics.userway.param.OrderIdUserWayParam
import ru.torbetra.user_space.analytics.userway.param.asUserWayOrderType
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.presentation.order.general.model.OrderScreenType

/**
 * The suppression covers the long-parameter-list rule for this declaration. ScreenScope makes the
 * DI graph share one instance within that scope, so every event sent in it goes through the same
 * pair of sources.
 */
@Suppress("LongParameterList")
@ScreenScope
class OrderDetailsAnalyticsImpl @Inject constructor(
    override val analyticsScope: AnalyticsScope,
    private val appMetricaSource: OrderDetailsAppMetricaAnalyticsSource,
    private val userWaySource: OrderDetailsUserWayAnalyticsSource
) : OrderDetailsAnalytics, UserSpaceAnalyticsBackgroundSender {

    /**
     * Both sources are called in one block, AppMetrica first and UserWay second, so they run in
     * that order in the same background task. If the AppMetrica call throws, the UserWay call in
     * this block is not reached.
     */
    override fun sendOrderLoadedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        appMetricaSource.sendOrderLoadedEvent(commonParams)
        userWaySource.sendOrderLoadedEvent(commonParams)
    }

    /**
     * Not sent to AppMetrica; only the UserWay source records error displays.
     */
    override fun sendOrderErrorShownEvent(orderScreenType: OrderScreenType, commonError: CommonError) =
        sendOnBackground {
            // The screen type and error are both converted to UserWay parameter types here, so the
            // UserWay source never sees OrderScreenType or CommonError directly.
            userWaySource.sendOrderErrorShownEvent(
                orderScreenType.asUserWayOrderType(),
                commonError.asUserWayOrderErrorId()
            )
        }

    override fun sendOrderRefreshClickedEvent(
        orderScreenType: OrderScreenType,
        orderId: AnalyticOrderId,
        commonError: CommonError
    ) = sendOnBackground {
        // Argument order is screen type, wrapped order id, then error id; the order id is wrapped
        // by OrderIdUserWayParam's asUserWayOrderId extension.
        userWaySource.sendOrderRefreshClickedEvent(
            orderScreenType.asUserWayOrderType(),
            with(OrderIdUserWayParam) { orderId.asUserWayOrderId() },
            commonError.asUserWayOrderErrorId()
        )
    }

    /**
     * Unlike the error events, the screen type is forwarded raw, not converted. The nullable
     * commonParams also passes through untouched, so a back press before the order loads still
     * produces an event, and the UserWay source has to handle null.
     */
    override fun sendOrderBackClickedEvent(
        orderScreenType: OrderScreenType,
        commonParams: AnalyticOrderCommonParams?
    ) = sendOnBackground { userWaySource.sendOrderBackClickedEvent(orderScreenType, commonParams) }

    override fun sendOrderHelpClickedEvent(
        commonParams: AnalyticOrderCommonParams
    ) = sendOnBackground { userWaySource.sendOrderHelpClickedEvent(commonParams) }

    override fun sendOrderSupportMessengerClickedEvent(
        commonParams: AnalyticOrderCommonParams,
        socialType: AnalyticSocialNetworkType
    ) = sendOnBackground { userWaySource.sendOrderSupportMessengerClickedEvent(commonParams, socialType) }

    /**
     * A null updateType is forwarded as is, with no default chosen here.
     */
    override fun sendOrderBubbleUpdateShownEvent(
        commonParams: AnalyticOrderCommonParams,
        updateType: AnalyticOrderBubbleUpdateType?
    ) = sendOnBackground { userWaySource.sendOrderBubbleUpdateShownEvent(commonParams, updateType) }

    /**
     * Like the other single-source handlers, the return type is inferred from sendOnBackground
     * through the expression body. It must therefore stay compatible with the type
     * OrderDetailsAnalytics declares, or every override stops compiling.
     */
    override fun sendOrderHotelClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOrderHotelClickedEvent(commonParams)
    }

    override fun sendOrderRoomClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOrderRoomClickedEvent(commonParams)
    }

    override fun sendOrderDetailsRouteClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOrderDetailsRouteClickedEvent(commonParams)
    }

    override fun sendOrderMapClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOrderMapClickedEvent(commonParams)
    }

    override fun sendOrderContactClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOrderContactClickedEvent(commonParams)
    }

    /**
     * Both the document type and the block it was tapped in are forwarded, so the same document
     * downloaded from two places is reported as two different events.
     */
    override fun sendOrderDownloadClickedEvent(
        commonParams: AnalyticOrderCommonParams,
        documentType: AnalyticOrderDocumentType,
        blockType: AnalyticOrderDownloadBlockType
    ) = sendOnBackground { userWaySource.sendOrderDownloadClickedEvent(commonParams, documentType, blockType) }

    /**
     * Uses the same download block type as the direct download event, tying the dialog open to the
     * place it was opened from.
     */
    override fun sendSelectDocumentsDialogClickedEvent(
        commonParams: AnalyticOrderCommonParams,
        blockType: AnalyticOrderDownloadBlockType
    ) = sendOnBackground {
        userWaySource.sendSelectDocumentsDialogClickedEvent(commonParams, blockType)
    }

    override fun sendOrderAboutBuyerClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOrderAboutBuyerClickedEvent(commonParams)
    }

    override fun sendOrderAccommodationRulesClickedEvent(commonParams: AnalyticOrderCommonParams) =
        sendOnBackground {
            userWaySource.sendOrderAccommodationRulesClickedEvent(commonParams)
        }

    override fun sendOrderAccommodationGuaranteeClickedEvent(commonParams: AnalyticOrderCommonParams) =
        sendOnBackground {
            userWaySource.sendOrderAccommodationGuaranteeClickedEvent(commonParams)
        }

    /**
     * isExpand carries the new state, so one method reports both expanding and collapsing.
     */
    override fun sendOrderPaymentInfoExpandClickedEvent(
        commonParams: AnalyticOrderCommonParams,
        isExpand: Boolean
    ) = sendOnBackground {
        userWaySource.sendOrderPaymentInfoExpandClickedEvent(commonParams, isExpand)
    }

    override fun sendOrderPaymentInfoClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOrderPaymentInfoClickedEvent(commonParams)
    }

    override fun sendOrderManageClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOrderManageClickedEvent(commonParams)
    }

    override fun sendOrderPayClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOrderPayClickedEvent(commonParams)
    }

    override fun sendOrderManageCloseClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOrderManageCloseClickedEvent(commonParams)
    }

    /**
     * The contacts block type separates calls started from different parts of the screen; the
     * email event below uses the same parameter.
     */
    override fun sendOrderSupportCallClickedEvent(
        commonParams: AnalyticOrderCommonParams,
        blockType: AnalyticOrderContactsBlockType
    ) = sendOnBackground { userWaySource.sendOrderSupportCallClickedEvent(commonParams, blockType) }

    override fun sendOrderSupportEmailClickedEvent(
        commonParams: AnalyticOrderCommonParams,
        blockType: AnalyticOrderContactsBlockType
    ) = sendOnBackground { userWaySource.sendOrderSupportEmailClickedEvent(commonParams, blockType) }

    override fun sendOrderManageCancelClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOrderManageCancelClickedEvent(commonParams)
    }

    override fun sendOrderManageExchangeClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOrderManageExchangeClickedEvent(commonParams)
    }

    override fun sendOrderManageChangeDataClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOrderManageChangeDataClickedEvent(commonParams)
    }

    override fun sendOrderBookAgainClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOrderBookAgainClickedEvent(commonParams)
    }

    /**
     * Here hotelId follows commonParams, while the review-rating event below takes hotelId first;
     * each method keeps the argument order of the source method it calls.
     */
    override fun sendOrderShareOpinionClickedEvent(
        commonParams: AnalyticOrderCommonParams,
        hotelId: AnalyticOrderHotelId
    ) = sendOnBackground {
        userWaySource.sendOrderShareOpinionClickedEvent(commonParams, hotelId.value)
    }

    override fun sendOrderRefundInfoClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOrderRefundInfoClickedEvent(commonParams)
    }

    override fun sendOrderRefundDetailsCloseClickedEvent(commonParams: AnalyticOrderCommonParams) =
        sendOnBackground {
            userWaySource.sendOrderRefundDetailsCloseClickedEvent(commonParams)
        }

    /**
     * The argument order, hotelId then commonParams, matches the UserWay method exactly.
     */
    override fun sendOrderDetailsReviewRatingRateClickEvent(
        hotelId: AnalyticOrderHotelId,
        commonParams: AnalyticOrderCommonParams
    ) = sendOnBackground { userWaySource.sendOrderDetailsReviewRatingRateClickEvent(hotelId.value, commonParams) }

    override fun sendCardFlightDetailsClickedEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendCardFlightDetailsClickedEvent(commonParams)
    }

    override fun sendOrderDetailsCarrierCallClickedEvent(commonParams: AnalyticOrderCommonParams) =
        sendOnBackground { userWaySource.sendOrderDetailsCarrierCallClickedEvent(commonParams) }

    override fun sendOrderDetailsCarrierEmailClickedEvent(commonParams: AnalyticOrderCommonParams) =
        sendOnBackground {
            userWaySource.sendOrderDetailsCarrierEmailClickedEvent(commonParams)
        }

    override fun sendOrderDetailsContactCarrierClickedEvent(commonParams: AnalyticOrderCommonParams) =
        sendOnBackground {
            userWaySource.sendOrderDetailsContactCarrierClickedEvent(commonParams)
        }

    /**
     * eventName is a free string passed through without checks, so the caller decides the event
     * name the UserWay source records.
     */
    override fun sendOrderUpsaleActionClickedEvent(
        eventName: String,
        commonParams: AnalyticOrderCommonParams
    ) = sendOnBackground {
        userWaySource.sendOrderUpsaleActionClickedEvent(eventName, commonParams)
    }

    /**
     * The interface method ends in Click but forwards to the UserWay method ending in Clicked. The
     * handlers below follow the same naming split, so search for the source method by its own
     * name, not this one.
     */
    override fun sendOrderOnlineRegistrationClickEvent(
        commonParams: AnalyticOrderCommonParams,
        blockType: AnalyticOnlineRegistrationBlockType
    ) = sendOnBackground {
        userWaySource.sendOrderOnlineRegistrationClickedEvent(commonParams, blockType)
    }

    /**
     * The copy icon block type tells apart which field was copied; it is forwarded as is.
     */
    override fun sendOrderCopyIconClickEvent(commonParams: AnalyticOrderCommonParams, blockType: AnalyticCopyIconBlockType) =
        sendOnBackground { userWaySource.sendOrderCopyIconClickedEvent(commonParams, blockType) }

    override fun sendOrderDetailsItineraryTicketsClickEvent(commonParams: AnalyticOrderCommonParams) =
        sendOnBackground { userWaySource.sendOrderItineraryTicketsClickedEvent(commonParams) }

    override fun sendOrderDetailsVouchersClickEvent(commonParams: AnalyticOrderCommonParams) =
        sendOnBackground { userWaySource.sendOrderVouchersClickedEvent(commonParams) }

    override fun sendOrderDetailsBubbleNewOrderBtnClickEvent(commonParams: AnalyticOrderCommonParams) =
        sendOnBackground { userWaySource.sendOrderBubbleNewOrderBtnClickedEvent(commonParams) }

    override fun sendOrderMoreInfoAboutRefundClickEvent(commonParams: AnalyticOrderCommonParams) =
        sendOnBackground { userWaySource.sendOrderMoreInfoAboutRefundClickedEvent(commonParams) }

    override fun sendOrderBaggageInfoClickEvent(commonParams: AnalyticOrderCommonParams) =
        sendOnBackground { userWaySource.sendOrderBaggageInfoClickedEvent(commonParams) }

    /**
     * A shown event, not a click, fired when order management is unavailable.
     */
    override fun sendManageOrderIsNotAvailableShownEvent(commonParams: AnalyticOrderCommonParams) =
        sendOnBackground { userWaySource.sendManageOrderIsNotAvailableShownEvent(commonParams) }

    /**
     * The parameters are reordered on the way through: the source takes commonParams first, then
     * appealId and updateType. Both ids are Strings, so swapping them would compile without error
     * and silently send wrong values.
     */
    override fun sendOrderAppealShownEvent(
        appealId: String,
        updateType: String,
        commonParams: AnalyticOrderCommonParams
    ) = sendOnBackground { userWaySource.sendOrderAppealShownEvent(commonParams, appealId, updateType) }

    /**
     * The page value records which screen the appeal was started from; the success and error
     * events below carry the same type so the three can be matched up.
     */
    override fun sendOrderMakeAppealClickEvent(
        commonParams: AnalyticOrderCommonParams,
        page: AnalyticCancelOrderScreenPlace
    ) = sendOnBackground { userWaySource.sendOrderMakeAppealClickEvent(commonParams, page) }

    override fun sendOrderCancellationReasonShownEvent(commonParams: AnalyticOrderCommonParams) =
        sendOnBackground { userWaySource.sendOrderCancellationReasonShownEvent(commonParams) }

    /**
     * elementName is a free string naming the chosen reason and is forwarded unchanged.
     */
    override fun sendOrderReasonClickEvent(
        commonParams: AnalyticOrderCommonParams,
        elementName: String
    ) = sendOnBackground { userWaySource.sendOrderReasonClickedEvent(commonParams, elementName) }

    /**
     * On success the appealId is forwarded along with the page, in the same argument order as this
     * method.
     */
    override fun sendOrderSendReasonSuccessEvent(
        commonParams: AnalyticOrderCommonParams,
        appealId: String,
        page: AnalyticCancelOrderScreenPlace
    ) = sendOnBackground { userWaySource.sendOrderSendReasonSuccessEvent(commonParams, appealId, page) }

    /**
     * On failure no appealId exists; the CommonError is instead converted with
     * asUserWayOrderErrorId, the same conversion the error-shown and refresh events use.
     */
    override fun sendOrderSendReasonErrorEvent(
        commonParams: AnalyticOrderCommonParams,
        commonError: CommonError,
        page: AnalyticCancelOrderScreenPlace
    ) = sendOnBackground {
        userWaySource.sendOrderSendReasonErrorEvent(commonParams, commonError.asUserWayOrderErrorId(), page)
    }

    /**
     * Reports a tap on reload in the offline banner; the banner being shown is reported separately
     * below.
     */
    override fun sendOfflineBannerReloadButtonClickedEvent(commonParams: AnalyticOrderCommonParams) =
        sendOnBackground { userWaySource.sendOfflineBannerReloadButtonClickedEvent(commonParams) }

    override fun sendOfflineBannerShownEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendOfflineBannerShownEvent(commonParams)
    }

    /**
     * Reports only that the time-zone banner was shown; no time-zone values are passed, only the
     * common order parameters.
     */
    override fun sendTimeZoneChangedBannerShownEvent(commonParams: AnalyticOrderCommonParams) = sendOnBackground {
        userWaySource.sendTimeZoneChangedBannerShownEvent(commonParams)
    }
}
