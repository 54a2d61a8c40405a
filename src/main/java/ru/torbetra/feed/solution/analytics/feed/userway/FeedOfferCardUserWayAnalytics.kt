/*
 * Turns user actions on offer cards in the feed into user-way analytics events. It covers
 * transport offers, hotel offers and Mtp offers. Each public method builds one event object from
 * the clicked model and, for most events, the card's on-screen position, then passes it to
 * sendUserWayEvent, which comes from the supertypes. The class holds no mutable state, so the
 * methods are independent and may be called in any order. The private getTrainNumber helper is
 * shared by the transport-card events that report a train number.
 */
package ru.torbetra.feed.solution.analytics.feed.userway

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BookingInfo
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTransportOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.UnsellableTrainOfferVariant
import ru.torbetra.feed.hotel_reviews.analytics.userway.event.HotelOfferRatingClickUserWayEvent
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelOfferPartner
import ru.torbetra.feed.solution.analytics.common.userway.events.params.TrainCarTypeUserWayParam
import ru.torbetra.feed.solution.analytics.feed.AbsFeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.common.events.params.HotelOfferCardClickedBlockAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.actions.FeedHotelsLabelClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.map.HotelOfferMapDetailsCardClickUserWayAnalyticsEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.MtpBuyButtonCardClickEventUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.MtpBuyNextTicketButtonClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.MtpBuyNextTicketButtonCloseClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.MtpOfferRatingShowClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.MtpOffersInfoCardClickEventUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.CloseElement
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.asUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.MtpOfferIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.MtpProductUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.OfferPositionUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.SegmentOrderUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.HotelOfferCancellationInfoClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.HotelOfferCardClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.HotelOfferImageChangeUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.OfferAboutRouteClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.OfferBookingClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.OfferButtonClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.OfferRatingClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.OfferV2OrderNotificationClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.OfferV2PreorderClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.OfferV2ServicesClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.OfferWholeCardClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.TrainOfferHopeVariantClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.HotelOfferCardLabelsUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.OfferBlockUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.OfferCardGeneralUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.OfferCardWithVoyageNumberUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.OfferV2LabelsUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.TrainAvailableCarTypesUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.TrainOfferVariantSalesClosedReasonUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.TrainOfferVariantSalesStartDateUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.HotelOfferPartnerUserWayParam
import ru.torbetra.feed.solution.domain.extensions.toTransport
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.LocalDateAnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.UiElementPositionAnalyticParam
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariantItemV2
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * One instance per screen scope. analytics and searchIdProvider are overrides that fill abstract
 * members of AbsFeedAnalytics or UserWayAnalyticsWithSearchId, so the inherited sending code can
 * reach them. The empty set is passed to the AbsFeedAnalytics constructor unchanged.
 */
@ScreenScope
class FeedOfferCardUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider
) : AbsFeedAnalytics(emptySet()), UserWayAnalyticsWithSearchId {

    /**
     * Reports a booking click by handing the booking info and card position straight to the event,
     * with no derivation here.
     */
    fun sendOfferBookingClickEvent(bookingInfo: BookingInfo, offerPosition: UiElementPositionAnalyticParam) {
        sendUserWayEvent(OfferBookingClickUserWayEvent(bookingInfo, offerPosition.rawValue))
    }

    /**
     * Only the label's id goes into the event. The rest of the HotelOffer.Label is ignored.
     */
    fun sendOfferLabelClick(label: HotelOffer.Label) {
        sendUserWayEvent(FeedHotelsLabelClickUserWayEvent(label.id))
    }

    /**
     * Main buy button on a V2 transport card. Train-only fields come from safe casts to
     * TrainOffer, so for bus or plane offers trainNumber and carTypes are null. Unlike the tariff
     * click, this event carries labels but no single clicked variant.
     */
    fun sendOfferV2BuyButtonClick(offerItem: FeedTransportOfferItem.V2, offerPosition: UiElementPositionAnalyticParam) {
        // asSellable is called with a safe-call result, so it can be null. In that case the event
        // is sent with variants = null rather than being skipped.
        val offer = offerItem.offer.asSellable()
        // hasTransfer is true if any route has a change, not only the first one. For example, a
        // direct outbound with a changing return gives true. The whole-card and tariff events use
        // offer.isDirect() instead.
        sendUserWayEvent(
            OfferButtonClickUserWayEvent(
                offerVariant = null,
                sellableOfferVariants = offer?.variants,
                recommendation = null,
                cardParams = OfferCardGeneralUserWayParams(
                    product = offerItem.offer.toTransport().asUserWayProduct(),
                    offerPosition = offerPosition.rawValue
                ),
                hasTransfers = offerItem.offer.routes.any { route -> !route.isDirect },
                offerV2OfferLabelsParams = OfferV2LabelsUserWayParam(offerItem.offer),
                block = OfferBlockUserWayParam(OfferBlockUserWayParam.Source.OFFER_MAIN_BUTTON),
                trainNumber = getTrainNumber(offerItem.offer as? TrainOffer<*>),
                availableCarTypes = (offerItem.offer as? TrainOffer<*>)?.let { TrainAvailableCarTypesUserWayParam(it) },
            )
        )
    }

    /**
     * Accepts any FeedTransportOfferItem, not only V2. Labels are attached only when the item is a
     * V2, and are null for other item kinds. hasTransfer is the negation of offer.isDirect().
     * fields carries the voyage-number parameters built from the offer.
     */
    fun sendWholeCardClickEvent(offerItem: FeedTransportOfferItem, offerPosition: UiElementPositionAnalyticParam) {
        sendUserWayEvent(
            OfferWholeCardClickUserWayEvent(
                recommendation = null,
                cardParams = OfferCardGeneralUserWayParams(
                    product = offerItem.offer.toTransport().asUserWayProduct(),
                    offerPosition.rawValue
                ),
                voyageNumberParam = OfferCardWithVoyageNumberUserWayParam(offerItem.offer),
                hasTransfers = !offerItem.offer.isDirect(),
                offerLabelsParams = (offerItem as? FeedTransportOfferItem.V2)?.offer?.let(::OfferV2LabelsUserWayParam),
            )
        )
    }

    /**
     * Tariff (variant) click on a V2 card. The event gets both the clicked variant and the full
     * list of variants shown on the card, with the block source set to TARIFF.
     */
    fun sendOfferV2SellableVariantClickEvent(
        offerItem: FeedTransportOfferItem.V2,
        offerVariant: FeedTransportOfferVariantItemV2<*>,
        offerPosition: UiElementPositionAnalyticParam
    ) {
        // If the clicked variant is not sellable, the safe cast makes variant null, but the event
        // is still sent. The variants list keeps only the sellable entries of the card's UI list,
        // so three shown variants with one unsellable give two. It is null when the UI model has
        // no variant list.
        sendUserWayEvent(
            OfferButtonClickUserWayEvent(
                offerVariant = offerVariant.variant as? SellableTransportOfferVariant,
                sellableOfferVariants = offerItem.uiModel.offerVariants?.list
                    ?.mapNotNull { it.variant as? SellableTransportOfferVariant },
                recommendation = null,
                cardParams = OfferCardGeneralUserWayParams(
                    product = offerItem.offer.toTransport().asUserWayProduct(),
                    offerPosition = offerPosition.rawValue
                ),
                hasTransfers = !offerItem.offer.isDirect(),
                offerV2OfferLabelsParams = null,
                block = OfferBlockUserWayParam(OfferBlockUserWayParam.Source.TARIFF),
                trainNumber = getTrainNumber(offerItem.offer as? TrainOffer<*>),
                availableCarTypes = (offerItem.offer as? TrainOffer<*>)?.let { TrainAvailableCarTypesUserWayParam(it) },
            )
        )
    }

    /**
     * Hotel card click. The partner falls back to HotelOfferPartner.NONE when either the offer's
     * partner or its value is null, so the partner parameter is never null. Labels are null when
     * the item has no labelItem. hotelTypes is the offer's selectionName, passed as is.
     */
    fun sendHotelOfferCardClickEvent(
        offerItem: FeedHotelOfferItem,
        block: HotelOfferCardClickedBlockAnalyticParam,
        offerPosition: UiElementPositionAnalyticParam
    ) {
        sendUserWayEvent(
            HotelOfferCardClickUserWayEvent(
                hotelId = offerItem.offer.geoId.value.toString(),
                price = offerItem.offer.price,
                partner = HotelOfferPartnerUserWayParam(offerItem.offer.partner?.value ?: HotelOfferPartner.NONE),
                offerPosition = offerPosition.rawValue,
                block = block,
                shownLabelParam = offerItem.labelItem?.let(::HotelOfferCardLabelsUserWayParam),
                selectionName = offerItem.offer.selectionName
            )
        )
    }

    /**
     * Click on the details card shown over the map. It carries the hotel's geoId, price and
     * labels, but no partner or card position, unlike the feed card click.
     */
    internal fun sendHotelMapOfferCardClickEvent(
        offerItem: FeedHotelOfferItem,
        block: HotelOfferMapDetailsCardClickUserWayAnalyticsEvent.HotelOfferMapDetailsCardClickUserWayAnalyticsEventParam
    ) {
        sendUserWayEvent(
            event = HotelOfferMapDetailsCardClickUserWayAnalyticsEvent(
                block = block,
                hotelId = offerItem.offer.geoId.value.toString(),
                price = offerItem.offer.price,
                shownLabelParam = offerItem.labelItem?.let(::HotelOfferCardLabelsUserWayParam)
            )
        )
    }

    /**
     * About-route link on a transport card. It reports product, position, voyage-number fields, a
     * transfer flag from isDirect() and the train number, which is null for non-train or
     * non-direct offers. No labels or car types are sent.
     */
    fun sendAboutRouteClickEvent(offer: TransportOffer<*, *, *, *>, offerPosition: UiElementPositionAnalyticParam) {
        sendUserWayEvent(
            event = OfferAboutRouteClickUserWayEvent(
                cardParams = OfferCardGeneralUserWayParams(
                    product = offer.toTransport().asUserWayProduct(),
                    offerPosition = offerPosition.rawValue
                ),
                voyageNumberParam = OfferCardWithVoyageNumberUserWayParam(offer),
                hasTransfers = !offer.isDirect(),
                trainNumber = getTrainNumber(offer as? TrainOffer<*>),
            )
        )
    }

    /**
     * Rating click on a transport card. Operating carrier ids are collected into a set, so two
     * segments run by the same carrier produce one id. toTransport() is evaluated twice: once for
     * type and once for the product parameter.
     */
    fun sendRatingClickEvent(offer: TransportOffer<*, *, *, *>, offerPosition: UiElementPositionAnalyticParam) {
        sendUserWayEvent(
            event = OfferRatingClickUserWayEvent(
                transport = offer.toTransport(),
                rating = offer.rating,
                carrierIds = offer.operatingCarriers.map { it.id }.toSet(),
                cardParams = OfferCardGeneralUserWayParams(
                    product = offer.toTransport().asUserWayProduct(),
                    offerPosition = offerPosition.rawValue
                ),
                voyageNumberParam = OfferCardWithVoyageNumberUserWayParam(offer)
            )
        )
    }

    /**
     * Services click needs only the product and position. The caller supplies the Product directly
     * instead of an offer item.
     */
    fun sendOfferV2ServicesClick(product: Product, offerPosition: UiElementPositionAnalyticParam) {
        sendUserWayEvent(
            OfferV2ServicesClickUserWayEvent(
                product = product.asUserWayProduct(),
                offerPosition = offerPosition.rawValue,
            )
        )
    }

    /**
     * Order-notification click for a train variant that cannot be sold. isOrderNotification is
     * always false from this method. The sales start date parameter is built with createOrNull, so
     * it may be absent. The closed-reason parameter is always built from the variant.
     */
    fun sendTrainOfferV2OrderNotificationClick(
        offerVariant: UnsellableTrainOfferVariant,
        offerPosition: UiElementPositionAnalyticParam
    ) {
        sendUserWayEvent(
            OfferV2OrderNotificationClickUserWayEvent(
                hasTransfers = false,
                trainNumber = offerVariant.trainNumber,
                offerPosition = offerPosition.rawValue,
                salesClosedReason = TrainOfferVariantSalesClosedReasonUserWayParam(offerVariant),
                saleStatusStart = TrainOfferVariantSalesStartDateUserWayParam.createOrNull(offerVariant),
            )
        )
    }

    /**
     * Preorder click for an unsellable train variant. The train counts, geo points and nearest
     * sales opening time are computed by the caller and forwarded unchanged. The nullable ones
     * (trainGeoPoints, nearestSalesOpeningDateSeconds) are passed through as null. Only
     * departureDate is wrapped, into LocalDateAnalyticEventParam.
     */
    fun sendTrainOfferV2PreorderClickEvent(
        product: Product,
        offerVariant: UnsellableTrainOfferVariant,
        offerPosition: UiElementPositionAnalyticParam,
        trainGeoPoints: GeoPointsPair?,
        departureDate: LocalDate,
        trainsCount: Int,
        trainsWithTicketsCount: Int,
        trainsSalesNotOpenedCount: Int,
        nearestSalesOpeningDateSeconds: Long?
    ) {
        sendUserWayEvent(
            OfferV2PreorderClickUserWayEvent(
                product = product.asUserWayProduct(),
                trainNumber = offerVariant.trainNumber,
                offerPosition = offerPosition.rawValue,
                cardCategory = TrainOfferVariantSalesClosedReasonUserWayParam(offerVariant),
                trainGeoPoints = FeedGeoPointsPairUserWayParam(trainGeoPoints),
                departureDate = LocalDateAnalyticEventParam(departureDate),
                trainsCount = trainsCount,
                trainsWithTicketsCount = trainsWithTicketsCount,
                trainsSalesNotOpenedCount = trainsSalesNotOpenedCount,
                offerSalesOpeningDateSeconds = TrainOfferVariantSalesStartDateUserWayParam.createOrNull(offerVariant),
                nearestSalesOpeningDateSeconds = nearestSalesOpeningDateSeconds
            )
        )
    }

    /**
     * Click on a "hope" train variant. The train number, car type and position are passed
     * positionally, so their order must match the event's constructor. The car type is wrapped in
     * TrainCarTypeUserWayParam.
     */
    fun sendHopeVariantClickEvent(
        offerVariant: TrainOfferVariant.SingleTrainHope,
        offerPosition: UiElementPositionAnalyticParam
    ) {
        sendUserWayEvent(
            TrainOfferHopeVariantClickUserWayEvent(
                offerVariant.trainNumber,
                TrainCarTypeUserWayParam(offerVariant.carType),
                offerPosition.rawValue
            )
        )
    }

    /**
     * Photo swipe on a hotel card. photosCount and photoPosition come from the caller and are not
     * checked against each other here. The direction type only admits horizontal scrolls.
     */
    fun sendHotelOfferPhotoChangeEvent(
        photosCount: Int,
        offerItem: FeedHotelOfferItem,
        photoPosition: Int,
        offerPosition: UiElementPositionAnalyticParam,
        direction: ListScrollDirection.Horizontal
    ) {
        sendUserWayEvent(
            HotelOfferImageChangeUserWayEvent(
                hotelId = offerItem.offer.geoId.value.toString(),
                price = offerItem.offer.price,
                photosCount = photosCount,
                photoPosition = photoPosition,
                offerPosition = offerPosition.rawValue,
                direction = direction
            )
        )
    }

    /**
     * Cancellation-info click on a hotel card. It identifies the hotel by geoId and price and adds
     * the card position.
     */
    fun sendHotelOfferCancellationInfoClickEvent(
        offerItem: FeedHotelOfferItem,
        offerPosition: UiElementPositionAnalyticParam
    ) {
        sendUserWayEvent(
            event = HotelOfferCancellationInfoClickUserWayEvent(
                hotelId = offerItem.offer.geoId.value.toString(),
                price = offerItem.offer.price,
                offerPosition = offerPosition.rawValue,
            )
        )
    }

    /**
     * Hotel rating click. The offer's geoId is sent as hotelId. pageType is always the fixed
     * string "hotels_offers" from this class. block may be null and is forwarded as given.
     */
    fun sendHotelOfferRatingClickEvent(
        offerItem: FeedHotelOfferItem,
        offerPosition: UiElementPositionAnalyticParam,
        block: String?
    ) {
        sendUserWayEvent(
            event = HotelOfferRatingClickUserWayEvent(
                hotelId = offerItem.offer.geoId.value.toString(),
                price = offerItem.offer.price,
                rating = offerItem.offer.userRating,
                offerPosition = offerPosition,
                block = block,
                page = "hotels_offers"
            )
        )
    }

    /**
     * Buy-next-ticket button on an Mtp offer. The segment order is taken from
     * offer.indexOfNotBuySegmentOffer together with the offer id and feed page.
     */
    fun sendMtpBuyNextTicketButtonClickEvent(offer: MtpOffer, feedType: FeedType) {
        sendUserWayEvent(
            MtpBuyNextTicketButtonClickUserWayEvent(
                FeedPageUserWayParam(feedType),
                MtpOfferIdUserWayParam(offer.id),
                SegmentOrderUserWayParam(offer.indexOfNotBuySegmentOffer)
            )
        )
    }

    /**
     * Closing the buy-next-ticket prompt with the cross. It sends the same event as the cancel
     * variant below, differing only in the CloseElement.CROSS parameter.
     */
    fun sendMtpBuyNextTicketButtonCloseCrossClickEvent(offer: MtpOffer, feedType: FeedType) {
        sendUserWayEvent(
            MtpBuyNextTicketButtonCloseClickUserWayEvent(
                FeedPageUserWayParam(feedType),
                MtpOfferIdUserWayParam(offer.id),
                SegmentOrderUserWayParam(offer.indexOfNotBuySegmentOffer),
                CloseElement.CROSS.asUserWayParam()
            )
        )
    }

    /**
     * Closing the same prompt with the cancel control. The parameters match the cross variant
     * except for CloseElement.CANCEL.
     */
    fun sendMtpBuyNextTicketButtonCloseCancelClickEvent(offer: MtpOffer, feedType: FeedType) {
        sendUserWayEvent(
            MtpBuyNextTicketButtonCloseClickUserWayEvent(
                FeedPageUserWayParam(feedType),
                MtpOfferIdUserWayParam(offer.id),
                SegmentOrderUserWayParam(offer.indexOfNotBuySegmentOffer),
                CloseElement.CANCEL.asUserWayParam()
            )
        )
    }

    /**
     * Info-card click on an Mtp offer. Here offerPosition is a plain Int wrapped in
     * OfferPositionUserWayParam, not a UiElementPositionAnalyticParam as in the transport and
     * hotel events. MtpProductUserWayParam takes no arguments, so the product value is the same
     * for every Mtp event.
     */
    fun sendMtpOffersInfoCardClickEvent(offer: MtpOffer, offerPosition: Int, feedType: FeedType) {
        sendUserWayEvent(
            MtpOffersInfoCardClickEventUserWayEvent(
                FeedPageUserWayParam(feedType),
                MtpOfferIdUserWayParam(offer.id),
                MtpProductUserWayParam(),
                OfferPositionUserWayParam(offerPosition)
            )
        )
    }

    /**
     * Buy button on an Mtp card. Its parameters are identical to the info-card click; only the
     * event class differs.
     */
    fun sendMtpOffersBuyButtonCardClickEvent(offer: MtpOffer, offerPosition: Int, feedType: FeedType) {
        sendUserWayEvent(
            MtpBuyButtonCardClickEventUserWayEvent(
                FeedPageUserWayParam(feedType),
                MtpOfferIdUserWayParam(offer.id),
                MtpProductUserWayParam(),
                OfferPositionUserWayParam(offerPosition)
            )
        )
    }

    /**
     * Shows the Mtp offer's rating. When the offer has no rating, both the rating value and the
     * reviews count are sent as null. They are passed positionally after the position.
     */
    fun senMtpOffersOfferRatingShowClickEvent(offer: MtpOffer, offerPosition: Int, feedType: FeedType) {
        sendUserWayEvent(
            MtpOfferRatingShowClickUserWayEvent(
                FeedPageUserWayParam(feedType),
                MtpOfferIdUserWayParam(offer.id),
                MtpProductUserWayParam(),
                OfferPositionUserWayParam(offerPosition),
                offer.rating?.value?.value,
                offer.rating?.reviewsCount
            )
        )
    }

    // Train number of the first segment, only for direct one-way train offers
    private fun getTrainNumber(offer: TrainOffer<*>?): String? =
        if (offer?.isDirect() == true) {
            // Every step is a safe cast or safe call, so a round-trip routes value ends the chain
            // with null instead of throwing. Only the first segment's train number is used, and it
            // passes through getNonEmptyOrNull before being returned.
            offer.routes.let { it as? Routes.OneWay }
                ?.route
                ?.thisTransportSegments?.first()?.trainNumber?.getNonEmptyOrNull()?.value
        } else {
            // Non-direct or null offers land here. For example, a train trip with a change reports
            // no train number even if its first segment has one.
            null
        }
}
