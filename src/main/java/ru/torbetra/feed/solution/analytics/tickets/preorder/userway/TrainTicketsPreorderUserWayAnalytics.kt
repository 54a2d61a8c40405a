/*
 * Builds the user-way events for the train preorder screen and sends each one through
 * sendUserWayEvent from UserWayAnalyticsWithSearchId, which this class supplies with analytics and
 * searchIdProvider. The shown and close-click events have the same parameters: product, the
 * sales-closed reason taken from the offer variant, train number, the departure and arrival
 * station codes as a pair, and the departure date. The alert and reload events carry only the
 * product. Every method defaults product to Product.Transport.Train, so callers such as
 * TrainTicketsPreorderAnalyticsImpl leave it out.
 */
package ru.torbetra.feed.solution.analytics.tickets.preorder.userway

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.UnsellableTrainOfferVariant
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.TrainOfferVariantSalesClosedReasonUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.analytics.tickets.preorder.userway.event.TrainTicketsPreorderAlertShownUserWayEvent
import ru.torbetra.feed.solution.analytics.tickets.preorder.userway.event.TrainTicketsPreorderReloadClickUserWayEvent
import ru.torbetra.feed.solution.analytics.tickets.preorder.userway.event.TrainTicketsPreorderScreenCloseClickUserWayEvent
import ru.torbetra.feed.solution.analytics.tickets.preorder.userway.event.TrainTicketsPreorderShownUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.LocalDateAnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
class TrainTicketsPreorderUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
) : UserWayAnalyticsWithSearchId {

    fun sendScreenShownEvent(
        product: Product = Product.Transport.Train,
        offerVariant: UnsellableTrainOfferVariant,
        trainNumber: String,
        trainDepartureStationCode: String,
        trainArrivalStationCode: String,
        departureDate: LocalDate,
    ) {
        sendUserWayEvent(
            TrainTicketsPreorderShownUserWayEvent(
                product = product.asUserWayProduct(),
                cardCategory = TrainOfferVariantSalesClosedReasonUserWayParam(offerVariant),
                trainNumber = trainNumber,
                trainGeoPoints = FeedGeoPointsPairUserWayParam(
                    GeoPointsPair(
                        departureId = trainDepartureStationCode,
                        arrivalId = trainArrivalStationCode
                    )
                ),
                departureDate = LocalDateAnalyticEventParam(departureDate)
            )
        )
    }

    fun sendAlertShownEvent(
        product: Product = Product.Transport.Train,
    ) {
        // The alert event takes nothing from the screen config and records only the product.
        sendUserWayEvent(
            TrainTicketsPreorderAlertShownUserWayEvent(
                product = product.asUserWayProduct()
            )
        )
    }

    fun sendPreorderReloadClickEvent(
        product: Product = Product.Transport.Train,
    ) {
        sendUserWayEvent(
            TrainTicketsPreorderReloadClickUserWayEvent(
                product = product.asUserWayProduct()
            )
        )
    }

    /**
     * This builds exactly the same parameter set as sendScreenShownEvent but into the close-click
     * event, so a change to one event's parameters should be made in both methods to keep them
     * comparable.
     */
    fun sendScreenCloseClickEvent(
        product: Product = Product.Transport.Train,
        offerVariant: UnsellableTrainOfferVariant,
        trainNumber: String,
        trainDepartureStationCode: String,
        trainArrivalStationCode: String,
        departureDate: LocalDate,
    ) {
        sendUserWayEvent(
            TrainTicketsPreorderScreenCloseClickUserWayEvent(
                product = product.asUserWayProduct(),
                cardCategory = TrainOfferVariantSalesClosedReasonUserWayParam(offerVariant),
                trainNumber = trainNumber,
                trainGeoPoints = FeedGeoPointsPairUserWayParam(
                    GeoPointsPair(
                        departureId = trainDepartureStationCode,
                        arrivalId = trainArrivalStationCode
                    )
                ),
                departureDate = LocalDateAnalyticEventParam(departureDate)
            )
        )
    }
}
