/*
 * Turns an aircraft showcase and its seat characteristics into the legend shown beside the seat
 * map. build keeps only characteristics whose legend is visible and makes one item per legend, in
 * input order. Each item's price line comes from a table of cheapest seat prices per type, which
 * buildMinimalLegendPrice derives from the showcase's alias and price maps and which is joined on
 * the legend's aliasType. buildSeatPrice then picks a free-seat text, a formatted cost text, or no
 * price.
 */
package ru.torbetra.avia.seat.selection.presentation.state.builder

import javax.inject.Inject
import ru.torbetra.avia.seat.selection.R
import ru.torbetra.avia.seat.selection.models.domain.showcase.AircraftShowcase
import ru.torbetra.avia.seat.selection.models.presentation.common.IconOnSeatUiModel
import ru.torbetra.avia.seat.selection.models.presentation.common.toUiColor
import ru.torbetra.avia.seat.selection.models.presentation.legend.LegendUiItem
import ru.torbetra.avia.seat.selection.models.presentation.legend.LegendUiModel
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Legend
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatCharacteristic
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatCharacteristicType
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
internal class LegendStateBuilder @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    /**
     * Created on the first formatted price, so a legend whose items are all free or unpriced never
     * builds it.
     */
    private val foundationPriceFormatter by lazy {
        PriceFormatter(localeProvider)
    }

    fun build(
        aircraftShowcase: AircraftShowcase,
        characteristics: NonEmptyList<SeatCharacteristic>
    ): LegendUiModel {
        val title = TextResource(R.string.aviaseat_legend_title)
        // Hidden legends are dropped before mapping, so the item list can be empty even though
        // characteristics is not. The price table is rebuilt from the showcase inside the lambda
        // for every visible legend.
        return LegendUiModel(
            title = title,
            seatsInLegend = characteristics
                .map { characteristic ->
                    characteristic.legend
                }
                .filter { legend ->
                    legend.isVisible
                }
                .mapTo(immutableListBuilder<LegendUiItem>()) { visibleCharacteristic ->
                    buildLegend(
                        legend = visibleCharacteristic,
                        minimalLegendPrice = buildMinimalLegendPrice(aircraftShowcase),
                        hasNonZeroPricesBySeatType = aircraftShowcase.hasNonZeroPricesBySeatType
                    )
                }.build()
        )
    }

    /**
     * aliasType is both the item id and the key into both price maps. A type absent from
     * hasNonZeroPricesBySeatType counts as having no non-zero price.
     */
    private fun buildLegend(
        legend: Legend,
        minimalLegendPrice: HashMap<String, Price>,
        hasNonZeroPricesBySeatType: Map<String, Boolean>
    ): LegendUiItem {
        return LegendUiItem(
            aliasType = legend.aliasType,
            color = legend.displayProps.color.toUiColor(),
            image = legend.displayProps.image?.let {
                // The seat icon exists only when the legend has an image, and it always uses the
                // light image URL.
                IconOnSeatUiModel(
                    url = it.lightImageUrl,
                    tint = legend.displayProps.imageTint.toUiColor(),
                    selectedSeatBackgroundColor = legend.displayProps.color.toUiColor()
                )
            },
            seatDescription = PlainText(legend.labels.name),
            seatPrice = buildSeatPrice(
                minimalPrice = minimalLegendPrice[legend.aliasType],
                hasNonZeroPrice = hasNonZeroPricesBySeatType[legend.aliasType] ?: false
            )
        )
    }

    /**
     * A null minimum (no priced seat of this type) gives no price text. A zero minimum gives the
     * free-seat text only when the type has no non-zero price. For example, a minimum of 0 with
     * another seat of that type at 200 goes to the cost form, formatted from the zero amount.
     */
    private fun buildSeatPrice(minimalPrice: Price?, hasNonZeroPrice: Boolean): TextUiModel? {
        return minimalPrice?.let {
            if (it.isZero() && !hasNonZeroPrice) {
                TextResource(R.string.aviaseat_free_seat)
            } else {
                TextResource(
                    R.string.aviaseat_cost_limit_form,
                    foundationPriceFormatter.format(
                        minimalPrice.amount,
                        minimalPrice.currency
                    )
                )
            }
        }
    }

    /**
     * Maps seat type to cheapest price. Each seatMapAliases entry has a key into seatPrices and a
     * list whose first element is taken as the seat type. Entries with no type, an empty type, the
     * UNAVAILABLE type, or no price are skipped.
     */
    private fun buildMinimalLegendPrice(aircraftShowcase: AircraftShowcase): HashMap<String, Price> {
        val minimalPriceMap = hashMapOf<String, Price>()
        aircraftShowcase.seatMapAliases
            .forEach { aliases ->
                val currentSeatType = minimalPriceMap[
                    aliases.value.firstOrNull()
                        ?.takeIf { seatType -> seatType.isNotEmpty() }
                        ?.takeIf { seatType -> seatType != SeatCharacteristicType.UNAVAILABLE.typeName }
                        ?: return@forEach
                ]

                val seatPrice = aircraftShowcase.seatPrices[aliases.key] ?: return@forEach

                minimalPriceMap[aliases.value.firstOrNull() ?: return@forEach] = when {
                    currentSeatType == null -> { // первая запись по типу в мэпе
                        seatPrice
                    }

                    // Only amounts are compared, never currencies. For example, prices 500 then
                    // 300 for one type leave 300, and a later equal 300 keeps the earlier entry.
                    seatPrice.amount < currentSeatType.amount -> { // найденная цена меньше установленной ранее по этому типу
                        seatPrice
                    }

                    else -> {
                        currentSeatType
                    }
                }
            }

        return minimalPriceMap
    }
}
