/*
 * Turns the loading, empty, error and loaded states of a transport offers feed into
 * FeedTransportOffersViewState values that hold list items. The transport product is fixed at
 * construction, and each kind of item comes from an injected builder: header, info, nearby dates,
 * filter shortcuts, offer items, MTP offers, and list assembly. Loaded data goes through
 * buildLoadedOffers, which takes either the empty-filtered path or the offer-list path. The empty
 * state and the no-routes error share one pattern: an MTP header plus mapped MTP items. Subclasses
 * get calculatePositionAfterOfferNumber to find insertion points among the built items.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedEmptyOffersLoaded
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedFilters
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.FeedUserInformingListItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.TransportFeedFilterShortcutItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.AbsTransportFeedHeaderItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info.TransportFeedInfoItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates.TransportFeedNearbyDatesItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.TransportFeedOfferItemsListBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.list.TransportFeedOffersNonEmptyListItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedOffersLoadingItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedTransportOffersViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Абстрактный билдер ViewState'a ловли пассажиров в случае, когда есть выбранный транспорт.
 */
abstract class AbsFeedTransportOffersViewStateBuilder<
    Empty : TransportFeedEmptyOffersLoaded<*, *, *, *, *, *, *>,
    Error : TransportFeedOffersLoadingError<*, *, *, *, *, *, *>,
    Data : TransportFeedLoadedOffers<Offer, Filters, Sorting, *, Shortcut, Recommendation, Option>,
    Offer : TransportOffer<*, *, *, *>,
    Filters : TransportFilters<Offer>,
    Shortcut : TransportFeedFilterShortcut<Filters>,
    Sorting : TransportOffersSorting<Offer>,
    Recommendation : TransportOfferRecommendation,
    Option : TransportOfferOption<Offer>
    > internal constructor(
    protected val transport: Product.Transport,
    protected val emptyListBuilder: EmptyTransportFeedListItemsBuilder,
    private val infoItemBuilder: TransportFeedInfoItemBuilder,
    private val userInformingItemsBuilder: FeedUserInformingListItemsBuilder,
    private val nearbyDatesItemBuilder: TransportFeedNearbyDatesItemBuilder,
    private val headerItemBuilder: AbsTransportFeedHeaderItemBuilder<Sorting>,
    private val nonEmptyListItemsBuilder: TransportFeedOffersNonEmptyListItemsBuilder<Data>,
    private val offerItemsListBuilder: TransportFeedOfferItemsListBuilder<Offer, Recommendation, Option>,
    private val filterShortcutItemsBuilder: TransportFeedFilterShortcutItemsBuilder<Filters, Shortcut>,
    private val noRoutesForDirectionBuilder: FeedTransportNoRoutesForDirectionBuilder,
    private val mtpOffersViewStateBuilder: MtpOffersViewStateBuilder,
) : FeedTransportOffersViewStateBuilder<Empty, Error, Data> {

    /**
     * The loading state is a single loading item that pairs this builder's transport with the
     * given message.
     */
    override fun buildLoading(message: TextUiModel): FeedTransportOffersViewState.Loading {
        return FeedTransportOffersViewState.Loading(
            listOf(
                FeedOffersLoadingItem.V1(transport, message),
            )
        )
    }

    override fun buildEmptyOffersLoaded(
        empty: Empty,
        searchParams: FeedSearchParams
    ): FeedTransportOffersViewState.Empty {
        // The header count and the MTP items come from the same mtpOffers list. A null list counts
        // as 0 and maps to no items. For example, three MTP offers give a header for 3 and three
        // mapped items.
        return FeedTransportOffersViewState.Empty(
            emptyItems = emptyListBuilder.build(
                userInforming = empty.userInforming,
                transport = transport,
                nearbyDates = empty.nearbyDates?.value,
                headerItem = headerItemBuilder.buildMtp(
                    offersCount = empty.mtpOffers?.size ?: 0
                ),
                mtpOfferItems = empty.mtpOffers.orEmpty().map { offer ->
                    mtpOffersViewStateBuilder.build(offer = offer)
                }
            )
        )
    }

    /**
     * This when is an expression with no else branch, so the compiler requires it to cover every
     * TransportOffersError value. A new error kind will not compile until it gets a branch here.
     */
    override fun buildOffersLoadingError(error: Error): FeedTransportOffersViewState = when (error.error) {
        TransportOffersError.NoInternetError -> {
            FeedTransportOffersViewState.Error.Network(infoItemBuilder.buildNoInternetErrorItem())
        }
        TransportOffersError.UnknownError -> {
            FeedTransportOffersViewState.Error.Unknown(infoItemBuilder.buildUnknownErrorItem())
        }
        // This is the only error with a full item list: user informing, nearby dates and MTP
        // offers. It is built the same way as the empty state, but through
        // noRoutesForDirectionBuilder.
        TransportOffersError.NoRoutesForDirectionError -> {
            FeedTransportOffersViewState.Error.NoRoutesForDirection(
                listItems = noRoutesForDirectionBuilder.build(
                    error.userInforming,
                    transport,
                    error.nearbyDates?.value,
                    headerItemBuilder.buildMtp(
                        offersCount = error.mtpOffers?.size ?: 0
                    ),
                    error.mtpOffers.orEmpty().map { offer ->
                        mtpOffersViewStateBuilder.build(offer = offer)
                    }
                )
            )
        }

        // A missing departure point yields a single info item, like the network and unknown
        // errors.
        TransportOffersError.NoDeparturePointError ->
            FeedTransportOffersViewState.Error.NoDeparturePoint(infoItemBuilder.buildNoDeparturePointItem())
    }

    /**
     * The choice rests on processedOffers, not unprocessedOffers. The unprocessed count reaches
     * the header only on the non-empty path.
     */
    override fun buildLoadedOffers(data: Data, searchParams: FeedSearchParams): FeedTransportOffersViewState {
        return when {
            data.processedOffers.isEmpty() -> {
                // check throws IllegalStateException when processed offers are empty and no filter
                // is applied. In this state, an empty result is accepted only when filters removed
                // every offer.
                check(data.filters.currentFilters.hasAppliedFilters) {
                    "Offers are empty without filtering in 'loaded offers' state"
                }
                buildEmptyFilteredOffers(
                    filtersData = data.filters,
                    nearbyDateData = data.nearbyDates?.value
                )
            }
            else -> {
                // The offer items are built before the list so that their count can feed the
                // header in buildNonEmptyData.
                buildNonEmptyData(
                    data,
                    searchParams,
                    offerItems = offerItemsListBuilder.build(
                        offers = data.processedOffers,
                        isRecommendationSortSelected = data.sorting.isRecommended,
                        recommendations = data.offerRecommendations,
                        offersOptions = data.offersOptions,
                    )
                )
            }
        }
    }

    /**
     * The applied filters and the shortcut items are kept in the empty-filtered state, so the UI
     * can still show and change the filters that emptied the list.
     */
    private fun buildEmptyFilteredOffers(
        filtersData: TransportFeedFilters<Offer, Filters, Shortcut>,
        nearbyDateData: TransportFeedNearbyDates?,
    ): FeedTransportOffersViewState.EmptyFiltered {
        val appliedFilters = filtersData.currentFilters

        val filterShortcutItems = filterShortcutItemsBuilder.build(filtersData)

        val items = buildList<ListItem> {
            if (nearbyDateData != null) {
                // The nearby-dates builder may return null, and then nothing is added. When
                // present, the nearby-dates item always comes before the empty-filtered items.
                nearbyDatesItemBuilder.buildForEmptyFilteredFeed(nearbyDateData, transport)?.also(::add)
            }
            addAll(emptyListBuilder.buildEmptyFilteredOffers(transport))
        }

        return FeedTransportOffersViewState.EmptyFiltered(items, appliedFilters, filterShortcutItems)
    }

    /**
     * Получить позицию после [offerNumber] офера
     */
    protected fun List<ListItem>.calculatePositionAfterOfferNumber(offerNumber: Int): Int {
        // count holds the offer items seen so far, and position is the index of the next item to
        // inspect.
        var count = 0
        var position = 0
        // The loop stops after the offerNumber-th FeedTransportOfferItem or at the end of the
        // list. For example, with [A, Offer, B, Offer, C] and offerNumber 2, it stops at position
        // 4, just after the second offer.
        while (position < this.size && count < offerNumber) {
            if (this[position] is FeedTransportOfferItem) count++
            position++
        }
        // With offerNumber 0 or less, the result is 0. When the list has fewer offers than
        // offerNumber, the result is the list size, so the position can always be used to insert
        // without going out of bounds.
        return position
    }

    /**
     * The header receives the number of voyagers for this transport's feed type, then the
     * processed offer count, the unprocessed offer count and the sorting. For example, 5 offers
     * left out of 12 gives 5 and 12. A null userInforming becomes an empty list, and a null
     * bduiAreaInfo or nearbyDates becomes a null item.
     */
    private fun buildNonEmptyData(
        feedData: Data,
        searchParams: FeedSearchParams,
        offerItems: List<FeedTransportOfferItem>,
    ) = FeedTransportOffersViewState.Data(
        listItems = nonEmptyListItemsBuilder.build(
            userInformingItems = feedData.userInforming?.let { userInforming ->
                userInformingItemsBuilder.build(userInforming, transport)
            }.orEmpty(),
            headerItem = headerItemBuilder.build(
                searchParams.voyagers.getVoyagersList(transport.toFeedType()).size,
                offerItems.size,
                feedData.unprocessedOffers.size,
                feedData.sorting,
            ),
            offerItems = offerItems,
            bduiListItem = feedData.bduiAreaInfo,
            searchParams = searchParams,
            nearbyDatesListItem = feedData.nearbyDates?.let { nearbyDates ->
                nearbyDatesItemBuilder.buildForNonEmptyFeed(nearbyDates.value, transport)
            },
            feedData = feedData
        ),
        filterShortcutItems = filterShortcutItemsBuilder.build(feedData.filters),
        filters = feedData.filters.currentFilters,
    )
}
