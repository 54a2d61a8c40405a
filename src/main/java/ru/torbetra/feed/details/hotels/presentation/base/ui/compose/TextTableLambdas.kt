/*
 * Two parameterless composables pass the same deposit data to TextTable: one gives the title and
 * rows as string pairs, the other as persistent lists of cells.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import kotlin.to

internal val textTableLambda5: @Composable () -> Unit  = {
    TextTable(
        header = "Тип депозита" to "Сумма",
        body = persistentListOf(
            "За животных" to "1000 ₽ с номера за весь период проживания",
            "Залог" to "7000 ₽ с номера за весь период проживания"
        )
    )
}
/**
 * Same title and two rows as textTableLambda5, here given as persistent lists instead of pairs.
 */
internal val textTableLambda6: @Composable () -> Unit  = {
    TextTable(
        columnHeaders =  persistentListOf("Тип депозита", "Сумма"),
        rows = persistentListOf(
            persistentListOf("За животных", "1000 ₽ с номера за весь период проживания"),
            persistentListOf("Залог", "7000 ₽ с номера за весь период проживания")
        )
    )
}
