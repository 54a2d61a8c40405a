/*
 * Reports the loading screen's user-way analytics events: the loading state being shown, an error
 * alert being shown, and a reload tap. Error and reload events carry an alert type only when the
 * passed state is an error. Every event can draw on fixed default params built from the solution
 * config's search request, which tag it as the car selection page of a one-way search with its
 * search id and station codes.
 */
package ru.torbetra.train.seats.presentation.loading

import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.train.seats.analytics.events.carselection.CategoryLoadUserWayEvent
import ru.torbetra.train.seats.analytics.events.common.AlertShowUserWayEvent
import ru.torbetra.train.seats.analytics.events.common.ReloadClickUserWayEvent
import ru.torbetra.train.seats.analytics.params.AlertTypeUserWayParam
import ru.torbetra.train.seats.analytics.params.asAnalyticAlertType
import ru.torbetra.train.seats.analytics.params.PageUserWayParam
import ru.torbetra.train.seats.analytics.params.ProductUserWayParam
import ru.torbetra.train.seats.analytics.params.RouteTypeUserWayParam
import ru.torbetra.train.seats.analytics.params.SearchIdUserWayParam
import ru.torbetra.train.seats.analytics.params.TrainArrivalStationCodeUserWayParam
import ru.torbetra.train.seats.analytics.params.TrainDepartureStationCodeUserWayParam
import ru.torbetra.train.seats.analytics.params.TrainSeatsPage
import ru.torbetra.train.seats.presentation.loading.state.LoadingUiState
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig
import javax.inject.Inject

@ScreenScope
internal class TrainSeatsLoadingAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val trainSeatsSolutionConfig: TrainSeatsSolutionConfig
) : UserWayAnalytics {

    fun onLoadingShown() {
        sendEvent(
            CategoryLoadUserWayEvent
        )
    }

    fun onErrorShown(state: LoadingUiState) {
        val alertType = buildAlertTypeParam(state)
        sendEvent(
            AlertShowUserWayEvent(alertTypeUserWayParam = alertType)
        )
    }

    fun onReloadClick(state: LoadingUiState) {
        val alertType = buildAlertTypeParam(state)
        sendEvent(
            ReloadClickUserWayEvent(alertTypeUserWayParam = alertType)
        )
    }

    /**
     * Only an Error state maps to an alert type param; any other state yields null. For example, a
     * reload tap reported while the state is not Error sends ReloadClickUserWayEvent with
     * alertType = null.
     */
    private fun buildAlertTypeParam(state: LoadingUiState): AlertTypeUserWayParam? =
        if (state is LoadingUiState.Error) {
            AlertTypeUserWayParam(state.asAnalyticAlertType())
        } else {
            null
        }

    /**
     * Route type is always the literal oneway and the page is always CarSelection; the three
     * search values are read from the config's userWaySearchRequest each time defaults are
     * requested.
     */
    override fun getDefaultParams(currentParams: Map<String, AnalyticsParam>) = mapOf(
        ProductUserWayParam.paramValuePair,
        PageUserWayParam(TrainSeatsPage.CarSelection).paramValuePair,
        RouteTypeUserWayParam("oneway").paramValuePair,
        SearchIdUserWayParam(trainSeatsSolutionConfig.userWaySearchRequest.search_id).paramValuePair,
        TrainDepartureStationCodeUserWayParam(trainSeatsSolutionConfig.userWaySearchRequest.train_departure_geo_id).paramValuePair,
        TrainArrivalStationCodeUserWayParam(trainSeatsSolutionConfig.userWaySearchRequest.train_arrival_geo_id).paramValuePair
    )
}
