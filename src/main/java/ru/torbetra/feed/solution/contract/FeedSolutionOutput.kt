/*
 * Defines the closed set of events the feed sends outward, each carrying the data needed to act on
 * it. Events tied to a particular search also implement the nested FeedOutput, so a consumer can
 * read searchParams and searchId through one supertype without matching every case. Because the
 * interface is sealed, a when over it is exhaustive, and adding a case forces every such when to
 * handle it. Most cases are marked ExperimentalFeedApi; ChooseAnotherDate, ChangeDeparturePoint
 * and FeedChanged are not.
 */
package ru.torbetra.feed.solution.contract

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Location
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOfferWithSellableVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.foundation.models.SearchId

public sealed interface FeedSolutionOutput {

    /**
     * Only the constructor carries ExperimentalFeedApi, so creating an instance needs the marker
     * while reading its fields does not; payload defaults to null when no extra key-value data is
     * given.
     */
    public class OfferSelected @ExperimentalFeedApi constructor(
        public override val searchParams: FeedSearchParams,
        public override val searchId: SearchId,
        public val warnings: Set<Warning>,
        public val offerWithVariant: TransportOfferWithSellableVariant<*, *>,
        public val payload: Map<String, String>? = null,
    ) : FeedSolutionOutput, FeedOutput

    /**
     * Unlike OfferSelected it does not implement FeedOutput, so it carries a searchId but no
     * searchParams.
     */
    @ExperimentalFeedApi
    public class AviaOfferBookingSelected(
        public val offer: AviaOffer,
        public val variant: AviaOfferVariant,
        public val warnings: Set<Warning>,
        public val searchId: SearchId,
    ) : FeedSolutionOutput

    /**
     * As data classes, CreateStory and OpenRouteOnMap compare and hash by their properties, while
     * the plain classes here compare by identity.
     */
    @ExperimentalFeedApi
    public data class CreateStory(
        val hotelGeoId: HotelGeoId,
        val sourcePage: String,
    ) : FeedSolutionOutput

    @ExperimentalFeedApi
    public data object ShowHotelFeedIxreNia : FeedSolutionOutput

    @ExperimentalFeedApi
    public data class OpenRouteOnMap(
        public override val searchParams: FeedSearchParams,
        public override val searchId: SearchId,
        public val fromLocation: Location,
        public val toLocation: Location,
    ) : FeedSolutionOutput, FeedOutput

    @ExperimentalFeedApi
    public data object OpenFavourites : FeedSolutionOutput

    /**
     * mtpOffer is nullable, so a handler must cope with a selected segment offer arriving without
     * one.
     */
    @ExperimentalFeedApi
    public class MtpSegmentOfferSelected(
        override val searchParams: FeedSearchParams,
        override val searchId: SearchId,
        public val warnings: Set<Warning>,
        public val offerWithVariant: TransportOfferWithSellableVariant<*, *>,
        public val mtpOffer: MtpOffer?
    ) : FeedSolutionOutput, FeedOutput

    @ExperimentalFeedApi
    public class OpenTrainRoute(
        public override val searchParams: FeedSearchParams,
        public override val searchId: SearchId,
        val offer: TrainOffer<*>,
    ) : FeedSolutionOutput, FeedOutput

    @ExperimentalFeedApi
    public class PromosShown(val feedType: FeedType) : FeedSolutionOutput

    @ExperimentalFeedApi
    public class OpenPromos(val feedType: FeedType) : FeedSolutionOutput

    @ExperimentalFeedApi
    public class OpenUrl(val url: String) : FeedSolutionOutput

    @ExperimentalFeedApi
    public class OpenDeeplink(val deeplink: String) : FeedSolutionOutput

    public class ChooseAnotherDate(
        public override val searchParams: FeedSearchParams,
        public override val searchId: SearchId,
        public val feedType: FeedType,
        public val payload: FeedSearchParams.Payload.DateChoosing
    ) : FeedSolutionOutput, FeedOutput

    /**
     * Takes searchId before searchParams, unlike its siblings, so positional construction must
     * follow this order.
     */
    public class ChangeDeparturePoint(
        public override val searchId: SearchId,
        public override val searchParams: FeedSearchParams,
        public val feedType: FeedType
    ) : FeedSolutionOutput, FeedOutput

    public class FeedChanged(
        public override val searchParams: FeedSearchParams,
        public override val searchId: SearchId,
        public val feedType: FeedType
    ) : FeedSolutionOutput, FeedOutput

    /**
     * Sealed, so only types in this package and module can implement it; it lets search-bound
     * events be handled through one supertype.
     */
    sealed interface FeedOutput {
        val searchParams: FeedSearchParams
        val searchId: SearchId
    }
}
