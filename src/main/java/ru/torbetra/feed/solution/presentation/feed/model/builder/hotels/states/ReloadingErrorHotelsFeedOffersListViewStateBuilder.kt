/*
 * Builds the list-mode state for when a full reload of hotel offers has failed, keeping earlier
 * content and inserting an error row that matches the failure kind. build merges the parts into
 * one list and leaves the choice of row to buildErrorItem, which maps the domain error onto one of
 * the info item builder's error rows.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedCommonError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.feed.solution.foundation.extensions.collections.addIfNotNull
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedInformerItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.info.HotelsFeedInfoItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedOffersListViewState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class ReloadingErrorHotelsFeedOffersListViewStateBuilder @Inject constructor(
    private val infoItemBuilder: HotelsFeedInfoItemBuilder,
    private val informerItemBuilder: HotelsFeedInformerItemBuilder
) {

    fun build(
        offerItems: List<ListItem>,
        headerItems: List<ListItem>,
        infoItems: List<FeedInfoItem>,
        error: HotelsFeedError,
        filterShortcutItems: List<ListItem>,
        informers: FeedInformers?
    ): HotelsFeedOffersListViewState.ReloadingError {
        // Unlike the next-page error state, the error row goes after the header and before the
        // offers, so it sits at the top of the offer block rather than at the end.
        val items = buildList<ListItem> {
            addIfNotNull(informers?.let { informerItemBuilder.build(it) })
            addAll(infoItems)
            addAll(headerItems)
            add(buildErrorItem(error))
            addAll(offerItems)
        }

        return HotelsFeedOffersListViewState.ReloadingError(
            error = error,
            headerItems = headerItems,
            offerItems = offerItems,
            offersListItems = items,
            filterShortcutItems = filterShortcutItems,
            mapSelectorItems = emptyList()
        )
    }

    /**
     * Only a HotelsFeedCommonError can yield the no-internet row: NO_INTERNET gives that row,
     * while UNKNOWN and any other HotelsFeedError subtype give the unknown-error row.
     */
    private fun buildErrorItem(error: HotelsFeedError): FeedInfoItem {
        return when (error) {
            is HotelsFeedCommonError -> when (error.commonError) {
                CommonError.NO_INTERNET -> infoItemBuilder.buildNoInternetErrorItem()
                CommonError.UNKNOWN -> infoItemBuilder.buildUnknownErrorItem()
            }

            else -> infoItemBuilder.buildUnknownErrorItem()
        }
    }
}
