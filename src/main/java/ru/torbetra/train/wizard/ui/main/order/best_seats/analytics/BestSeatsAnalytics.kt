/*
 * Sends the analytics for the auto-chosen best-seats card, its loading and error states, and the
 * user's taps on it. Each public method sends to up to three sinks in a fixed order: Analytics
 * (Metrica) first, then FunnelTracker where a funnel event exists, then a typed UserWay event. The
 * card-based methods read the same fields of BestSeatsCardViewItem and the same analyticsPosition,
 * so the sinks describe a card alike. The class keeps no state, so calls may come in any order.
 */
package ru.torbetra.train.wizard.ui.main.order.best_seats.analytics

import javax.inject.Inject
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.TrainAutoChooseCardShow
import ru.torbetra.analytics.api.event.TrainAutoChooseCloseClick
import ru.torbetra.analytics.api.event.TrainAutoChooseContinueClick
import ru.torbetra.analytics.api.event.TrainAutoChooseDetailClick
import ru.torbetra.analytics.api.event.TrainAutoChooseFailedCardShow
import ru.torbetra.analytics.api.event.TrainAutoChooseRefreshQuery
import ru.torbetra.analytics.api.event.TrainAutoChooseSeatClick
import ru.torbetra.analytics.api.event.TrainAutoChooseWaitScreenStart
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.wizard.ui.main.order.best_seats.model.BestSeatsCardViewItem

class BestSeatsAnalytics @Inject constructor() {

    /**
     * Unlike the tap events, the Metrica Show event takes the tag list itself rather than a joined
     * string.
     */
    fun trackShow(
        item: BestSeatsCardViewItem,
        positionParam: PositionAnalyticsEventParam,
    ) {
        trackMetricaEvent(
            event = "Show",
            params = mapOf(
                KEY_SEATS_TAG_LIST to item.tagIdList,
                KEY_CAR_NUMBER to item.carNumber,
                KEY_SERVICE_CLASS to item.serviceClass,
                KEY_SEATS_NUMBER_LIST to item.seats,
                KEY_POSITION to positionParam.analyticsPosition,
            )
        )

        UserWay.send(
            TrainAutoChooseCardShow(
                offerPosition = positionParam.analyticsPosition,
                trainSeatNumberList = item.seats,
                trainCarNumber = item.carNumber,
                trainCategoryType = item.carCategory,
                trainNumber = item.trainNumber,
                trainServiceClass = item.serviceClass,
                trainSeatsTagsCount = item.tagIdList.size,
                trainSeatsTagId = item.tagIdList.firstOrNull().orEmpty(),
                trainSeatsTagsList = item.tagIdList,
            )
        )
    }

    fun trackContinueTap(
        item: BestSeatsCardViewItem,
        positionParam: PositionAnalyticsEventParam
    ) {
        trackMetricaEvent(
            event = "ContinueTap",
            params = mapOf(
                KEY_SEATS_TAG_LIST to item.tagIdList.joinToString(),
                KEY_CAR_NUMBER to item.carNumber,
                KEY_SERVICE_CLASS to item.serviceClass,
                KEY_SEATS_NUMBER_LIST to item.seats,
                KEY_POSITION to positionParam.analyticsPosition,
            )
        )

        UserWay.send(
            TrainAutoChooseContinueClick(
                offerPosition = positionParam.analyticsPosition,
                trainSeatNumberList = item.seats,
                trainCarNumber = item.carNumber,
                trainCategoryType = item.carCategory,
                trainNumber = item.trainNumber,
                trainServiceClass = item.serviceClass,
            )
        )
    }

    fun trackDetailClick(
        item: BestSeatsCardViewItem,
        positionParam: PositionAnalyticsEventParam,
        zone: TapZone,
    ) {
        // BUTTON becomes "button", and that one value feeds both the Metrica zone param and the
        // UserWay element, so the two sinks always agree.
        val value = zone.name.lowercase()
        trackMetricaEvent(
            event = "DetailTap",
            params = mapOf(
                KEY_SEATS_TAG_LIST to item.tagIdList.joinToString(),
                KEY_CAR_NUMBER to item.carNumber,
                KEY_SERVICE_CLASS to item.serviceClass,
                KEY_SEATS_NUMBER_LIST to item.seats,
                KEY_POSITION to positionParam.analyticsPosition,
                KEY_ZONE to value,
            )
        )

        // This name is sent as is, without the "AutochooseCard." prefix that trackMetricaEvent
        // adds, with no params and on the MINDBOX funnel rather than COMMON.
        trackFunnelEvent(
            event = "TrainAutochooseCard.DetailTap",
            type = EventType.Funnel.Type.MINDBOX,
        )

        UserWay.send(
            TrainAutoChooseDetailClick(
                offerPosition = positionParam.analyticsPosition,
                trainSeatNumberList = item.seats,
                trainCarNumber = item.carNumber,
                trainCategoryType = item.carCategory,
                trainNumber = item.trainNumber,
                trainServiceClass = item.serviceClass,
                block = value,
                provider = item.provider,
                schemeVersion = item.schemeVersion,
                schemeStrategy = item.schemeStrategy,
            )
        )
    }

    /**
     * Only UserWay gets seat taps on the scheme; trainSeatNumber is passed through unchanged.
     */
    fun trackSeatOnSchemeClick(
        positionParam: PositionAnalyticsEventParam,
        item: BestSeatsCardViewItem,
        trainSeatNumber: String,
    ) {
        UserWay.send(
            TrainAutoChooseSeatClick(
                offerPosition = positionParam.analyticsPosition,
                trainSeatNumberList = item.seats,
                trainCarNumber = item.carNumber,
                trainCategoryType = item.carCategory,
                trainNumber = item.trainNumber,
                trainServiceClass = item.serviceClass,
                trainSeatNumber = trainSeatNumber
            )
        )
    }

    /**
     * As with seat taps, closing the card goes to UserWay alone.
     */
    fun trackCloseClick(
        positionParam: PositionAnalyticsEventParam,
        item: BestSeatsCardViewItem
    ) {
        UserWay.send(
            TrainAutoChooseCloseClick(
                offerPosition = positionParam.analyticsPosition,
                trainSeatNumberList = item.seats,
                trainCarNumber = item.carNumber,
                trainCategoryType = item.carCategory,
                trainNumber = item.trainNumber,
                trainServiceClass = item.serviceClass,
            )
        )
    }

    /**
     * This event has no parameters, so the same event is sent on every wait-screen start.
     */
    fun trackLoading() {
        UserWay.send(TrainAutoChooseWaitScreenStart())
    }


    /**
     * The enum name is lowercased, so INVALID_FILTERS_SELECTED is sent as
     * "invalid_filters_selected".
     */
    fun trackError(trainNumber: String, errorId: ErrorId) {
        UserWay.send(
            TrainAutoChooseFailedCardShow(
                trainNumber = trainNumber,
                errorId = errorId.name.lowercase(),
            )
        )
    }

    fun trackRefreshButtonClick() {
        UserWay.send(TrainAutoChooseRefreshQuery())
    }

    /**
     * Gives every Metrica event a common prefix, so "ContinueTap" is sent as
     * "AutochooseCard.ContinueTap".
     */
    private fun trackMetricaEvent(event: String, params: Map<String, Any>) {
        Analytics.send(
            event = "AutochooseCard.$event",
            params = params
        )
    }

    /**
     * By default this sends no params on the COMMON funnel; trackDetailClick overrides only the
     * type.
     */
    private fun trackFunnelEvent(
        event: String,
        params: Map<String, Any> = emptyMap(),
        type: EventType.Funnel.Type = EventType.Funnel.Type.COMMON,
    ) {
        FunnelTracker.sendEvent(
            name = event,
            params = params,
            type = type,
        )
    }

    /**
     * The lowercased constant names are the reported zone values, so renaming a constant changes
     * the analytics data.
     */
    enum class TapZone {
        BUTTON,
        CARD
    }

    /**
     * These constant names also become the reported error strings after lowercasing.
     */
    enum class ErrorId {
        AUTOCHOOSER_ERROR,
        INVALID_FILTERS_SELECTED,
    }

    /**
     * These strings are the Metrica parameter names as sent, case included, so editing one changes
     * the reported key.
     */
    private companion object {
        const val KEY_SEATS_TAG_LIST = "seatsTagsList"
        const val KEY_CAR_NUMBER = "carNumber"
        const val KEY_SERVICE_CLASS = "serviceClass"
        const val KEY_SEATS_NUMBER_LIST = "SeatsNumberList"
        const val KEY_POSITION = "position"
        const val KEY_ZONE = "zone"
    }
}
