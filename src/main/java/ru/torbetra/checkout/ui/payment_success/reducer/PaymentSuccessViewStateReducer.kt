/*
 * Rebuilds the payment success screen's item list from feature states and from order status
 * updates. reduceFeaturesStates chooses between a loading placeholder, a single error item, or a
 * list reassembled in a fixed order with an optional BDUI block inserted by position.
 * reduceOrderStatusChanged patches matching header, order and upsale items in place. Per-item
 * changes are delegated to OrderItemReducer, BookingUpsaleItemReducer and HeaderTripItemBuilder,
 * and every path returns a copied view state.
 */
package ru.torbetra.checkout.ui.payment_success.reducer

import javax.inject.Inject
import ru.torbetra.checkout.bdui.CheckoutBduiComponent
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.domain.payment_success.models.OrderedData
import ru.torbetra.checkout.ui.base.builder.ErrorItemBuilder
import ru.torbetra.checkout.ui.base.model.item.BduiItem
import ru.torbetra.checkout.ui.base.model.item.ErrorItem
import ru.torbetra.checkout.ui.base.model.item.LoadingDataItem
import ru.torbetra.checkout.ui.base.model.state.ErrorViewState
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureState
import ru.torbetra.checkout.ui.payment_success.builder.HeaderTripItemBuilder
import ru.torbetra.checkout.ui.payment_success.model.item.BookingUpsaleItem
import ru.torbetra.checkout.ui.payment_success.model.item.HeaderTripItem
import ru.torbetra.checkout.ui.payment_success.model.item.OrderItem
import ru.torbetra.checkout.ui.payment_success.model.item.SearchTicketsItem
import ru.torbetra.checkout.ui.payment_success.state.PaymentSuccessViewState
import ru.torbetra.checkout.utils.plusAssign
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.presentation.model.ListItem

internal class PaymentSuccessViewStateReducer @Inject constructor(
    private val orderItemReducer: OrderItemReducer,
    private val bookingUpsaleItemReducer: BookingUpsaleItemReducer,
    private val headerTripItemBuilder: HeaderTripItemBuilder,
    private val errorItemBuilder: ErrorItemBuilder,
) {

    /**
     * Created once per reducer instance and reused for every Loading state, so the placeholder
     * list is not reallocated each time.
     */
    private val loadingStateItems by lazy {
        listOf(LoadingDataItem)
    }

    fun reduceFeaturesStates(
        viewState: PaymentSuccessViewState,
        offerDetailsFeatureState: OfferDetailsFeatureState,
        bduiFeatureState: CheckoutBduiComponent?
    ): PaymentSuccessViewState {
        // With no current items the state is returned as is, whatever the feature state, so an
        // empty list never switches to error, loading or content.
        val items = viewState.listItems.toNonEmptyListOrNull() ?: return viewState
        return when (offerDetailsFeatureState) {
            is OfferDetailsFeatureState.Error -> {
                viewState.copy(listItems = errorItemsState(offerDetailsFeatureState.value))
            }
            is OfferDetailsFeatureState.Loaded -> {
                // Each item kind except OrderItem gets one slot, so if the list holds several
                // items of one such kind, the last one wins. Kinds not listed here are dropped
                // from the rebuilt list.
                var loadingItem: ListItem? = null
                var errorValue: ErrorViewState? = null
                var headerItem: ListItem? = null
                var bookingUpsaleItem: ListItem? = null
                val orderItems = mutableListOf<OrderItem>()
                var searchTicketsItem: ListItem? = null

                for (viewItem in items) {
                    when (viewItem) {
                        is LoadingDataItem -> loadingItem = viewItem
                        is ErrorItem -> errorValue = viewItem.state
                        is HeaderTripItem -> headerItem = viewItem
                        is BookingUpsaleItem -> bookingUpsaleItem = viewItem
                        is OrderItem -> orderItems += viewItem
                        is SearchTicketsItem -> searchTicketsItem = viewItem
                        else -> Unit
                    }
                }
                // The list is rebuilt only when neither a loading placeholder nor an error item is
                // present; a list still showing either is left untouched even though offer details
                // have loaded.
                if (loadingItem == null && errorValue == null) {
                    buildList<ListItem> {
                        // The order is fixed: header, upsale, every order item with its offer view
                        // state rebuilt, search tickets, then the BDUI block if there is one. The
                        // nullable slots go through the imported plusAssign.
                        this += headerItem
                        this += bookingUpsaleItem
                        addAll(orderItems.map {
                            orderItemReducer.reducedFeatures(
                                it,
                                offerDetailsFeatureState
                            )
                        })
                        this += searchTicketsItem
                        if (bduiFeatureState != null) addBduiItem(bduiFeatureState)
                    }.let {
                        viewState.copy(listItems = it)
                    }
                } else {
                    viewState
                }
            }
            is OfferDetailsFeatureState.Loading -> {
                viewState.copy(listItems = loadingStateItems)
            }
        }
    }

    /**
     * Runs three passes over the list, each replacing one item kind using the OrderPackData looked
     * up by the item's order. An item whose order has no entry in orderedData stays unchanged, and
     * list order and size are preserved.
     */
    fun reduceOrderStatusChanged(viewState: PaymentSuccessViewState, orderedData: OrderedData): PaymentSuccessViewState {
        return viewState.copy(
            listItems = viewState.listItems
                .map {
                    if (it is HeaderTripItem) {
                        orderedData[it.order]?.let { data ->
                            headerTripItemBuilder.build(data)
                        } ?: it
                    } else {
                        it
                    }
                }
                .map {
                    if (it is OrderItem) {
                        orderedData[it.order]?.let { data ->
                            orderItemReducer.reduceOrderStatusChanged(
                                it,
                                data,
                                orderedData.isLogined
                            )
                        } ?: it
                    } else {
                        it
                    }
                }
                .map {
                    if (it is BookingUpsaleItem) {
                        orderedData[it.order]?.let { data ->
                            bookingUpsaleItemReducer.reduceOrderStatusChanged(
                                it,
                                data,
                                orderedData.isLogined
                            )
                        } ?: it
                    } else {
                        it
                    }
                }
        )
    }

    /**
     * Inserts the BDUI item at an index chosen by its position. For example, with [header, upsale,
     * order, searchTickets], TOP gives 0, MIDDLE gives 3 so the item lands just before the last
     * SearchTicketsItem, and BOTTOM gives lastIndex + 1 = 4, which appends it. With no
     * SearchTicketsItem, MIDDLE yields null and nothing is added.
     */
    private fun MutableList<ListItem>.addBduiItem(component: CheckoutBduiComponent) = apply {
        when (component.position) {
            CheckoutBduiComponent.Position.TOP -> 0
            CheckoutBduiComponent.Position.MIDDLE -> indexOfLast { it is SearchTicketsItem }.takeIf { it != -1 }
            CheckoutBduiComponent.Position.BOTTOM -> lastIndex + 1
        }?.let { index ->
            add(index, BduiItem(component))
        }
    }

    /**
     * Maps the domain error through ErrorItemBuilder and wraps it as the screen's only item.
     */
    private fun errorItemsState(error: GeneralError): List<ErrorItem> {
        return listOf(errorItemBuilder.buildGeneralError(error))
    }
}
