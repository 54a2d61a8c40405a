/*
 * Builds the list items for the products overview: a header comes first, then the summary items of
 * every product feed state. Product states are sorted with the shared product comparator, so the
 * order of the items does not depend on the order of the input map. Last, the list is deduplicated
 * so that all change-departure-point errors collapse into the first one.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state.reducer

import javax.inject.Inject

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.common.model.FeedProductComparators
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryHeaderItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryItem
import ru.torbetra.feed.solution.presentation.feed.model.state.ProductFeedViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Служит для сборки [ListItem] для отображения во вью с обзором продуктов
 */
@ScreenScope
class FeedSummaryItemsReducer @Inject constructor() {

    /**
     * Собирает список всех [ListItem], которые следует отобразить на вью с обзором продуктов
     *
     * @param passengersCount хранит количество пассажиров в текущем фиде
     * @param availableProducts хранит список всех доступных продуктов
     * @param productToFeedViewStateMap каждый продукт может порождать свои [ListItem], поэтому подразумевается,
     * что на вход будут переданы их [ListItem]
     */
    fun reduce(
        passengersCount: Int,
        availableProducts: NonEmptySet<Product>,
        productToFeedViewStateMap: Map<Product, ProductFeedViewState>
    ): List<ListItem> {
        // toSortedMap orders the entries by FeedProductComparators.productsComparator, not by the
        // order of the map.
        val sortedProducts = productToFeedViewStateMap
            .toSortedMap(FeedProductComparators.productsComparator)
        // The header is always the first item, so the returned list is never empty.
        val items = mutableListOf<ListItem>(buildHeaderItem(passengersCount, availableProducts))
        // The products themselves are ignored here; only each state's summaryState.listItems is
        // appended, in sorted order.
        sortedProducts.forEach { (_, productFeedViewState) ->
            items += productFeedViewState.summaryState.listItems
        }

        // Все ошибки со сменой пункта отправления схлопываются в одну
        return items
            .distinctBy { it.toChangeDepartureKey() ?: it }
    }

    /**
     * Gives every change-departure error the same key, true, so distinctBy keeps only the first of
     * them. Other items get null, and the caller falls back to the item itself, so those items are
     * removed only when they are equal to an earlier item.
     */
    private fun ListItem.toChangeDepartureKey(): Any? =
        if (this is FeedOfferSummaryItem.Error &&
            action == FeedOfferSummaryItem.Error.Action.CHANGE_DEPARTURE_POINT
        ) true else null

    /**
     * The passenger count is passed to the plural resource twice: once to pick the plural form and
     * once as its format argument. For example, 3 picks the form for 3 and puts 3 in the text.
     */
    private fun buildHeaderItem(
        passengersCount: Int,
        availableProducts: NonEmptySet<Product>
    ) = FeedOfferSummaryHeaderItem(
        titleText = when {
            // If hotels are among the available products, the header uses the all-products title;
            // otherwise it uses the transport-only title.
            Product.Hotels in availableProducts ->
                TextResource(R.string.fdsn_feed_offers_summary_all_products_header_title)
            else -> TextResource(R.string.fdsn_feed_offers_summary_transports_header_title)
        },
        captionText = PluralTextResource(
            R.plurals.fdsn_feed_price_for_passengers_count,
            passengersCount,
            passengersCount
        )
    )
}
