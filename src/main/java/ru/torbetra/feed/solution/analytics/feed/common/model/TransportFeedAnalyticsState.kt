/*
 * Builds an analytics snapshot of a transport feed screen from its view state, so analytics code
 * reads counts, prices, filters and errors without touching presentation types directly. The
 * companion factory picks one of three state classes from the kind of offers state: loading,
 * loaded with data or an empty result, or loaded with an error. The interface supplies empty or
 * zero defaults, and each state class overrides only what its view state can provide. The
 * loaded-with-data state recomputes most values on each read by walking the wrapped offer
 * sequences; only the sellable offers sequence is resolved once per instance.
 */
package ru.torbetra.feed.solution.analytics.feed.common.model

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.FeedUserInforming
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AnyTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestSellableOfferPrice
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariantSaleStatus
import ru.torbetra.feed.solution.analytics.feed.common.events.params.error.TransportFeedErrorAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.common.model.params.AbsTransportFeedAnalyticsStateParams
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.presentation.feed.model.item.filter.FeedFilterShortcutItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedTransportOffersViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.utils.Either
import kotlin.sequences.Sequence

/**
 * Defaults are empty, zero, false or null, so a state that does not override a property reports
 * "nothing" rather than failing.
 */
sealed interface TransportFeedAnalyticsState : ProductFeedAnalyticsState {

    override val product: Product.Transport

    /**
     * Holds only the filters whose class matches the product's transport, as selected in
     * fromViewState.
     */
    val preselectedFilters: List<PricesCalendarFilter>

    val offers: Sequence<TransportOffer<*, *, *, *>>
        get() = emptySequence()

    val offerItems: Sequence<FeedTransportOfferItem>
        get() = emptySequence()

    val filterShortcuts: Set<TransportFeedFilterShortcut<*>>
        get() = emptySet()

    val offerVariantsCount: Int
        get() = 0

    val hasTransfers: Boolean
        get() = false

    val error: TransportFeedErrorAnalyticParam?
        get() = null

    /**
     * Both properties are nullable: mtpOffers mirrors the view state as given, and filters is null
     * whenever the underlying state carries none.
     */
    sealed interface Loaded : TransportFeedAnalyticsState, FeedLoadedAnalyticsState {
        val mtpOffers: List<MtpOffer>?
        val filters: TransportFilters<*>?
    }

    /**
     * Built when the offers state is Loading or absent; in the absent case listItems is an empty
     * list.
     */
    class Loading(
        product: Product.Transport,
        searchParams: FeedSearchParams,
        override val preselectedFilters: List<PricesCalendarFilter>,
        override val listItems: List<ListItem>,
    ) : AbsTransportFeedAnalyticsStateParams(product, searchParams), TransportFeedAnalyticsState,
        FeedLoadingAnalyticsState

    /**
     * loadedOrEmpty encodes three cases in nested Either: Left is Data, Right(Left) is Empty,
     * Right(Right) is EmptyFiltered. Every getter below unwraps it the same way, so a new case
     * would need a branch in each.
     */
    class LoadedSuccessfullyOrEmpty(
        product: Product.Transport,
        searchParams: FeedSearchParams,
        override val listItems: List<ListItem>,
        override val preselectedFilters: List<PricesCalendarFilter>,
        val nearbyDates: TransportFeedNearbyDates?,
        val userInforming: FeedUserInforming?,
        private val loadedOrEmpty: Either<FeedTransportOffersViewState.Data, Either<FeedTransportOffersViewState.Empty, FeedTransportOffersViewState.EmptyFiltered>>,
        override val mtpOffers: List<MtpOffer>?,
    ) : AbsTransportFeedAnalyticsStateParams(product, searchParams), Loaded,
        FeedLoadedSuccessfullyOrEmptyAnalyticsState {

        /**
         * Resolved once per instance by lazy and shared by sellableOffersCount, hasTransfers,
         * cheapestSellableOfferPrice and offerVariantsCount, each of which iterates the same
         * sequence again on every read.
         */
        private val sellableOffers: Sequence<SellableTransportOffer<*, *, *, *>> by lazy {
            when(loadedOrEmpty) {
                is Either.Left -> loadedOrEmpty.value.sellableOffers
                is Either.Right -> when (val loadedOrEmptySellable = loadedOrEmpty.value) {
                    is Either.Left -> loadedOrEmptySellable.value.sellableOffers
                    is Either.Right -> loadedOrEmptySellable.value.sellableOffers
                }
            }
        }

        /**
         * Only the plain Empty case counts as empty; an EmptyFiltered result reports false, just
         * like Data.
         */
        override val isEmpty: Boolean
            get() = when(loadedOrEmpty) {
                is Either.Left -> false
                is Either.Right -> when (loadedOrEmpty.value) {
                    is Either.Left -> true
                    is Either.Right -> false
                }
            }

        /**
         * The Empty case yields null here, while Data and EmptyFiltered both carry their own
         * filters.
         */
        override val filters: TransportFilters<*>?
            get() = when(loadedOrEmpty) {
                is Either.Left -> loadedOrEmpty.value.filters
                is Either.Right -> when (val loadedOrEmptySellable = loadedOrEmpty.value) {
                    is Either.Left -> null
                    is Either.Right -> loadedOrEmptySellable.value.filters
                }
            }

        /**
         * A getter, not a cached value: each read unwraps loadedOrEmpty again, and the counts
         * below each iterate the resulting sequence from the start.
         */
        override val offers: Sequence<TransportOffer<*, *, *, *>>
            get() = when(loadedOrEmpty) {
                is Either.Left -> loadedOrEmpty.value.offers
                is Either.Right -> when (val loadedOrEmptySellable = loadedOrEmpty.value) {
                    is Either.Left -> loadedOrEmptySellable.value.offers
                    is Either.Right -> loadedOrEmptySellable.value.offers
                }
            }

        override val offerItems: Sequence<FeedTransportOfferItem>
            get() = when(loadedOrEmpty) {
                is Either.Left -> loadedOrEmpty.value.offerItems
                is Either.Right -> when (val loadedOrEmptySellable = loadedOrEmpty.value) {
                    is Either.Left -> loadedOrEmptySellable.value.offerItems
                    is Either.Right -> loadedOrEmptySellable.value.offerItems
                }
            }

        override val sellableOffersCount: Int
            get() = sellableOffers.count()

        /**
         * Only AnyTrainOffer instances can match, so bus or avia feeds always report zero here and
         * in notificationOffersCount.
         */
        override val preorderOffersCount: Int
            get() = offers.count { it is AnyTrainOffer && it.isPreorderAvailable() }

        override val notificationOffersCount: Int
            get() = offers.count { it is AnyTrainOffer && it.isNotificationAvailable() }

        override val isPreorderAvailable: Boolean
            get() = offers.any { it is AnyTrainOffer && it.isPreorderAvailable() }

        /**
         * True when at least one train offer has an unsellable variant whose sales have not
         * started yet; a null getUnsellableVariants() list fails the == true check and counts as no
         * match.
         */
        override val isSalesNotStartedVariantAvailable: Boolean
            get() = offers.any { it is AnyTrainOffer &&
                    it.getUnsellableVariants()?.any { it.salesClosed is TrainOfferVariantSaleStatus.Closed.SalesNotStarted } == true
            }

        /**
         * Both conditions are checked independently, so the notification-available offer and the
         * offer with a MultiTrain variant need not be the same offer.
         */
        override val isMultiTrainOffersShown: Boolean
            get() = notificationOffersCount > 0 &&
                offers.any { it is AnyTrainOffer && it.variants?.any { it is TrainOfferVariant.MultiTrain } == true }

        override val allOffersCount: Int
            get() = offers.count()

        /**
         * True as soon as one sellable offer is not direct; with no sellable offers it is false.
         */
        override val hasTransfers: Boolean
            get() = sellableOffers.any { !it.isDirect() }

        override val cheapestSellableOfferPrice: Price.Present.Exact?
            get() = sellableOffers.cheapestSellableOfferPrice()

        /**
         * Null when mtpOffers is null or empty; for totals of 900 and 700 it returns the 700
         * total.
         */
        override val cheapestMtpOfferPrice: Price.Present.Exact?
            get() = mtpOffers?.minByOrNull { it.totalPrice.amount }?.totalPrice

        override val filterShortcuts: Set<TransportFeedFilterShortcut<*>>
            get() {
                // Shortcut items are read from whichever of the three wrapped states is present;
                // unlike filters, the Empty case also supplies them.
                val filterShortcutItems = when(loadedOrEmpty) {
                    is Either.Left -> loadedOrEmpty.value.filterShortcutItems
                    is Either.Right -> when (val loadedOrEmptySellable = loadedOrEmpty.value) {
                        is Either.Left -> loadedOrEmptySellable.value.filterShortcutItems
                        is Either.Right -> loadedOrEmptySellable.value.filterShortcutItems
                    }
                }
                // Non-shortcut items and items with a null shortcut are dropped, and collecting
                // into a set merges repeated shortcuts.
                return filterShortcutItems
                    .filterIsInstance<FeedFilterShortcutItem>()
                    .mapNotNullTo(mutableSetOf()) { it.shortcut }
            }

        /**
         * Sums variant counts across sellable offers, for example two offers with 3 and 1 variants
         * give 4.
         */
        override val offerVariantsCount: Int
            get() = sellableOffers.sumOf { it.variants.size }
    }

    /**
     * Overrides only offers, error and filters; every other interface property keeps its empty or
     * zero default.
     */
    class LoadedWithError(
        product: Product.Transport,
        searchParams: FeedSearchParams,
        override val listItems: List<ListItem>,
        override val preselectedFilters: List<PricesCalendarFilter>,
        override val mtpOffers: List<MtpOffer>?,
        private val errorState: FeedTransportOffersViewState.Error,
    ) : AbsTransportFeedAnalyticsStateParams(product, searchParams), Loaded,
        FeedLoadedWithErrorAnalyticsState {

        override val offers: Sequence<TransportOffer<*, *, *, *>>
            get() = errorState.offers

        /**
         * Rebuilt from errorState on every read, so repeated reads return separate parameter
         * objects.
         */
        override val error: TransportFeedErrorAnalyticParam?
            get() = TransportFeedErrorAnalyticParam.from(errorState)

        override val filters: TransportFilters<*>?
            get() = null
    }

    companion object {
        /**
         * Maps the current feed view state to the matching analytics state; a null view state, or
         * one without an offers state, yields Loading.
         */
        fun fromViewState(
            searchParams: FeedSearchParams,
            transport: Product.Transport,
            viewState: TransportFeedViewState?,
        ): TransportFeedAnalyticsState {
            // The when is exhaustive over the transport products, so a new product fails to
            // compile until it gets a filter class here.
            val preselectedFilterClazz = when (transport) {
                Product.Transport.Bus -> PricesCalendarFilter.Bus::class.java
                Product.Transport.Train -> PricesCalendarFilter.Train::class.java
                Product.Transport.Avia -> PricesCalendarFilter.Avia::class.java
            }
            // keep only the preselected filters matching the transport type
            val preselectedFilters: List<PricesCalendarFilter> = searchParams.preselectedFilters
                .filterIsInstance(preselectedFilterClazz)

            // In the non-null branches offersState being set implies viewState is non-null, which
            // lets the code read nearbyDates, userInforming and mtpOffers directly.
            return when (val offersState = viewState?.offersState) {
                is FeedTransportOffersViewState.Loading, null -> Loading(
                    product = transport,
                    searchParams = searchParams,
                    preselectedFilters = preselectedFilters,
                    listItems = offersState?.listItems.orEmpty()
                )
                is FeedTransportOffersViewState.Data -> LoadedSuccessfullyOrEmpty(
                    product = transport,
                    searchParams = searchParams,
                    listItems = offersState.listItems,
                    preselectedFilters = preselectedFilters,
                    nearbyDates = viewState.nearbyDates,
                    userInforming = viewState.userInforming,
                    loadedOrEmpty = Either.Left(offersState),
                    mtpOffers = viewState.mtpOffers,
                )
                is FeedTransportOffersViewState.Empty -> LoadedSuccessfullyOrEmpty(
                    product = transport,
                    searchParams = searchParams,
                    listItems = offersState.listItems,
                    preselectedFilters = preselectedFilters,
                    nearbyDates = viewState.nearbyDates,
                    userInforming = viewState.userInforming,
                    loadedOrEmpty = Either.Right(Either.Left(offersState)),
                    mtpOffers = viewState.mtpOffers,
                )
                is FeedTransportOffersViewState.Error -> LoadedWithError(
                    product = transport,
                    searchParams = searchParams,
                    listItems = offersState.listItems,
                    preselectedFilters = preselectedFilters,
                    mtpOffers = viewState.mtpOffers,
                    errorState = offersState,
                )
                is FeedTransportOffersViewState.EmptyFiltered -> LoadedSuccessfullyOrEmpty(
                    product = transport,
                    searchParams = searchParams,
                    listItems = offersState.listItems,
                    preselectedFilters = preselectedFilters,
                    nearbyDates = viewState.nearbyDates,
                    userInforming = viewState.userInforming,
                    loadedOrEmpty = Either.Right(Either.Right(offersState)),
                    mtpOffers = viewState.mtpOffers,
                )
            }
        }
    }
}
