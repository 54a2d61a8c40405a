/*
 * Sends user-way analytics events for the train preorder details screen. The order is first handed
 * to buildCommonAnalyticsData, which delegates to the injected cache. Every send method then reads
 * the cache's commonAnalyticData, wraps its fields in typed event params, and passes the resulting
 * event to sendEvent from UserWayAnalytics. When commonAnalyticData is null, the let block is
 * skipped: nothing is sent, and the method returns null instead of Unit. getDefaultParams
 * contributes a fixed set of page, order type and goal type values, independent of any order data.
 */
package ru.torbetra.train.preorder_details.details.analytics

import javax.inject.Inject
import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.preorder_details.details.analytics.builder.TrainPreorderAnalyticsDataCache
import ru.torbetra.train.preorder_details.details.analytics.event.PreorderAnalyticEvent
import ru.torbetra.train.preorder_details.details.analytics.event.TrainPreorderCancelClickUserWayEvent
import ru.torbetra.train.preorder_details.details.analytics.event.TrainPreorderCancelConfirmClickUserWayEvent
import ru.torbetra.train.preorder_details.details.analytics.event.TrainPreorderCancelDismissUserWayEvent
import ru.torbetra.train.preorder_details.details.analytics.event.TrainPreorderCancelRejectClickUserWayEvent
import ru.torbetra.train.preorder_details.details.analytics.event.TrainPreorderDetailsErrorUserWayEvent
import ru.torbetra.train.preorder_details.details.analytics.event.TrainPreorderDetailsShownUserWayEvent
import ru.torbetra.train.preorder_details.details.analytics.event.TrainPreorderNewSearchClickUserWayEvent
import ru.torbetra.train.preorder_details.details.analytics.event.TrainPreorderPayClickUserWayEvent
import ru.torbetra.train.preorder_details.details.analytics.event.TrainPreorderSchemeClickUserWayEvent
import ru.torbetra.train.preorder_details.details.analytics.params.BlockTypeAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.LocalDateTimeSecondsAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.OrderAmountAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.OrderHashAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.OrderStatusAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainCategoriesAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainGeoPointsPairAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainNumberAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainPreorderAlertType
import ru.torbetra.train.preorder_details.details.analytics.params.TrainPreorderAlertTypeAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainPreorderErrorId
import ru.torbetra.train.preorder_details.details.analytics.params.TrainPreorderErrorIdAnalyticEventParam
import ru.torbetra.train.preorder_details.details.data.api.error.TrainPreorderDetailsError

/**
 * Scoped to the screen, so this instance and its injected cache are reused by every send call made
 * while that screen's component lives.
 */
@ScreenScope
class TrainPreorderDetailsAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val analyticsDataCache: TrainPreorderAnalyticsDataCache,
) : UserWayAnalytics {

    /**
     * currentParams is ignored, so the result is always the same three constant entries regardless
     * of what the caller already holds.
     */
    override fun getDefaultParams(currentParams: Map<String, AnalyticsParam>): Map<String, AnalyticsParam> {
        // Values are converted with getAnalyticsParam so they fit the Map<String, AnalyticsParam>
        // shape the interface expects.
        return mapOf(
            "page" to "train_preorder_details".getAnalyticsParam(),
            "order_type" to "train".getAnalyticsParam(),
            "goal_type" to "zhd_order".getAnalyticsParam()
        )
    }

    /**
     * Passes the order to the cache that every send method below reads from. Those methods send
     * only when the cache's commonAnalyticData is non-null, so calling them before the cache holds
     * data silently drops the event.
     */
    fun buildCommonAnalyticsData(orderData: OrderHistoryItem) = analyticsDataCache.buildCommonAnalyticsData(orderData = orderData)
    /**
     * Besides the error event, this is the only event that carries orderHash. Its other five
     * fields are the same status, station pair, departure date, train number and car categories
     * set that the click events use. The station ids are passed as a departure/arrival pair in
     * that order, so swapping them would report the route reversed.
     */
    fun sendPreorderDetailsShownEvent(): Unit? =
        analyticsDataCache.commonAnalyticData?.let(
            block = {
                sendEvent(
                    event = TrainPreorderDetailsShownUserWayEvent(
                        orderHash = OrderHashAnalyticEventParam(it.orderHash),
                        orderStatus = OrderStatusAnalyticEventParam(it.orderStatus),
                        trainGeoPoints = TrainGeoPointsPairAnalyticEventParam(it.departureStationId, it.arrivalStationId),
                        departureDate = LocalDateTimeSecondsAnalyticEventParam(it.departureDate),
                        trainNumber = TrainNumberAnalyticEventParam(it.trainNumber),
                        carCategories = TrainCategoriesAnalyticEventParam(it.carCategories),
                    )
                )
            }
        )

    /**
     * Carries the shared five-field set without orderHash. The confirm, reject and dismiss methods
     * below build the same fields and differ only in the event class. Any change to the field set
     * has to be repeated in each of them.
     */
    fun sendPreorderCancelRequestedClick(): Unit? =
        analyticsDataCache.commonAnalyticData?.let(
            block = {
                sendEvent(
                    event = TrainPreorderCancelClickUserWayEvent(
                        orderStatus = OrderStatusAnalyticEventParam(it.orderStatus),
                        trainGeoPoints = TrainGeoPointsPairAnalyticEventParam(it.departureStationId, it.arrivalStationId),
                        departureDate = LocalDateTimeSecondsAnalyticEventParam(it.departureDate),
                        trainNumber = TrainNumberAnalyticEventParam(it.trainNumber),
                        carCategories = TrainCategoriesAnalyticEventParam(it.carCategories),
                    )
                )
            }
        )

    /**
     * Identical in payload to the cancel click. Only TrainPreorderCancelConfirmClickUserWayEvent
     * tells the two apart in analytics, so the event class must not be swapped between methods.
     */
    fun sendPreorderCancelConfirmedClick(): Unit? =
        analyticsDataCache.commonAnalyticData?.let(
            block = {
                sendEvent(
                    event = TrainPreorderCancelConfirmClickUserWayEvent(
                        orderStatus = OrderStatusAnalyticEventParam(it.orderStatus),
                        trainGeoPoints = TrainGeoPointsPairAnalyticEventParam(it.departureStationId, it.arrivalStationId),
                        departureDate = LocalDateTimeSecondsAnalyticEventParam(it.departureDate),
                        trainNumber = TrainNumberAnalyticEventParam(it.trainNumber),
                        carCategories = TrainCategoriesAnalyticEventParam(it.carCategories),
                    )
                )
            }
        )

    /**
     * Same five fields as the other cancel events. The reject variant is distinguished purely by
     * its event type.
     */
    fun sendPreorderCancelRejectedClick(): Unit? =
        analyticsDataCache.commonAnalyticData?.let(
            block = {
                sendEvent(
                    event = TrainPreorderCancelRejectClickUserWayEvent(
                        orderStatus = OrderStatusAnalyticEventParam(it.orderStatus),
                        trainGeoPoints = TrainGeoPointsPairAnalyticEventParam(it.departureStationId, it.arrivalStationId),
                        departureDate = LocalDateTimeSecondsAnalyticEventParam(it.departureDate),
                        trainNumber = TrainNumberAnalyticEventParam(it.trainNumber),
                        carCategories = TrainCategoriesAnalyticEventParam(it.carCategories),
                    )
                )
            }
        )

    /**
     * Same five fields as the other cancel events. The dismiss variant is distinguished purely by
     * its event type.
     */
    fun sendPreorderCancelDismissClick(): Unit? =
        analyticsDataCache.commonAnalyticData?.let(
            block = {
                sendEvent(
                    event = TrainPreorderCancelDismissUserWayEvent(
                        orderStatus = OrderStatusAnalyticEventParam(it.orderStatus),
                        trainGeoPoints = TrainGeoPointsPairAnalyticEventParam(it.departureStationId, it.arrivalStationId),
                        departureDate = LocalDateTimeSecondsAnalyticEventParam(it.departureDate),
                        trainNumber = TrainNumberAnalyticEventParam(it.trainNumber),
                        carCategories = TrainCategoriesAnalyticEventParam(it.carCategories),
                    )
                )
            }
        )

    /**
     * Adds two fields to the shared set. When the cached amount is null it is reported as 0.0, so
     * a missing amount (for example null) arrives as OrderAmountAnalyticEventParam(0.0) and cannot
     * be told apart from a real zero total. blockType takes block.value from the caller's Block
     * argument, not from the cache.
     */
    fun sendPreorderPayClick(block: PreorderAnalyticEvent.TrainPreorderPayClick.Block): Unit? =
        analyticsDataCache.commonAnalyticData?.let(
            block = {
                sendEvent(
                    event = TrainPreorderPayClickUserWayEvent(
                        orderStatus = OrderStatusAnalyticEventParam(it.orderStatus),
                        trainGeoPoints = TrainGeoPointsPairAnalyticEventParam(it.departureStationId, it.arrivalStationId),
                        departureDate = LocalDateTimeSecondsAnalyticEventParam(it.departureDate),
                        trainNumber = TrainNumberAnalyticEventParam(it.trainNumber),
                        carCategories = TrainCategoriesAnalyticEventParam(it.carCategories),
                        fullPrice = OrderAmountAnalyticEventParam(it.amount ?: 0.0),
                        blockType = BlockTypeAnalyticEventParam(block.value)
                    )
                )
            }
        )

    /**
     * Sends the shared five-field set under TrainPreorderSchemeClickUserWayEvent. Like the other
     * click methods, it is a no-op when the cache is empty.
     */
    fun sendCarSchemeClick(): Unit? =
        analyticsDataCache.commonAnalyticData?.let(
            block = {
                sendEvent(
                    event = TrainPreorderSchemeClickUserWayEvent(
                        orderStatus = OrderStatusAnalyticEventParam(it.orderStatus),
                        trainGeoPoints = TrainGeoPointsPairAnalyticEventParam(it.departureStationId, it.arrivalStationId),
                        departureDate = LocalDateTimeSecondsAnalyticEventParam(it.departureDate),
                        trainNumber = TrainNumberAnalyticEventParam(it.trainNumber),
                        carCategories = TrainCategoriesAnalyticEventParam(it.carCategories),
                    )
                )
            }
        )

    /**
     * Sends the shared five-field set under TrainPreorderNewSearchClickUserWayEvent, with no
     * orderHash or amount.
     */
    fun sendPreorderNewSearchClick(): Unit? =
        analyticsDataCache.commonAnalyticData?.let(
            block = {
                sendEvent(
                    event = TrainPreorderNewSearchClickUserWayEvent(
                        orderStatus = OrderStatusAnalyticEventParam(it.orderStatus),
                        trainGeoPoints = TrainGeoPointsPairAnalyticEventParam(it.departureStationId, it.arrivalStationId),
                        departureDate = LocalDateTimeSecondsAnalyticEventParam(it.departureDate),
                        trainNumber = TrainNumberAnalyticEventParam(it.trainNumber),
                        carCategories = TrainCategoriesAnalyticEventParam(it.carCategories),
                    )
                )
            }
        )

    /**
     * Unlike the click events, this payload has orderHash, alert type, error id and status, but no
     * route, date, train or car fields. It still requires cached data, so an error raised before
     * the cache holds data is not reported. The when is used as an expression and has no else
     * branch, so it compiles only while these three cases cover every TrainPreorderDetailsError.
     * Adding a new error case therefore forces a mapping to be added here.
     */
    fun sendTrainPreorderDetailsErrorUserWayEvent(
        alertType: TrainPreorderAlertType,
        error: TrainPreorderDetailsError,
    ): Unit? =
        analyticsDataCache.commonAnalyticData?.let(
            block = {
                sendEvent(
                    event = TrainPreorderDetailsErrorUserWayEvent(
                        orderHash = OrderHashAnalyticEventParam(it.orderHash),
                        alertType = TrainPreorderAlertTypeAnalyticEventParam(alertType),
                        errorId = TrainPreorderErrorIdAnalyticEventParam(
                            when (error) {
                                // The error type name differs from the analytics id name here
                                // (NoInternetError becomes NoInternet), so renaming one side does
                                // not rename the other.
                                TrainPreorderDetailsError.NoInternetError -> TrainPreorderErrorId.NoInternet
                                // Maps the unauthorized load error onto the matching analytics id,
                                // so a reported UnauthorizedError always means this error type.
                                TrainPreorderDetailsError.UnauthorizedError -> TrainPreorderErrorId.UnauthorizedError
                                // Only UnknownError reaches this id, so it does not act as a
                                // catch-all for the other error cases.
                                TrainPreorderDetailsError.UnknownError -> TrainPreorderErrorId.UnknownError
                            }
                        ),
                        orderStatus = OrderStatusAnalyticEventParam(it.orderStatus),
                    )
                )
            }
        )
}
