/*
 * Turns each phase of a transport offers search into one TransportFeedViewState for a single,
 * fixed transport kind: loading, loaded with results, loaded with no results, or failed. Every
 * public method fills the same three slots (summary, product selector and offers list) by
 * delegating to three injected builders. It then copies the informational fields of the domain
 * result unchanged. Subclasses only choose the transport and the concrete builders, and the class
 * holds no mutable state, so its methods may be called in any order.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedEmptyOffersLoaded
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.domain.offers.models.summary.FeedOffersSummary
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.FeedTransportOffersViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.TransportFeedOffersSummaryItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.FeedTransportSelectorItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedProductOffersSummaryViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedTransportOffersViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * The five type parameters tie the empty, loaded and error results to one OFFER and one SUMMARY
 * type. This is why the summary builder accepts exactly the summary a loaded result carries, and
 * why the offers builder accepts the same three result types.
 */
abstract class AbsTransportFeedViewStateBuilder<
        EMPTY : TransportFeedEmptyOffersLoaded<OFFER, *, *, SUMMARY, *, *, *>,
        DATA : TransportFeedLoadedOffers<OFFER, *, *, SUMMARY, *, *, *>,
        ERROR : TransportFeedOffersLoadingError<OFFER, *, *, SUMMARY, *, *, *>,
        SUMMARY : TransportOffersSummary<*>,
        OFFER : TransportOffer<*, *, *, *>,
        >(
    private val transport: Product.Transport,
    private val selectorItemBuilder: FeedTransportSelectorItemBuilder,
    private val summaryItemBuilder: TransportFeedOffersSummaryItemBuilder<SUMMARY>,
    private val offersViewStateBuilder: FeedTransportOffersViewStateBuilder<
            EMPTY,
            ERROR,
            DATA,
            >,
) : TransportFeedViewStateBuilder<EMPTY, DATA, ERROR> {

    /**
     * No summary is passed, so the summary slot is always the Empty variant. The selector is built
     * as empty but learns from mtpOffers whether a refundable MTP offer exists, and mtpOffers is
     * also copied into the state.
     */
    override fun buildEmptyOffersLoaded(
        empty: EMPTY,
        searchParams: FeedSearchParams,
    ): TransportFeedViewState = TransportFeedViewState(
        product = transport,
        summaryState = buildSummaryState(summary = null),
        productSelectorItem = buildProductSelectorItem(data = null, mtpOffers = empty.mtpOffers),
        offersState = offersViewStateBuilder.buildEmptyOffersLoaded(empty, searchParams),
        userInforming = empty.userInforming,
        nearbyDates = empty.nearbyDates?.value,
        mtpOffers = empty.mtpOffers,
    )

    /**
     * The selector is built from data alone, with no mtpOffers, and only this path copies
     * bduiAreaInfo. If data.summary is null, the summary and selector still fall back to their
     * empty forms.
     */
    override fun buildLoadedOffers(
        data: DATA,
        searchParams: FeedSearchParams,
    ): TransportFeedViewState = TransportFeedViewState(
        product = transport,
        summaryState = buildSummaryState(summary = data.summary),
        productSelectorItem = buildProductSelectorItem(data = data),
        offersState = offersViewStateBuilder.buildLoadedOffers(data, searchParams),
        userInforming = data.userInforming,
        nearbyDates = data.nearbyDates?.value,
        bduiAreaInfo = data.bduiAreaInfo,
    )

    /**
     * The summary item receives only the inner error.error, while the selector and offers builders
     * receive the whole error result. The summary here is always the Error variant.
     */
    override fun buildOffersLoadingError(
        error: ERROR,
    ): TransportFeedViewState = TransportFeedViewState(
        product = transport,
        summaryState = FeedProductOffersSummaryViewState.Error(
            errorItem = summaryItemBuilder.buildError(error.error),
        ),
        productSelectorItem = selectorItemBuilder.buildError(error),
        offersState = offersViewStateBuilder.buildOffersLoadingError(error),
        userInforming = error.userInforming,
        nearbyDates = error.nearbyDates?.value,
        mtpOffers = error.mtpOffers,
    )

    /**
     * Only the loading message reaches the offers builder. The rest of the loading state comes
     * from buildLoadingState and takes nothing from any earlier result.
     */
    override fun buildLoading(
        message: TextUiModel,
    ): TransportFeedViewState = buildLoadingState(
        offersViewState = offersViewStateBuilder.buildLoading(message),
    )

    /**
     * Picks the loaded selector when data and its summary are both non-null, otherwise the empty
     * selector. For example, data = null with two MTP offers gives
     * buildEmpty(hasMtpOffers = true), while mtpOffers that is null or empty gives
     * false. The method is open, so a subclass can change this choice.
     */
    protected open fun buildProductSelectorItem(
        data: DATA?,
        mtpOffers: List<MtpOffer>? = null,
    ): FeedProductSelectorItem.Specific = data?.summary
        ?.let { selectorItemBuilder.buildLoaded(offersSummary = it) }
        ?: selectorItemBuilder.buildEmpty(hasMtpOffers = !mtpOffers.isNullOrEmpty())

    private fun buildSummaryState(
        summary: SUMMARY?,
    ): FeedProductOffersSummaryViewState {
        // A null summary yields Empty with the builder's empty item. Otherwise Loaded keeps the
        // raw summary, wrapped as FeedOffersSummary.Transport, alongside the item built from it.
        return if (summary == null) return FeedProductOffersSummaryViewState.Empty(
            emptyItem = summaryItemBuilder.buildEmpty(),
        )
        else FeedProductOffersSummaryViewState.Loaded(
            summary = FeedOffersSummary.Transport(summary),
            dataItem = summaryItemBuilder.buildData(
                summary = summary,
            ),
        )
    }

    private fun buildLoadingState(
        offersViewState: FeedTransportOffersViewState,
    ): TransportFeedViewState {
        // Loading shows a placeholder summary and a loading selector. userInforming, nearbyDates
        // and mtpOffers are not passed, so they take the state's constructor defaults.
        return TransportFeedViewState(
            product = transport,
            summaryState = FeedProductOffersSummaryViewState.Loading(
                placeholderItem = summaryItemBuilder.buildPlaceholder(),
            ),
            productSelectorItem = selectorItemBuilder.buildLoading(),
            offersState = offersViewState,
        )
    }
}
