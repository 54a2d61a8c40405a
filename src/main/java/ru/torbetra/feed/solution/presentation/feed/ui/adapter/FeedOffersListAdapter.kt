/*
 * Builds the feed's RecyclerView adapter by registering one delegate per item view type with the
 * delegates manager inherited from DiffDelegationAdapter, with FeedOffersDiffCallback deciding how
 * list updates are applied. Each delegate gets its click, load and visibility callbacks as method
 * references bound to FeedViewModel, so user actions inside a row go straight to the view model.
 * The fragment, the informers API, the BDUI provider and the composable favourite widget go only
 * to the delegates that take them. All registration happens once in init, so the set of view types
 * is fixed for the adapter's lifetime. getPrefetchingParams then reports how many holders of
 * selected view types should be prepared ahead of time.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetConfig
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.feed.solution.foundation.presentation.extensions.buildPrefetchingParamsForViewTypes
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedInfoItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedInformerItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedLoadingBarItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedLoadingNextErrorItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedLoadingNextItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedMtpOffersHeaderItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedOffersHeaderItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedOffersLoadingItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedOffersMinimalisticHeaderItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedOffersMinimalisticWithButtonHeaderItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedOffersV2LoadingItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedWarningItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.bdui.feedBduiItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.hotels.feedHotelHeaderItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.hotels.feedHotelOfferShimmerItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.hotels.feedHotelTextWithImageItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.hotels.feedHotelOfferItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.nearbydates.transportEmptyFeedNearbyDatesListItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.nearbydates.transportFeedNearbyDatesListItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.offer.feedMtpOfferItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.offer.feedOfferItemDelegateV2
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.offer.summary.feedOfferSummaryHeaderItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.offer.summary.feedOffersSummaryItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff.FeedOffersDiffCallback
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher.ViewHolderPrefetchingParams

/**
 * areFilterShortcutsVisible is passed as a function rather than a Boolean, so the informer
 * delegate reads the current value each time it calls it instead of a value frozen at
 * construction. favouriteWidget is a composable lambda that is forwarded unchanged to the hotel
 * offer delegate.
 */
class FeedOffersListAdapter(
    fragment: Fragment,
    viewModel: FeedViewModel,
    informersApi: InformersFeature.UiApi,
    areFilterShortcutsVisible: () -> Boolean,
    bduiProvider: FeedBduiProvider,
    favouriteWidget: @Composable (FavouriteWidgetConfig) -> Unit,
) : DiffDelegationAdapter(
    emptyArray(),
    FeedOffersDiffCallback(),
) {

    /**
     * Pairs the transport offer card view type with a holder count of 8, in the Pair form that
     * mapOf below expects.
     */
    private val newOfferItemViewHolderPair = VIEW_TYPE_OFFER_V2_TRANSPORT to 8
    /**
     * Map of card view types to prefetch holder counts. getPrefetchingParams merges it into its
     * own map, so adding a pair here adds that view type to prefetching without touching that
     * method.
     */
    private val cardsViewHolderIds = mapOf(newOfferItemViewHolderPair)

    /**
     * Registration must run before the adapter is attached and binds its first item, because the
     * manager can only route an item to a delegate that is already registered.
     */
    init {
        // addDelegate returns the manager, so the registrations chain. Each explicit key comes
        // from the companion constants, which are all distinct, so every key maps to exactly one
        // delegate. The two loading-next delegates added without a key take their view type from
        // the manager rather than from these constants. Both nearby-dates delegates share the
        // date-click, subscribe and share handlers, so changing those view model methods affects
        // both lists.
        delegatesManager
            .addDelegate(VIEW_TYPE_LOADING, feedOffersLoadingItemDelegate())
            .addDelegate(VIEW_TYPE_OFFER_V2_TRANSPORT_SHIMMER, feedOffersV2LoadingItemDelegate())
            .addDelegate(VIEW_TYPE_SUMMARY_HEADER, feedOfferSummaryHeaderItemDelegate())
            .addDelegate(
                VIEW_TYPE_WARNING,
                feedWarningItemDelegate(
                    viewModel::onUrlClicked,
                    viewModel::onWarningDisplayed,
                    viewModel::onWarningExpanded,
                    viewModel::onWarningCollapsed
                )
            )
            .addDelegate(
                VIEW_TYPE_INFO,
                feedInfoItemDelegate(
                    viewModel::onFiltersButtonClicked,
                    viewModel::onReloadFeedClicked,
                    viewModel::onSubscribeOnOffersClicked,
                    viewModel::onChangeDeparturePointClicked,
                    viewModel::onChooseAnotherDateClickedFromFeed,
                    viewModel::onDismissInfoClicked
                )
            )
            .addDelegate(
                VIEW_TYPE_SUMMARY_ITEM,
                feedOffersSummaryItemDelegate(
                    viewModel::onReloadFeedFromClickedFromSummary,
                    viewModel::onProductClickedFromSummary,
                    viewModel::onSeeProductOffersClickedFromSummary,
                    viewModel::onSubscribeOnOffersClickedFromSummary,
                    viewModel::onChooseAnotherDateClickedFromSummary,
                    viewModel::onChangeDeparturePointClickedFromSummary
                )
            )
            .addDelegate(
                VIEW_TYPE_OFFERS_HEADER,
                feedOffersHeaderItemDelegate(
                    viewModel::onSortingClicked
                )
            )
            .addDelegate(VIEW_TYPE_OFFERS_MTP_HEADER, feedMtpOffersHeaderItemDelegate())
            .addDelegate(
                VIEW_TYPE_OFFERS_HEADER_MINIMAL_WITH_BUTTON,
                feedOffersMinimalisticWithButtonHeaderItemDelegate(
                    viewModel::onSortingClickedOnMinimalWithButton
                )
            )
            .addDelegate(
                VIEW_TYPE_OFFERS_HEADER_MINIMAL,
                feedOffersMinimalisticHeaderItemDelegate()
            )
            .addDelegate(
                VIEW_TYPE_OFFER_HOTEL,
                feedHotelOfferItemDelegate(
                    viewModel::onHotelOfferPhotoClicked,
                    viewModel::onHotelOfferClicked,
                    viewModel::onHotelSelectButtonClicked,
                    OnHotelOfferRatingClicked(viewModel),
                    viewModel::onHotelPhotoChanged,
                    viewModel::showHotelOfferLabelInfo,
                    viewModel::onHotelOfferBookingParamClicked,
                    viewModel::onHotelStoriesPreviewClicked,
                    favouriteWidget,
                    fragment
                )
            )
            .addDelegate(VIEW_TYPE_OFFER_HOTEL_SHIMMER, feedHotelOfferShimmerItemDelegate())
            .addDelegate(
                VIEW_TYPE_LOADING_NEXT_ERROR, feedLoadingNextErrorItemDelegate(
                    viewModel::onReloadNextOffersPageClicked
                )
            )
            .addDelegate(feedLoadingNextItemDelegate())
            .addDelegate(feedLoadingBarItemDelegate())
            .addDelegate(
                VIEW_TYPE_NEARBY_DATES, transportFeedNearbyDatesListItemDelegate(
                    viewModel::onNearbyDatesScrolled,
                    NearbyDatesDisplayed(viewModel),
                    viewModel::onCalendarClickedFromNearbyDates,
                    viewModel::onNearbyDateClicked
                )
            )
            .addDelegate(
                VIEW_TYPE_NEARBY_DATES_ON_EMPTY_FEED,
                transportEmptyFeedNearbyDatesListItemDelegate(
                    viewModel::onNearbyDatesScrolled,
                    NearbyDatesDisplayedHandler(viewModel),
                    viewModel::onCalendarClickedFromNearbyDates,
                    viewModel::onNearbyDateClicked
                )
            )
            .addDelegate(
                VIEW_TYPE_INFORMER,
                feedInformerItemDelegate(
                    informersApi,
                    viewModel::onInformersDisplayed,
                    fragment,
                    areFilterShortcutsVisible
                )
            )
            .addDelegate(
                VIEW_TYPE_OFFER_V2_TRANSPORT,
                feedOfferItemDelegateV2(
                    viewModel::onOfferV2TextLinkClickedClicked,
                    viewModel::onOfferV2ServicesClicked,
                    viewModel::onOfferBuyButtonClicked,
                    viewModel::onOfferV2RatingClicked,
                    viewModel::onTransportOfferClicked,
                    viewModel::onTransportOfferBookingClicked,
                    viewModel::onTransportOfferOptionsChanged,
                    viewModel::onOfferV2RequestNotificationClicked,
                    viewModel::onOfferV2RequestPreorderClicked,
                    viewModel::onOfferV2VariantClicked,
                )
            )
            .addDelegate(
                VIEW_TYPE_OFFER_MTP,
                feedMtpOfferItemDelegate(
                    viewModel::onMtpOfferBuyButtonClicked,
                    viewModel::onMtpOfferRatingClicked,
                    viewModel::onMtpOfferCardClicked,
                )
            )
            .addDelegate(
                VIEW_TYPE_BDUI,
                feedBduiItemDelegate(bduiProvider)
            )
            .addDelegate(
                VIEW_TYPE_OFFER_HOTEL_TEXT_WITH_IMAGE,
                feedHotelTextWithImageItemDelegate(fragment)
            )
            .addDelegate(
                VIEW_TYPE_OFFER_HOTEL_HEADER,
                feedHotelHeaderItemDelegate(fragment)
            )
    }

    /**
     * Builds a map from view type to holder count and hands it, along with this adapter, to the
     * shared extension that turns it into prefetching parameters. With the current values the map
     * is {VIEW_TYPE_OFFER_MTP=10026 to 8, VIEW_TYPE_OFFER_V2_TRANSPORT=10021 to 8}, giving
     * parameters for two view types.
     */
    fun getPrefetchingParams(): List<ViewHolderPrefetchingParams> {
        // buildMap keeps insertion order, so the MTP entry comes before the entries copied from
        // cardsViewHolderIds.
        val holdersCount = buildMap {
            // The MTP count is set here directly rather than through cardsViewHolderIds.
            put(VIEW_TYPE_OFFER_MTP, 8)
            // putAll runs after the MTP entry, so if cardsViewHolderIds ever held
            // VIEW_TYPE_OFFER_MTP its count would replace the 8 set on the line above. A duplicate
            // key therefore keeps the last value instead of adding a second entry.
            putAll(cardsViewHolderIds)
        }
        // The result's length follows the map's size, one entry per view type. Only view types
        // listed in the map are covered, and every other registered type gets no prefetching
        // parameters.
        return this.buildPrefetchingParamsForViewTypes(holdersCount)
    }

    /**
     * View type keys used both when registering delegates in init and as keys of the prefetch map.
     * An item shown by this adapter resolves either to one of these keys or to one of the two
     * loading-next delegates registered without a key.
     */
    companion object {
        const val VIEW_TYPE_LOADING = 10003
        /**
         * These keys only need to differ from each other and from the manager's own types. Their
         * size implies no ordering or grouping in this adapter.
         */
        const val VIEW_TYPE_OFFERS_HEADER_MINIMAL_WITH_BUTTON = 100017
        const val VIEW_TYPE_OFFERS_HEADER_MINIMAL = 100018
        const val VIEW_TYPE_INFORMER = 100019
        /**
         * Key for the full hotel offer row, the only delegate here that takes the favourite widget
         * as well as the fragment.
         */
        const val VIEW_TYPE_OFFER_HOTEL = 10020
        const val VIEW_TYPE_OFFER_HOTEL_SHIMMER = 10010
        /**
         * Used in three places: the transport offer registration, the pair feeding
         * cardsViewHolderIds, and through it the prefetch map. Changing it moves all three
         * together.
         */
        const val VIEW_TYPE_OFFER_V2_TRANSPORT = 10021
        const val VIEW_TYPE_OFFERS_HEADER = 10008
        const val VIEW_TYPE_OFFERS_MTP_HEADER = 10025
        const val VIEW_TYPE_INFO = 10006
        const val VIEW_TYPE_LOADING_NEXT_ERROR = 10011
        const val VIEW_TYPE_NEARBY_DATES = 10014
        const val VIEW_TYPE_NEARBY_DATES_ON_EMPTY_FEED = 10015
        /**
         * Key for the transport card shimmer, registered separately from VIEW_TYPE_LOADING. Each
         * of the two loading views has its own delegate and key.
         */
        const val VIEW_TYPE_OFFER_V2_TRANSPORT_SHIMMER = 10022
        const val VIEW_TYPE_SUMMARY_HEADER = 10004
        const val VIEW_TYPE_SUMMARY_ITEM = 10007
        const val VIEW_TYPE_WARNING = 10005
        /**
         * Also written directly into the prefetch map in getPrefetchingParams, so renumbering it
         * keeps prefetching aligned without further edits.
         */
        const val VIEW_TYPE_OFFER_MTP = 10026
        /**
         * Items with this key are rendered by the delegate built from the injected
         * FeedBduiProvider rather than by a fixed layout delegate.
         */
        const val VIEW_TYPE_BDUI = 10024
        const val VIEW_TYPE_OFFER_HOTEL_TEXT_WITH_IMAGE = 10027
        const val VIEW_TYPE_OFFER_HOTEL_HEADER = 10028
    }
}
