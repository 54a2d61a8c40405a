/*
 * Lays out simple text tables in Compose as a column of rows in which every cell takes an equal
 * share of the row width. Both entry points draw a header row first. Only when body rows exist do
 * they draw the header divider, then the body rows with a body divider between each pair. One
 * entry point takes string rows of any width and the other takes two-column pairs, and both fill
 * cells through two private row-scoped text helpers.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.material.Divider
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.kite.text.Text

/**
 * Row lengths are not checked against the header count, and weights split each row among its own
 * cells. With two headers and a three-cell row, each row cell gets a third of the width, so the
 * columns no longer line up.
 */
@Composable
internal fun TextTable(
    columnHeaders: ImmutableList<String>,
    rows: ImmutableList<ImmutableList<String>>,
    modifier: Modifier = Modifier,
    headerDivider: @Composable () -> Unit = { Divider() },
    bodyDivider: @Composable () -> Unit = { Divider() },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            columnHeaders.forEach { title ->
                HeaderText(title)
            }
        }

        // With no rows, neither divider is drawn and only the header row remains.
        if (rows.isNotEmpty()) {
            headerDivider()

            rows.forEachIndexed { index, items ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    items.forEach { name ->
                        TaxValueText(name)
                    }
                }

                // Body dividers go only between rows, not after the last one
                if (index != rows.lastIndex) {
                    bodyDivider()
                }
            }
        }
    }
}

/**
 * Two-column form: the header pair and each body pair always become exactly two equal-width cells,
 * so the columns line up.
 */
@Composable
internal fun TextTable(
    header: Pair<String, String>,
    body: ImmutableList<Pair<String, String>>,
    modifier: Modifier = Modifier,
    headerDivider: @Composable () -> Unit = { Divider() },
    bodyDivider: @Composable () -> Unit = { Divider() },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            HeaderText(header.first)
            HeaderText(header.second)
        }

        if (body.isNotEmpty()) {
            headerDivider()

            // Each pair is destructured into name and value. With three entries, body dividers
            // follow indices 0 and 1 only.
            body.forEachIndexed { index, (name, value) ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    TaxValueText(name)
                    TaxValueText(value)
                }

                // Body dividers go only between rows, not after the last one
                if (index != body.lastIndex) {
                    bodyDivider()
                }
            }
        }
    }
}

/**
 * Weight only works inside a RowScope, which is why both helpers extend it. With n cells in a row,
 * each gets 1/n of the width.
 */
@SuppressLint("ModifierWithoutDefault")
@Composable
private fun RowScope.HeaderText(text: String) {
    Text(
        text = text,
        modifier = Modifier.weight(1f),
        color = TutuTheme.colors.halva,
        style = TutuTextStyles.roboto13,
    )
}

/**
 * Value cells use the larger 15 style and keep the default text color, unlike header cells.
 */
@SuppressLint("ModifierWithoutDefault")
@Composable
private fun RowScope.TaxValueText(text: String) {
    Text(
        text = text,
        modifier = Modifier.weight(1f),
        style = TutuTextStyles.roboto15,
    )
}

/**
 * Shows the list form with two headers and three rows, which gives two body dividers.
 */
@Preview
@Composable
private fun TextTableListPreview() {
    TutuTheme {
        TextTable(
            columnHeaders = persistentListOf("Цена билета", "Тип багажа"),
            rows = persistentListOf(
                persistentListOf("500 рублей", "Ручная кладь"),
                persistentListOf("1 200 рублей", "Багаж массой до 23 кг"),
                persistentListOf("2 650 рублей", "Тип не известен"),
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Shows the pair form with two body entries, so exactly one body divider appears.
 */
@Preview
@Composable
private fun TextTablePairPreview() {
    TutuTheme {
        TextTable(
            header = "VIP" to "1 000 рублей",
            body = persistentListOf(
                "Дополнительное обслуживание" to "300 рублей",
                "Трансфер" to "650 рублей",
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
