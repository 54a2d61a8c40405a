/*
 * Turns ratings screen state into user-way analytics events. One method reports how loading of the
 * chosen carrier's reviews ended. The other reports a switch between carriers, together with the
 * ids of every carrier offered. Both build an event object and pass it to the inherited
 * sendUserWayEvent, whose interface also needs the injected search-id provider. The class keeps no
 * state of its own between calls.
 */
package ru.torbetra.feed.ratings.analytics.userway

import javax.inject.Inject
import ru.torbetra.feed.ratings.analytics.userway.event.RatingsCarrierChosenUserWayEvent
import ru.torbetra.feed.ratings.analytics.userway.event.RatingsLoadedUserWayEvent
import ru.torbetra.feed.ratings.analytics.userway.event.params.RatingsCarrierIdUserWayParams
import ru.torbetra.feed.ratings.analytics.userway.event.params.RatingsCarrierIdsUserWayParam
import ru.torbetra.feed.ratings.analytics.userway.event.params.RatingsLoadingStateUserWayParam
import ru.torbetra.feed.ratings.contract.CommonCarrierInfo
import ru.torbetra.feed.ratings.presentation.model.state.RatingsViewState.CarrierReviewsViewState
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
internal class RatingsUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider
) : UserWayAnalyticsWithSearchId {

    /**
     * Sends one event per call. The four view-state kinds are reduced to three loading states
     * before sending.
     */
    fun sendCarrierLoadedEvent(
        transport: Product.Transport,
        chosenCarrierInfo: CommonCarrierInfo,
        carrierReviewsStateKind: CarrierReviewsViewState.Kind
    ) {
        // The when is exhaustive over Kind, so a new Kind value will not compile until it is
        // mapped here. Example: EMPTY and DATA both become LOADED, so an empty review list is
        // reported as a finished load, not as an error.
        val loadingState = when (carrierReviewsStateKind) {
            CarrierReviewsViewState.Kind.LOADING -> RatingsLoadingStateUserWayParam.LOADING
            CarrierReviewsViewState.Kind.EMPTY,
            CarrierReviewsViewState.Kind.DATA -> RatingsLoadingStateUserWayParam.LOADED

            CarrierReviewsViewState.Kind.ERROR -> RatingsLoadingStateUserWayParam.ERROR
        }
        val chosenCarrierId = chosenCarrierInfo.idForAnalytics

        sendUserWayEvent(
            RatingsLoadedUserWayEvent(
                transport = transport,
                carrierIdParam = RatingsCarrierIdUserWayParams(
                    transport = transport,
                    carrierId = chosenCarrierId
                ),
                loadingState = loadingState
            )
        )
    }

    fun sendCarrierChangedEvent(
        chosenCarrierInfo: CommonCarrierInfo,
        transport: Product.Transport,
        carrierInfos: Set<CommonCarrierInfo>
    ) {
        // The chosen carrier is passed both as a whole object, for its name and rating, and as a
        // separate id parameter.
        sendUserWayEvent(
            RatingsCarrierChosenUserWayEvent(
                carrierInfo = chosenCarrierInfo,
                transport = transport,
                carrierIdsParam = RatingsCarrierIdsUserWayParam(
                    transport = transport,
                    carrierIds = carrierInfos
                        .mapTo(mutableSetOf(), CommonCarrierInfo::idForAnalytics)
                ),
                chosenCarrierIdParam = RatingsCarrierIdUserWayParams(
                    transport = transport,
                    carrierId = chosenCarrierInfo.idForAnalytics
                )
            )
        )
    }
}
