/*
 * Declares the main offer source for a transport feed, generic over offer, summary, sorting,
 * filters, shortcuts, recommendations and options, with sorting, filters and options all bound to
 * the same Offer type. Cached offers are exposed twice, as a one-shot suspend read and as a Flow,
 * both yielding either a non-empty list or a TransportOffersCacheError. A separate Flow carries
 * cached offers already enriched, and getOffers builds an enriched result from search params,
 * filters, optional sorting and the options map, both of those with TransportOffersError as the
 * failure type.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.SearchTransportOffersParams
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersCacheError
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.utils.Either

public interface TransportOffersRepo<
    Offer : TransportOffer<*, *, *, *>,
    Summary : TransportOffersSummary<*>,
    Sorting : TransportOffersSorting<Offer>,
    Filters : TransportFilters<Offer>,
    FilterShortcut : TransportFeedFilterShortcut<Filters>,
    Recommendation : TransportOfferRecommendation,
    Option : TransportOfferOption<Offer>,
    > {
    /**
     * One-shot read of the same Either type that latestCachedOffersFlow emits, so cache failures
     * come back as a value, not an exception.
     */
    public suspend fun getLatestCachedOffers(): Either<NonEmptyList<Offer>, TransportOffersCacheError>

    public val latestCachedOffersFlow: Flow<Either<NonEmptyList<Offer>, TransportOffersCacheError>>

    /**
     * Its error side is TransportOffersError, not the cache error type, so subscribers handle a
     * different failure type than the raw cached flows give.
     */
    public val latestCachedEnrichedOffersFlow: Flow<Either<EnrichedTransportOffers<
        Offer,
        Summary,
        Sorting,
        Filters,
        FilterShortcut,
        Recommendation,
        Option,
        >, TransportOffersError>>

    /**
     * A null sorting means the default one; offersOptions has the same String-keyed shape as
     * TransportOffersOptionsRepo.offersOptions. A null result means no offers were found.
     */
    public suspend fun getOffers(
        searchParams: SearchTransportOffersParams,
        filters: Filters,
        sorting: Sorting?,
        offersOptions: Map<String, TransportOfferOptions<Offer, Option>>
    ): Either<EnrichedTransportOffers<
        Offer,
        Summary,
        Sorting,
        Filters,
        FilterShortcut,
        Recommendation,
        Option,
        >?, TransportOffersError>
}
