/*
 * Fixes the tariff index of a condition callback; invoking the result with a condition index
 * forwards both indices.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

internal class TariffConditionClick(
    private val onTariffConditionClick: (index: Int, conditionIndex: Int) -> Unit,
    private val index: Int
) : (Int) -> Unit {

    override fun invoke(conditionIndex: Int) {
        onTariffConditionClick(index, conditionIndex)
    }
}
