/*
 * Builds a live transport feed for one product from search parameters. The parameters are mapped
 * to offer search params, and offers are reloaded whenever sorting, filters or offer options
 * change. Each result is combined with user-informing, nearby-date and BDUI area data, then
 * debounced. When the feed is empty or reports no routes for the direction, and the trip
 * qualifies, MTP offers are fetched and attached. The mutating calls (shortcuts, clearing,
 * sorting) only hand work to filterInteractor or sortingRepo; none of them emits a feed itself.
 */
package ru.torbetra.feed.solution.domain.offers.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.FeedUserInforming
import ru.torbetra.feed.core.features.transport.offers.domain.models.SearchTransportOffersParams
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFeedUserInformingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig
import ru.torbetra.feed.solution.domain.offers.interactor.filter.TransportFeedFilterInteractor
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.TransportFeedNearbyDatesInteractor
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper
import ru.torbetra.feed.solution.domain.offers.models.TransportFeed
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedEmptyOffersLoaded
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedFilters
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.LoadedTransportFeedNearbyDates
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaInfo
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiInteractor
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.isContainsOnlyAdults
import ru.torbetra.feed.solution.foundation.extensions.foldSuspending
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.utils.Either

/**
 * Generic base shared by the transport products; the seven type parameters must match across every
 * injected repo and interactor so offers, filters and sorting flow through without casts.
 */
abstract class AbsTransportFeedInteractorImpl<
    Offer : TransportOffer<*, *, *, *>,
    Filters : TransportFilters<Offer>,
    Sorting : TransportOffersSorting<Offer>,
    Summary : TransportOffersSummary<*>,
    FilterShortcut : TransportFeedFilterShortcut<Filters>,
    Recommendation : TransportOfferRecommendation,
    Option : TransportOfferOption<Offer>
    >(
    internal val transport: Product.Transport,
    private val filterRepo: TransportFilterRepo<Filters>,
    private val abCampaignsManager: SolutionAbCampaignsManager,
    private val sortingRepo: TransportOffersSortingRepo<Sorting>,
    private val userInformingRepo: TransportFeedUserInformingRepo,
    private val nearbyDatesInteractor: TransportFeedNearbyDatesInteractor<Filters>,
    private val filterInteractor: TransportFeedFilterInteractor<Offer, Filters, FilterShortcut>,
    private val offersRepo: TransportOffersRepo<
        Offer,
        Summary,
        Sorting,
        Filters,
        FilterShortcut,
        Recommendation,
        Option
        >,
    private val offersOptionsRepo: TransportOffersOptionsRepo<Offer, Option>,
    private val offersParamsMapper: TransportOffersParamsMapper,
    private val bduiInteractor: FeedBduiInteractor,
    internal val mtpOffersRepo: MtpOffersRepo,
    internal val features: FeedSolutionFeatureConfig,
) : TransportFeedInteractor<
        TransportFeed<Offer, Filters, Sorting, Summary, FilterShortcut, Recommendation, Option>,
        FilterShortcut,
        Sorting
        > {

    // `combine` emits nothing until all four sources have emitted at least once; after that, any
    // source's new value rebuilds the feed from the latest of the others. The 70 ms debounce keeps
    // only the last value of a burst, so a sorting change followed quickly by an informing update
    // reaches collectors once.
    override fun getFeedFlow(
        feedSearchParams: FeedSearchParams
    ): Flow<TransportFeed<Offer, Filters, Sorting, Summary, FilterShortcut, Recommendation, Option>> {
        // The mapper returns success as Left and failure as Right, so Left (search params) leads
        // to loading and Right (an error) leads to a one-shot error feed.
        val offersFlow = when (val either = offersParamsMapper.map(feedSearchParams, transport)) {
            is Either.Left -> getOffersFlow(either.value)
            is Either.Right -> getErrorFlow(either.value)
        }
        return combine(
            offersFlow.getMtpOrFeedFlow(feedSearchParams),
            userInformingRepo.flow,
            nearbyDatesInteractor.buildFlow(feedSearchParams),
            bduiInteractor.getAreaInfo(feedSearchParams.sourceType)
        ) { feed, informing, nearbyDates, bduiAreaInfo ->
            feed.updateFeed(
                userInforming = informing,
                nearbyDates = nearbyDates,
                bduiAreaInfo = bduiAreaInfo
            )
        }
            .debounce(70L)
    }

    // Delegates without touching feed state here; none of these calls emits a feed directly.
    override suspend fun toggleFilterShortcut(shortcut: FilterShortcut) {
        filterInteractor.toggleFilterShortcut(shortcut)
    }

    override suspend fun applyFilterShortcut(shortcut: FilterShortcut) {
        filterInteractor.applyFilterShortcut(shortcut)
    }

    override suspend fun clearFilters() {
        filterInteractor.clearFilters()
    }

    override suspend fun updateSorting(sorting: Sorting) {
        // Sorting is written with the flag set to true on every call from this interactor.
        sortingRepo.updateSorting(sorting, true)
    }

    // `mapLatest` cancels an in-flight `getOffers` call when sorting, filters or options change,
    // so a slow response for stale inputs is never emitted. The Triple only bundles the three
    // latest values for destructuring.
    private fun getOffersFlow(
        transportOffersParams: SearchTransportOffersParams
    ): Flow<TransportFeed<Offer, Filters, Sorting, Summary, FilterShortcut, Recommendation, Option>> {
        return combine(
            sortingRepo.getSortingFlow(),
            filterRepo.getFiltersFlow(),
            offersOptionsRepo.offersOptionsFlow
        ) { sorting, filter, offersOptions ->
            Triple(sorting, filter, offersOptions)
        }.mapLatest { data ->
            val (sorting, filters, offersOptions) = data
            // On success the enriched offers go to buildLoadedEnrichedFeedOrEmpty, where null
            // means an empty feed; on failure the error becomes a loading-error feed.
            offersRepo.getOffers(transportOffersParams, filters, sorting, offersOptions).foldSuspending(
                { buildLoadedEnrichedFeedOrEmpty(it) },
                { TransportFeedOffersLoadingError.from(it) }
            )
        }
    }

    // Emits one error feed only, but getFeedFlow's `combine` still re-runs updateFeed on it
    // whenever informing, nearby dates or BDUI info change.
    private fun getErrorFlow(
        error: TransportOffersError
    ): Flow<TransportFeed<Offer, Filters, Sorting, Summary, FilterShortcut, Recommendation, Option>> {
        return flowOf(TransportFeedOffersLoadingError.from(error))
    }

    // Attaches the side data to the feed by kind. An empty feed gets informing and nearby dates
    // but no BDUI area info, and a loaded feed gets all three. Among errors, only
    // NoRoutesForDirection is enriched; the other error kinds come back unchanged. Nearby dates
    // are wrapped in LoadedTransportFeedNearbyDates only when present.
    private fun TransportFeed<Offer, Filters, Sorting, Summary, FilterShortcut, Recommendation, Option>.updateFeed(
        userInforming: FeedUserInforming?,
        nearbyDates: TransportFeedNearbyDates?,
        bduiAreaInfo: FeedBduiAreaInfo?
    ): TransportFeed<Offer, Filters, Sorting, Summary, FilterShortcut, Recommendation, Option> {
        return when (val feed = this) {
            is TransportFeedEmptyOffersLoaded -> {
                feed.update(
                    userInforming = userInforming,
                    nearbyDates = nearbyDates?.let { LoadedTransportFeedNearbyDates(it) }
                )
            }

            is TransportFeedLoadedOffers -> {
                feed.update(
                    userInforming = userInforming,
                    nearbyDates = nearbyDates?.let { LoadedTransportFeedNearbyDates(it) },
                    bduiAreaInfo = bduiAreaInfo
                )
            }

            is TransportFeedOffersLoadingError -> {
                when (feed.error) {
                    TransportOffersError.NoRoutesForDirectionError -> {
                        // When nearbyDates is null, the `let` chain yields null and the elvis
                        // branch still applies userInforming, this time with nearbyDates = null.
                        nearbyDates?.let { LoadedTransportFeedNearbyDates(it) }
                            ?.let { feed.update(userInforming = userInforming, nearbyDates = it) }
                            ?: feed.update(userInforming = userInforming, nearbyDates = null)
                    }

                    // These errors pass through untouched, so no informing or nearby dates are
                    // shown with them.
                    TransportOffersError.NoDeparturePointError,
                    TransportOffersError.NoInternetError,
                    TransportOffersError.UnknownError -> feed
                }
            }
        }
    }

    // A null result becomes an empty feed with all three arguments null. Otherwise the enriched
    // fields are regrouped for TransportFeedLoadedOffers.from, whose arguments are positional, so
    // their order must match its parameter list.
    private fun buildLoadedEnrichedFeedOrEmpty(
        enrichedOffers: EnrichedTransportOffers<
            Offer,
            Summary,
            Sorting,
            Filters,
            FilterShortcut,
            Recommendation,
            Option
            >?
    ): TransportFeed<Offer, Filters, Sorting, Summary, FilterShortcut, Recommendation, Option> {
        return if (enrichedOffers == null) {
            TransportFeedEmptyOffersLoaded.from(null, null, null)
        } else {
            val feedOffersSorting = enrichedOffers.sorting
            // Filters and the available and active shortcuts are grouped into one
            // TransportFeedFilters value.
            val feedFilters = TransportFeedFilters(
                currentFilters = enrichedOffers.filters,
                availableFilterShortcuts = enrichedOffers.filterShortcuts.availableFilterShortcuts,
                activeFilterShortcuts = enrichedOffers.filterShortcuts.activeFilterShortcuts
            )
            val feedOffersSummary = enrichedOffers.summary
            val offers = enrichedOffers.processedOffers
            val unprocessedOffers = enrichedOffers.unprocessedOffers
            val valid = enrichedOffers.recommendations
            // Keeps each recommendation key and replaces the value with its inner
            // `recommendation`.
            val recommendations = valid.mapValues { it.value.recommendation }
            val offersOptions = enrichedOffers.offersOptions

            TransportFeedLoadedOffers.from(
                offers,
                unprocessedOffers,
                feedOffersSorting,
                feedOffersSummary,
                null,
                null,
                feedFilters,
                recommendations,
                offersOptions,
                emptyList(),
                null
            )
        }
    }

    // `flatMapLatest` starts an inner flow for each upstream feed and cancels the previous one
    // when a newer feed arrives. Each one either re-emits the
    // feed as is or combines it with MTP offers.
    private fun Flow<TransportFeed<Offer, Filters, Sorting, Summary, FilterShortcut, Recommendation, Option>>.getMtpOrFeedFlow(
        feedSearchParams: FeedSearchParams
    ): Flow<TransportFeed<Offer, Filters, Sorting, Summary, FilterShortcut, Recommendation, Option>> {
        return flatMapLatest { feed ->
            val noRoutesForDirection = feed is TransportFeedOffersLoadingError &&
                feed.error == TransportOffersError.NoRoutesForDirectionError
            val isFeedEmpty = feed is TransportFeedEmptyOffersLoaded
            // Adult-only status is checked on the AVIA passenger count, whatever `transport` this
            // interactor serves.
            val isAdultOnly = isContainsOnlyAdults(feedSearchParams.getPassengersCount(FeedType.AVIA))

            // MTP is requested only when every condition holds: the feature is on, there is no
            // return date, passengers are adults only, the feed is empty or a no-routes error, and
            // all voyagers are valid. Example: a one-way search for two adults that returns no
            // offers fetches MTP; adding a return date passes the feed through as is.
            when {
                !features.isMtpEnabled
                    || feedSearchParams.returnDate != null
                    || !isAdultOnly
                    || (!isFeedEmpty && !noRoutesForDirection)
                    || !feedSearchParams.voyagers.isAllVoyagersValid() -> flowOf(feed)
                else -> combine(flowOf(feed), mtpOffersRepo.getOffersFlow(feedSearchParams, transport)) { currentFeed, either ->
                    when (either) {
                        is Either.Left -> currentFeed.updateWhenMtpAvailable(either.value)
                        is Either.Right -> {
                            // On a connectivity failure the current feed is replaced by a
                            // NoInternet loading error; any other MTP error leaves the current
                            // feed as it was.
                            when (val error = either.value) {
                                TransportOffersError.NoInternetError -> TransportFeedOffersLoadingError.from(error)

                                TransportOffersError.NoDeparturePointError,
                                TransportOffersError.NoRoutesForDirectionError,
                                TransportOffersError.UnknownError -> currentFeed
                            }
                        }
                    }
                }
            }
        }
    }

    // MTP offers are attached only to empty or error feeds; a loaded feed is returned unchanged.
    private fun TransportFeed<Offer, Filters, Sorting, Summary, FilterShortcut, Recommendation, Option>.updateWhenMtpAvailable(
        mtpOffers: List<MtpOffer>,
    ): TransportFeed<Offer, Filters, Sorting, Summary, FilterShortcut, Recommendation, Option> =
        when (val feed = this) {
            is TransportFeedEmptyOffersLoaded -> feed.updateMtpOffers(mtpOffers)
            is TransportFeedOffersLoadingError -> feed.updateMtpOffers(mtpOffers)
            is TransportFeedLoadedOffers -> feed
        }
}
