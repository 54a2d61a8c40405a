/*
 * Builds the itemised footer price list from the order price state, or returns null when no list
 * should be shown. The status decides both visibility and the updating flag. Approximate prices
 * hide the list entirely, while refreshing ones keep it but mark every row as updating. Rows start
 * with a section chosen by the list kind (discounts or the booking summary). The common offer and
 * upsale rows follow, each built through PriceListItemBuilder.
 */
package ru.torbetra.checkout.ui.base.builder.footer

import javax.inject.Inject
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.checkout.ui.base.model.item.footer.PriceListDividerItem
import ru.torbetra.checkout.ui.base.model.item.footer.PriceListItem
import ru.torbetra.checkout.ui.base.model.item.footer.PriceListTitleItem
import ru.torbetra.checkout.ui.base.model.state.footer.price.PriceListViewState
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState.Loaded.Status.ACTUAL
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState.Loaded.Status.APPROXIMATE
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState.Loaded.Status.REFRESHING
import ru.torbetra.checkout.ui.feature.order_price.state.PriceListState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PriceListViewStateBuilder @Inject constructor(
    private val itemBuilder: PriceListItemBuilder,
    private val priceFormatter: PriceFormatter,
) {

    fun build(orderPriceState: OrderPriceState): PriceListViewState? {
        val loadedState = orderPriceState.loaded ?: return null
        // APPROXIMATE returns from build itself, not just from the when, so no list is produced
        // even if a price list state exists.
        val isUpdating = when (loadedState.status) {
            ACTUAL -> false
            REFRESHING -> true
            APPROXIMATE -> return null
        }

        // A loaded state without a price list also yields null, just as a missing loaded state
        // does.
        val priceListState = loadedState.priceListState ?: return null
        val priceListItems = priceListState.toCommonPriceArray(isUpdating)
        val items = when (priceListState) {
            is PriceListState.Default -> {
                // The spread operators flatten both arrays into one list with the leading section
                // first. For example, two discounts and three offer rows give five rows with the
                // discounts on top.
                listOf(*priceListState.toDiscountPriceArray(isUpdating), *priceListItems)
            }
            is PriceListState.WithBookingPrice -> {
                listOf(*priceListState.toBookingPriceArray(isUpdating), *priceListItems)
            }
        }
        return PriceListViewState(
            items = items,
            isExpanded = priceListState.isVisible,
        )
    }

    private fun PriceListState.toCommonPriceArray(isUpdating: Boolean): Array<PriceListItem> {
        // Offer positions always come before upsale positions in the output.
        return (offerPositions + upsalesPositions).map { position ->
            itemBuilder.build(position, isUpdating)
        }.toTypedArray()
    }

    private fun PriceListState.WithBookingPrice.toBookingPriceArray(isUpdating: Boolean): Array<ListItem> {
        // The booking section is the booking charge row, a divider, then a title row whose text is
        // formatted with the remaining price through ceilFormat.
        return listOfNotNull(
            itemBuilder.build(bookingPosition, isUpdating),
            PriceListDividerItem,
            TextResource(
                R.string.cosn_base_footer_amount_for_booking,
                priceFormatter.ceilFormat(remainingPricePosition.amount),
            ).let(::PriceListTitleItem),
        ).toTypedArray()
    }

    private fun PriceListState.toDiscountPriceArray(isUpdating: Boolean): Array<ListItem> {
        // The safe cast makes this return an empty array for non-Default lists. orEmpty is typed
        // as ListItem so the result has the same element type as the booking array.
        return (this as? PriceListState.Default)
            ?.discountPositions
            ?.map { discount ->
                itemBuilder.build(discount, isUpdating)
            }
            .orEmpty<ListItem>()
            .toTypedArray()
    }
}
