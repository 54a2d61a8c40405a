/*
 * Turns an AviaTariffInputModel and search parameters into a DetailsTariffState. build sorts the
 * tariffs by price and makes one card per tariff with its name, formatted price, subtitle and
 * detail rows. reduceTariffSelected then replaces the price text of every unselected card with its
 * difference from the selected card. All amounts are formatted in roubles through the injected
 * PriceFormatter.
 */
package ru.torbetra.avia.wizard.screens.details.tariffs.presentation.state

import java.util.Currency
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.avia.core.di.ScreenScope
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.wizard.R
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariff
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariffInputModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
internal class DetailsTariffStateBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter
) {
    /**
     * Every price on the screen is formatted in this one currency.
     */
    private val rubCurrency = Currency.getInstance("RUB")

    fun build(
        searchParams: SearchParameters,
        aviaTariffInputModel: AviaTariffInputModel
    ): DetailsTariffState {
        val selectedTariff = aviaTariffInputModel.allTariffs.getOrNull(aviaTariffInputModel.indexOfSelected)
        val sortedSelectedIndex = aviaTariffInputModel.allTariffs
            .sortedBy { it.price }
            .indexOfFirst { it === selectedTariff }
        // The plural form of the title is picked by the total number of tariffs; for example, 3
        // tariffs select the form for three.
        return DetailsTariffState(
            PluralTextResource(
                R.plurals.tariff_available_tariffs_title,
                aviaTariffInputModel.allTariffs.size
            ),
            subtitle = TextResource(R.string.tariff_available_tariffs_subtitle),
            tariffs = aviaTariffInputModel.allTariffs.toTariffCardState(
                indexOfSelected = sortedSelectedIndex,
                searchParams = searchParams
            ),
            selectedIndex = sortedSelectedIndex,
        )
            .reduceTariffSelected(
                selectedIndex = sortedSelectedIndex,
            )
    }

    // Метод для обновления цен при выборе тарифа
    private fun DetailsTariffState.reduceTariffSelected(selectedIndex: Int): DetailsTariffState {
        // Runs after the cards are built, because it reads the selected card's priceValue.
        // selectedIndex must be a valid position in the card list, or tariffs[selectedIndex]
        // throws.
        return copy(
            tariffs = tariffs
                .mapIndexed { index, tariffCardState ->
                    tariffCardState.copy(
                        price = if (index == selectedIndex) {
                            tariffCardState.price
                        } else {
                            // If the selected card's priceValue is 5000, a 7000 card gets a plus
                            // text with 2000 formatted and a 4000 card gets a minus text with
                            // 1000.
                            tariffCardState.priceValue.getPriceDiff(
                                tariffs[selectedIndex].priceValue
                            )
                        }
                    )
                }
                .toImmutableList()
        )
    }

    private fun List<AviaTariff>.toTariffCardState(
        indexOfSelected: Int,
        searchParams: SearchParameters
    ): ImmutableList<TariffCardState> {
        // Cards are ordered cheapest first. Each card's index and selected flag refer to this
        // sorted position, while getTariffName receives the unsorted receiver list.
        return sortedBy { it.price }
            .mapIndexed { index, tariff ->
                val details = tariff.toTariffDetailsList(searchParams)
                // The full details list and its enabled-only subset are passed separately. The
                // last two strings fall back to empty when the ticket has no searchInfo or
                // offerId.
                TariffCardState(
                    index,
                    getTariffName(this, tariff),
                    tariff.price.formatPrice(),
                    PlainText(""),
                    tariff.price,
                    getSubtitleIfRequired(searchParams),
                    details,
                    details.filter { it.enabled }.toImmutableList(),
                    TextResource(R.string.tariff_selected),
                    TextResource(R.string.tariff_select),
                    indexOfSelected == index,
                    TextResource(R.string.tariff_error_text),
                    tariff.searchedTicket.searchInfo ?: "",
                    tariff.searchedTicket.offerId ?: ""
                )
            }.toImmutableList()

    }

    /**
     * Named tariffs show their fare name. An unnamed tariff gets the plain placeholder when it is
     * the only unnamed one, and otherwise a numbered placeholder counted in list order. For names
     * Basic, blank and blank, the third tariff counts 2 blank names up to itself and becomes
     * placeholder 2.
     */
    private fun getTariffName(allTariffs: List<AviaTariff>, variant: AviaTariff): TextUiModel {
        val indexWithoutName = allTariffs.count { it.fareName.isBlank() }
        val index = allTariffs.count { it.fareName.isBlank() && allTariffs.indexOf(it) <= allTariffs.indexOf(variant) }
        return when {
            !variant.fareName.isBlank() -> PlainText(text = variant.fareName)
            variant.fareName.isBlank() && indexWithoutName == 1 -> {
                TextResource(R.string.tariff_placeholder)
            }
            else -> TextResource(
                R.string.tariff_placeholder_i,
                index
            )
        }
    }

    private fun Double.formatPrice(): TextUiModel {
        return PlainText(
            text = priceFormatter.format(
                this,
                rubCurrency
            )
        )
    }

    // Метод для вычисления разницы цены
    private fun Double.getPriceDiff(priceValue: Double): TextUiModel {
        val diff = this - priceValue
        // A zero difference takes the plus branch. The minus branch formats the absolute value, so
        // the sign comes from the string resource.
        return if (diff >= 0) {
            TextResource(R.string.tariff_plus, priceFormatter.format(diff, rubCurrency))
        } else {
            TextResource(R.string.tariff_minus, priceFormatter.format(-diff, rubCurrency))
        }
    }

    // Вспомогательная функция для добавления пояснения, если требуется
    private fun getSubtitleIfRequired(searchParams: SearchParameters): TextUiModel {
        // A single adult gets an empty subtitle; any other party gets the for-all text.
        return if (searchParams.onlyOneAdult()) PlainText("") else TextResource(R.string.tariff_for_all)
    }

    // Преобразование тарифа в список деталей
    private fun AviaTariff.toTariffDetailsList(searchParams: SearchParameters): ImmutableList<TariffCardState.TariffDetails> {
        // This order sets the row order on the card: cabin baggage, checked baggage, exchange,
        // then refund.
        return persistentListOf(
            cabinBaggage(searchParams),
            baggage(searchParams),
            changeable(),
            refundable(),
        )
    }
}
