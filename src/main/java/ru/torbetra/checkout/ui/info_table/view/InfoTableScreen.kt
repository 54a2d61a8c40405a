/*
 * Renders a card with rounded top corners from an InfoTableViewState. It shows an optional title,
 * a table with one column per key, optional description paragraphs and a full-width button that
 * calls onProceed. InfoTableScreen lays out the card and hands the table to the private Table.
 * Table turns each key of the TableUiModel into an equal-width column of its items. Every text is
 * passed through resolve() before display, and the screen keeps no state of its own.
 */
package ru.torbetra.checkout.ui.info_table.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.checkout.ui.info_table.state.InfoTableViewState
import ru.torbetra.checkout.ui.info_table.state.TableUiModel
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.text.Text

@Composable
internal fun InfoTableScreen(
    state: InfoTableViewState,
    onProceed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Background comes before padding, so the colored rounded shape covers the whole card and the
    // 16.dp padding only insets the content.
    Column(
        modifier = modifier
            .background(
                color = TutuTheme.colors.icecream,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val spaceBy4 = 4.dp
        val spaceBy8 = 8.dp

        Spacer(modifier = Modifier.height(spaceBy4))

        val title = state.title.resolve()
        // A blank title is skipped together with its 8.dp spacer, so the table then starts just
        // 4.dp below the top edge.
        if (title.isNotBlank()) {
            Text(
                text = title,
                style = TutuTextStyles.directBold22
            )
            Spacer(modifier = Modifier.height(spaceBy8))
        }

        Table(
            table = state.table,
            modifier = Modifier.fillMaxWidth()
        )

        // The 12.dp gap appears only when there is at least one description, and the descriptions
        // are stacked with no space between them.
        if (state.descriptions.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            state.descriptions.forEach {
                Text(
                    text = it.resolve(),
                    modifier = Modifier.fillMaxWidth(),
                    style = TutuTextStyles.roboto13,
                    color = TutuTheme.colors.blackberry
                )
            }
        }

        // This gap is always present, so the button keeps 12.dp of distance from the table or the
        // last description.
        Spacer(modifier = Modifier.height(12.dp))

        SecondaryButton(
            content = {
                Text(
                    text = state.actionTitle.resolve()
                )
            },
            onClick = onProceed,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun Table(
    table: TableUiModel,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each key's column gets weight 1f, so with three keys each column takes a third of the
        // row width regardless of its text length.
        table.keys.forEach { title ->
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title.resolve(),
                    style = TutuTextStyles.roboto13,
                    color = TutuTheme.colors.halva
                )

                Spacer(Modifier.height(8.dp))

                // A key whose lookup gives null shows only its heading.
                table[title]?.forEachIndexed { index, item ->
                    // Divider line between consecutive items of a column
                    if (index != 0) {
                        // Padding is applied before height, so each divider takes 17.dp in total:
                        // a 1.dp colored line with 8.dp of empty space above and below it.
                        Spacer(
                            Modifier
                                .padding(vertical = 8.dp)
                                .height(1.dp)
                                .fillMaxWidth()
                                .background(TutuTheme.colors.cloud)
                        )
                    }
                    Text(
                        text = item.resolve()
                    )
                }
            }
        }
    }
}
