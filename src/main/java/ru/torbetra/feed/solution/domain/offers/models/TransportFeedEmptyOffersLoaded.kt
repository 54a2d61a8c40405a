/*
 * Models a feed state that holds three optional values (user informing, nearby dates and a list of
 * MtpOffer) as an immutable value. Instances come only from the companion's from, which builds the
 * private data class Impl. Both update methods return modified copies and never mutate the
 * receiver. No member uses the seven type parameters; they only flow through to the TransportFeed
 * supertype.
 */
package ru.torbetra.feed.solution.domain.offers.models

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.FeedUserInforming
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.LoadedTransportFeedNearbyDates

interface TransportFeedEmptyOffersLoaded<
    OFFER : TransportOffer<*, *, *, *>,
    FILTERS : TransportFilters<OFFER>,
    SORTING : TransportOffersSorting<OFFER>,
    SUMMARY : TransportOffersSummary<*>,
    SHORTCUT : TransportFeedFilterShortcut<FILTERS>,
    RECOMMENDATION : TransportOfferRecommendation,
    Option : TransportOfferOption<OFFER>
    > : TransportFeed<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, Option> {

    /**
     * All three properties may be null; Impl stores whatever it was given, and nothing here checks
     * or defaults them.
     */
    val userInforming: FeedUserInforming?

    val nearbyDates: LoadedTransportFeedNearbyDates?

    val mtpOffers: List<MtpOffer>?

    fun update(
        userInforming: FeedUserInforming?,
        nearbyDates: LoadedTransportFeedNearbyDates?
    ): TransportFeedEmptyOffersLoaded<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, Option>

    /**
     * update replaces userInforming and nearbyDates together and keeps mtpOffers, while this
     * method changes only mtpOffers, so changing all three takes two calls or a fresh from.
     */
    fun updateMtpOffers(
        mtpOffers: List<MtpOffer>?
    ): TransportFeedEmptyOffersLoaded<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, Option>

    companion object {
        // This is the only way to build an instance, since Impl is private. No parameter mentions
        // the type arguments, so they must be given explicitly or inferred from the expected
        // result type.
        fun <
            OFFER : TransportOffer<*, *, *, *>,
            FILTERS : TransportFilters<OFFER>,
            SORTING : TransportOffersSorting<OFFER>,
            SUMMARY : TransportOffersSummary<*>,
            SHORTCUT : TransportFeedFilterShortcut<FILTERS>,
            RECOMMENDATION : TransportOfferRecommendation,
            Option : TransportOfferOption<OFFER>
            > from(
            userInforming: FeedUserInforming?,
            nearbyDates: LoadedTransportFeedNearbyDates?,
            mtpOffers: List<MtpOffer>?
        ): TransportFeedEmptyOffersLoaded<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, Option> {
            return Impl<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, Option>(
                userInforming,
                nearbyDates,
                mtpOffers
            )
        }

        // As a data class, Impl derives equals, hashCode and copy from its three constructor
        // properties. Two instances with equal fields therefore compare equal whatever their type
        // arguments, which are erased at runtime.
        private data class Impl<
            OFFER : TransportOffer<*, *, *, *>,
            FILTERS : TransportFilters<OFFER>,
            SORTING : TransportOffersSorting<OFFER>,
            SUMMARY : TransportOffersSummary<*>,
            SHORTCUT : TransportFeedFilterShortcut<FILTERS>,
            RECOMMENDATION : TransportOfferRecommendation,
            Option : TransportOfferOption<OFFER>
            >(
            override val userInforming: FeedUserInforming?,
            override val nearbyDates: LoadedTransportFeedNearbyDates?,
            override val mtpOffers: List<MtpOffer>?,
        ) : TransportFeedEmptyOffersLoaded<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, Option> {

            override fun update(
                userInforming: FeedUserInforming?,
                nearbyDates: LoadedTransportFeedNearbyDates?
            ): TransportFeedEmptyOffersLoaded<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, Option> {
                // Both arguments overwrite the stored values even when null, so passing null
                // clears a value, and copy carries mtpOffers over unchanged.
                return copy(
                    userInforming = userInforming,
                    nearbyDates = nearbyDates
                )
            }

            override fun updateMtpOffers(
                mtpOffers: List<MtpOffer>?
            ): TransportFeedEmptyOffersLoaded<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, Option> {
                // The copy keeps userInforming and nearbyDates, and passing null clears mtpOffers.
                return copy(mtpOffers = mtpOffers)
            }
        }
    }
}
