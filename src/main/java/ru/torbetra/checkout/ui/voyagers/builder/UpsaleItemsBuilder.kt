/*
 * Turns a loaded upsales state and the loaded order price into presentation items, either grouped
 * by voyager slot or as one flat list. Both build overloads walk upsalesFeatureState.upsales in
 * order. Each upsale goes to a mapper together with the state's selection flag and the total order
 * price, which the private extension computes from the price state. The grouped variant ranks
 * items by slot order. The flat variant sends the avia seats group to its own mapper and passes
 * the updating flag through.
 */
package ru.torbetra.checkout.ui.voyagers.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.ui.base.mappers.avia_seats_selection.AviaSeatsUpsaleMapper
import ru.torbetra.checkout.ui.base.mappers.upsale.UpsaleMapper
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleItem
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class UpsaleItemsBuilder @Inject constructor(
    private val upsaleMapper: UpsaleMapper,
    private val aviaSeatsMapper: AviaSeatsUpsaleMapper,
) {

    /**
     * Upsales whose box has no voyagerSlotHash go under the null key. groupBy keeps keys and
     * upsales in the order they are first seen, so box hashes A, null, A give {A: [u1, u3], null:
     * [u2]}. initialRank is the slot's position from voyagerSlotsOrder, and it is null when the
     * hash is null or missing from the map.
     */
    fun build(
        upsalesFeatureState: UpsalesFeatureState.Loaded,
        priceState: OrderPriceState.Loaded,
        voyagerSlotsOrder: Map<VoyagerSlot.Hash, Int>,
    ): Map<VoyagerSlot.Hash?, List<UpsaleItem>> {
        return upsalesFeatureState.upsales
            .groupBy {
                it.box.voyagerSlotHash
            }
            .mapValues { (_, upsales) ->
                upsales.map {
                    upsaleMapper.mapToPresentation(
                        upsale = it,
                        isEnabled = upsalesFeatureState.isSelectionEnabled,
                        isHighlightWithoutOptions = upsalesFeatureState.isHighlightWithoutOptions,
                        totalOrderPrice = priceState.getTotalOrderPrice(),
                        voyagerSlotIndex = voyagerSlotsOrder[it.box.voyagerSlotHash],
                    )
                }
            }
    }

    fun build(
        upsalesFeatureState: UpsalesFeatureState.Loaded,
        priceState: OrderPriceState.Loaded,
        isUpdating: Boolean,
    ): List<ListItem> {
        // The output keeps the input order one-to-one, because every upsale yields exactly one
        // item from one of the two mappers.
        return upsalesFeatureState.upsales.map { upsale ->
            if (upsale.groupAlias == AVIA_SEATS_GROUP_ALIAS) {
                aviaSeatsMapper.mapToAviaSeatsPresentation(
                    upsale = upsale,
                    isEnabled = upsalesFeatureState.isSelectionEnabled,
                    totalOrderPrice = priceState.getTotalOrderPrice(),
                    isUpdating = isUpdating
                )
            } else {
                upsaleMapper.mapToPresentation(
                    upsale = upsale,
                    isEnabled = upsalesFeatureState.isSelectionEnabled,
                    isHighlightWithoutOptions = upsalesFeatureState.isHighlightWithoutOptions,
                    totalOrderPrice = priceState.getTotalOrderPrice(),
                    isUpdating = isUpdating
                )
            }
        }
    }

    private fun OrderPriceState.Loaded.getTotalOrderPrice(): Price {
        // The discounted amount is used only when totalPriceState is Default and its
        // discountedAmount is non-null. Every other state, or a null discount, falls back to
        // amount.
        return (totalPriceState as? TotalPriceState.Default)?.discountedAmount ?: totalPriceState.amount
    }

    private companion object {
        private const val AVIA_SEATS_GROUP_ALIAS = "avia_seats"
    }
}
