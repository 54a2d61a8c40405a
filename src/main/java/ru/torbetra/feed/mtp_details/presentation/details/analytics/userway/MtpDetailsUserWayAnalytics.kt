/*
 * Turns user actions on the multi-segment offer details screen into user-way analytics events.
 * Each public method builds one event object from screen models such as offer segments, transfers
 * and options. It then passes the event to sendUserWayEvent, inherited from
 * UserWayAnalyticsWithSearchId, which can also reach the search id provider and the
 * additionalEventParams map defined here, so every event can carry the page marker and the offer
 * id from the injected config. Segment events share a private mapper from segment kind to product
 * parameter, and most also take the segment's index as its order on the screen. The screen-shown
 * event uses the first and last segments: its dates and point ids both come from those segments'
 * departures, and its price parameter is left null when no exact total is given. The class keeps
 * no state of its own, so its methods can be called in any order.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOptionWithBaggage
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.MtpDetailsBaggageOptionClickUserWayEvent
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.MtpDetailsButtonClickUserWayEvent
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.MtpDetailsBuyNextTicketButtonClickUserWayEvent
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.MtpDetailsBuyNextTicketButtonShowUserWayEvent
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.MtpDetailsDisabledButtonShownUserWayEvent
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.MtpDetailsOfferServicesClickUserWayEvent
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.MtpDetailsOpenMapClickUserWayEvent
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.MtpDetailsOpenRatingsClickUserWayEvent
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.MtpDetailsShownUserWayEvent
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.MtpDetailsTextLinkClickUserWayEvent
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.MtpDetailsTopBadgeClickUserWayEvent
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsButtonStatusUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsCommonRatingUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsGeoPointsPairUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsOfferIdUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsPageUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsPriceUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsSegmentOrderUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsSegmentsStatesUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsTransportTypesUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsTravelDatesUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsConfig
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState.OfferSegment
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState.Transfer
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.Price.Present
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Dependencies arrive through Inject; analytics and searchIdProvider override the interface's
 * properties so its shared sending logic can reach them, while config is read here only for the
 * offer id.
 */
internal class MtpDetailsUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
    private val config: MtpDetailsConfig,
) : UserWayAnalyticsWithSearchId {

    /**
     * Recomputed on every read, so a new map is built per access rather than cached at
     * construction.
     */
    override val additionalEventParams: Map<String, AnalyticsParam>
        get() {
            // Each entry comes from a param's paramValuePair; if both params ever produced the
            // same key, mapOf would keep only the later one.
            return mapOf(
                MtpDetailsPageUserWayParam().paramValuePair,
                MtpDetailsOfferIdUserWayParam(config.offerId).paramValuePair,
            )
        }

    // Returns null when there are no segments and nothing was sent.
    fun sendMtpDetailsOpen(
        offerSegments: List<OfferSegment>,
        totalPrice: Present.Exact?,
    ): Unit? =
        offerSegments.firstOrNull()?.let { startSegment ->
            offerSegments.lastOrNull()?.let { finishSegment ->
                sendUserWayEvent(
                    MtpDetailsShownUserWayEvent(
                        datesUserWayParam = MtpDetailsTravelDatesUserWayParam(
                            departureDate = startSegment.offer.route.sourceSegment.departureDateTime.toLocalDate(),
                            returnDate = finishSegment.offer.route.sourceSegment.departureDateTime.toLocalDate(),
                        ),
                        geoPointsPairUserWayParam = MtpDetailsGeoPointsPairUserWayParam(
                            pointDeparture = startSegment.offer.route.sourceSegment.departurePoint.id.toString(),
                            pointArrival = finishSegment.offer.route.sourceSegment.departurePoint.id.toString(),
                        ),
                        offerSegmentsTypes = MtpDetailsTransportTypesUserWayParam(offerSegments),
                        segmentsStates = MtpDetailsSegmentsStatesUserWayParam(offerSegments),
                        priceUserWayParam = totalPrice?.let(::MtpDetailsPriceUserWayParam),
                    )
                )
            }
        }

    /**
     * Reports a segment whose buy button is shown disabled; the button status parameter is derived
     * from the segment itself, and index gives its position.
     */
    fun sendDisabledButtonShown(
        offerSegment: OfferSegment,
        index: Int,
    ) {
        // Uses the same three parameters as sendBuyButtonClick; only the event type differs, so a
        // parameter change here usually belongs there too.
        sendUserWayEvent(
            MtpDetailsDisabledButtonShownUserWayEvent(
                productUserWayParam = getProductUserWayParamByOfferSegment(offerSegment),
                segmentOrderUserWayParam = MtpDetailsSegmentOrderUserWayParam(index),
                buttonStatusUserWayParam = MtpDetailsButtonStatusUserWayParam(offerSegment),
            )
        )
    }

    /**
     * Reports a tap on a segment's buy button, with the product kind, the position and the button
     * status read from the segment.
     */
    fun sendBuyButtonClick(
        offerSegment: OfferSegment,
        index: Int,
    ) {
        sendUserWayEvent(
            MtpDetailsButtonClickUserWayEvent(
                productUserWayParam = getProductUserWayParamByOfferSegment(offerSegment),
                segmentOrderUserWayParam = MtpDetailsSegmentOrderUserWayParam(index),
                buttonStatusUserWayParam = MtpDetailsButtonStatusUserWayParam(offerSegment),
            )
        )
    }

    fun sendTopInfoBadgeClick() {
        // Carries no parameters of its own beyond what the inherited sending path adds, such as
        // the page and offer id from additionalEventParams.
        sendUserWayEvent(MtpDetailsTopBadgeClickUserWayEvent())
    }

    /**
     * Reports opening the map for a transfer.
     */
    fun sendOnMapClick(transfer: Transfer) {
        // Source is the departure point of the transfer's departureSegment and target is the
        // arrival point of its arrivalSegment, both ids turned into strings.
        sendUserWayEvent(
            MtpDetailsOpenMapClickUserWayEvent(
                geoPointsPairUserWayParam = MtpDetailsGeoPointsPairUserWayParam(
                    pointDeparture = transfer.departureSegment.departurePoint.id.toString(),
                    pointArrival = transfer.arrivalSegment.arrivalPoint.id.toString(),
                ),
            )
        )
    }

    /**
     * Only the position index is sent; no segment or product travels with this event.
     */
    fun sendBuyNextTicketButtonShown(index: Int) {
        sendUserWayEvent(
            MtpDetailsBuyNextTicketButtonShowUserWayEvent(
                segmentOrderUserWayParam = MtpDetailsSegmentOrderUserWayParam(index),
            )
        )
    }

    /**
     * Pairs with sendBuyNextTicketButtonShown: the same index parameter, but a click event instead
     * of a show event.
     */
    fun sendBuyNextTicketButtonClick(index: Int) {
        sendUserWayEvent(
            MtpDetailsBuyNextTicketButtonClickUserWayEvent(
                segmentOrderUserWayParam = MtpDetailsSegmentOrderUserWayParam(index),
            )
        )
    }

    /**
     * Rating may be null and is passed to MtpDetailsCommonRatingUserWayParam as is, next to the
     * product kind and position.
     */
    fun sendRatingsClick(
        offerSegment: OfferSegment,
        rating: FeedbackRating?,
        index: Int,
    ) {
        sendUserWayEvent(
            MtpDetailsOpenRatingsClickUserWayEvent(
                productUserWayParam = getProductUserWayParamByOfferSegment(offerSegment),
                ratingsClickUserWayEvent = MtpDetailsCommonRatingUserWayParam(rating),
                segmentOrderUserWayParam = MtpDetailsSegmentOrderUserWayParam(index),
            )
        )
    }

    /**
     * Reports a tap on a segment's text link, sending only the product kind and position.
     */
    fun sendTextLinkButtonClick(
        offerSegment: OfferSegment,
        index: Int,
    ) {
        sendUserWayEvent(
            MtpDetailsTextLinkClickUserWayEvent(
                productUserWayParam = getProductUserWayParamByOfferSegment(offerSegment),
                segmentOrderUserWayParam = MtpDetailsSegmentOrderUserWayParam(index),
            )
        )
    }

    /**
     * Reports a tap on a segment's services, with the same product and position parameters as the
     * text link event.
     */
    fun sendServicesClick(
        offerSegment: OfferSegment,
        index: Int,
    ) {
        sendUserWayEvent(
            MtpDetailsOfferServicesClickUserWayEvent(
                productUserWayParam = getProductUserWayParamByOfferSegment(offerSegment),
                segmentOrderUserWayParam = MtpDetailsSegmentOrderUserWayParam(index),
            )
        )
    }

    /**
     * Dispatches by option type, and only AviaOfferOptionWithBaggage produces an event. The when
     * is a statement without else, so any other option kind is skipped without error, and a new
     * kind needs its own branch before it is reported.
     */
    fun sendOptionClick(
        option: TransportOfferOption<*>,
        index: Int,
    ) {
        when (option) {
            is AviaOfferOptionWithBaggage -> sendAviaOfferOptionWithBaggageToggled(option, index)
        }
    }

    /**
     * The event receives the whole option object plus the segment position.
     */
    private fun sendAviaOfferOptionWithBaggageToggled(
        option: AviaOfferOptionWithBaggage,
        index: Int,
    ) {
        sendUserWayEvent(
            MtpDetailsBaggageOptionClickUserWayEvent(
                offerOption = option,
                orderSegment = MtpDetailsSegmentOrderUserWayParam(index),
            )
        )
    }

    /**
     * Maps the segment kind to the transport product; for example OfferSegment.Bus gives
     * Product.Transport.Bus. The when is used as a value with no else, so adding an OfferSegment
     * subtype stops compilation until a branch is added here.
     */
    private fun getProductUserWayParamByOfferSegment(offerSegment: OfferSegment) =
        when (offerSegment) {
            is OfferSegment.Avia -> Product.Transport.Avia.asUserWayProduct()
            is OfferSegment.Bus -> Product.Transport.Bus.asUserWayProduct()
            is OfferSegment.Train -> Product.Transport.Train.asUserWayProduct()
        }
}
