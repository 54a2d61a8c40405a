/*
 * Forwards ratings screen events to two analytics senders. Carrier-loaded and carrier-changed
 * events go to the UserWay sender, and screen-opened goes to AppMetrica. Every event derives its
 * transport from the injected config's subtype, not from the view state.
 */
package ru.torbetra.feed.ratings.analytics

import javax.inject.Inject
import ru.torbetra.feed.ratings.analytics.appmetrica.RatingsAppMetricaAnalytics
import ru.torbetra.feed.ratings.analytics.userway.RatingsUserWayAnalytics
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.ratings.presentation.model.state.RatingsViewState
import ru.torbetra.foundation.models.Product

internal class RatingsAnalyticsImpl @Inject constructor(
    private val config: RatingsConfig,
    private val userWayAnalytics: RatingsUserWayAnalytics,
    private val appMetricaAnalytics: RatingsAppMetricaAnalytics,
) : RatingsAnalytics {

    /**
     * Reports which carrier's reviews loaded, including the review kind from the state.
     */
    override fun sendCarrierReviewsLoadedEvent(carrierState: RatingsViewState.CarrierReviewsViewState) {
        userWayAnalytics.sendCarrierLoadedEvent(
            transport = config.toTransport(),
            chosenCarrierInfo = carrierState.carrierInfo,
            carrierReviewsStateKind = carrierState.kind,
        )
    }

    /**
     * The clicked carrier comes from the state, while the full carrier list comes from the config.
     */
    override fun sendCarrierChangedEvent(carrierState: RatingsViewState.CarrierReviewsViewState) {
        userWayAnalytics.sendCarrierChangedEvent(
            chosenCarrierInfo = carrierState.carrierInfo,
            transport = config.toTransport(),
            carrierInfos = config.carriersInfo,
        )
    }

    /**
     * Uses only config data: the average rating across carriers and the transport.
     */
    override fun sendScreenOpenedEvent() {
        appMetricaAnalytics.sendScreenOpenedEvent(
            carrierRating = config.getAverageCarriersRating(),
            transport = config.toTransport(),
        )
    }

    /**
     * Maps the config subtype to a transport, for example a Bus config to Transport.Bus. The when
     * has no else branch, so a new config subtype must be added here.
     */
    private fun RatingsConfig.toTransport(): Product.Transport {
        return when (this) {
            is RatingsConfig.Avia -> Product.Transport.Avia
            is RatingsConfig.Bus -> Product.Transport.Bus
            is RatingsConfig.Train -> Product.Transport.Train
        }
    }
}
