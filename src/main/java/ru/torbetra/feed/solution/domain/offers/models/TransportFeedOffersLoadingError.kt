/*
 * Models a transport feed state in which offer loading failed, keeping the error together with
 * optional extras that can be added later. Callers get an instance only through the companion's
 * from, which sets every extra to null. They then fill the extras in through update and
 * updateMtpOffers. Each of those returns a new instance made by data-class copy, so existing
 * instances never change and the error always carries over.
 */
package ru.torbetra.feed.solution.domain.offers.models

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.FeedUserInforming
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.LoadedTransportFeedNearbyDates

/**
 * The seven type parameters are only passed on to TransportFeed; no member declared here depends
 * on them.
 */
interface TransportFeedOffersLoadingError<
    OFFER : TransportOffer<*, *, *, *>,
    FILTERS : TransportFilters<OFFER>,
    SORTING : TransportOffersSorting<OFFER>,
    SUMMARY : TransportOffersSummary<*>,
    SHORTCUT : TransportFeedFilterShortcut<FILTERS>,
    RECOMMENDATION: TransportOfferRecommendation,
    OPTION: TransportOfferOption<OFFER>,
    > : TransportFeed<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, OPTION> {

    /**
     * Fixed at creation, since neither update method accepts a new error.
     */
    val error: TransportOffersError
    /**
     * Null after from until update supplies a value; passing null to update clears it again.
     */
    val userInforming: FeedUserInforming?
    val nearbyDates: LoadedTransportFeedNearbyDates?
    val mtpOffers: List<MtpOffer>?

    fun update(
        userInforming: FeedUserInforming?,
        nearbyDates: LoadedTransportFeedNearbyDates?,
    ): TransportFeedOffersLoadingError<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, OPTION>
    /**
     * Replaces only the mtpOffers list, and a null argument clears it; userInforming and
     * nearbyDates keep their current values.
     */
    fun updateMtpOffers(
        mtpOffers: List<MtpOffer>?
    ): TransportFeedOffersLoadingError<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, OPTION>

    companion object {

        // The error argument does not fix the generic types, so the caller's expected type or
        // explicit type arguments must supply them.
        fun <
            OFFER : TransportOffer<*, *, *, *>,
            FILTERS : TransportFilters<OFFER>,
            SORTING : TransportOffersSorting<OFFER>,
            SUMMARY : TransportOffersSummary<*>,
            SHORTCUT : TransportFeedFilterShortcut<FILTERS>,
            RECOMMENDATION: TransportOfferRecommendation,
            OPTION: TransportOfferOption<OFFER>,
            > from(
            error: TransportOffersError
        ): TransportFeedOffersLoadingError<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, OPTION> =
            Impl(error = error, userInforming = null, nearbyDates = null, mtpOffers = null)

        // Being private makes from the only way to build an instance; as a data class it gives
        // equality over all four fields and the copy used by both update methods.
        private data class Impl<
            OFFER : TransportOffer<*, *, *, *>,
            FILTERS : TransportFilters<OFFER>,
            SORTING : TransportOffersSorting<OFFER>,
            SUMMARY : TransportOffersSummary<*>,
            SHORTCUT : TransportFeedFilterShortcut<FILTERS>,
            RECOMMENDATION: TransportOfferRecommendation,
            OPTION: TransportOfferOption<OFFER>,
            >(
            override val error: TransportOffersError,
            override val userInforming: FeedUserInforming?,
            override val nearbyDates: LoadedTransportFeedNearbyDates?,
            override val mtpOffers: List<MtpOffer>?,
        ) : TransportFeedOffersLoadingError<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, OPTION> {

            // Overwrites userInforming and nearbyDates together, so changing one means passing the
            // current value of the other, or it becomes null; error and mtpOffers are kept.
            override fun update(
                userInforming: FeedUserInforming?,
                nearbyDates: LoadedTransportFeedNearbyDates?,
            ): TransportFeedOffersLoadingError<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, OPTION> =
                copy(userInforming = userInforming, nearbyDates = nearbyDates)

            override fun updateMtpOffers(
                mtpOffers: List<MtpOffer>?
            ): TransportFeedOffersLoadingError<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, OPTION> =
                copy(mtpOffers = mtpOffers)
        }

    }

}
