/*
 * Renders a chat message's button block as a column: an optional wrapping row of outlined choice
 * buttons, then an optional full-width button beneath it. Each choice button's TextUiModel is
 * resolved to a string, and that same string is shown on the button and passed to onButtonClick
 * when it is tapped. The review button is rendered by ReviewButton and reports through
 * onReviewButtonClick.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package ru.torbetra.chat.ui.main.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.chat.ui.main.model.item.ButtonsItem
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

@Composable
internal fun ButtonsBlock(
    model: ButtonsItem,
    onButtonClick: (title: String) -> Unit,
    onReviewButtonClick: (link: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null buttons list emits no row and no padding. An empty list still emits the padded
        // row, just with no buttons in it.
        model.buttons?.let { buttons ->
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // FlowRow wraps buttons onto new lines when the width runs out, keeping 8dp gaps
                // both horizontally and vertically.
                ButtonsListBlock(
                    list = buttons,
                    onButtonClick = { onButtonClick(it) },
                )
            }
        }

        // Because it comes after the row in the Column, this button always sits below the choice
        // buttons. A null reviewButton hides it.
        model.reviewButton?.let { item ->
            ReviewButton(
                model = item,
                onClick = onReviewButtonClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun ButtonsListBlock(
    list: ImmutableList<TextUiModel>,
    modifier: Modifier = Modifier,
    onButtonClick: (title: String) -> Unit,
) {
    // Each title is resolved once per composition. The click lambda captures it, so the callback
    // gets exactly the text that is displayed.
    list.forEach { item ->
        val title = item.resolve()
        OutlinedButton(
            onClick = { onButtonClick(title) },
            modifier = modifier
                .height(40.dp)
                .fillMaxWidthSingleItem(list),
            shape = RoundedCornerShape(CornerSize(30.dp)),
            border = BorderStroke(1.dp, TutuTheme.colors.curacao),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = TutuTheme.colors.curacao,
            ),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
        ) {
            Text(
                text = title,
                style = TutuTextStyles.roboto15,
            )
        }
    }
}

// A lone button stretches across the whole row.
private fun Modifier.fillMaxWidthSingleItem(list: List<*>) =
    if (list.size == 1) {
        this.fillMaxWidth()
    } else {
        this
    }

@Preview
@Composable
private fun ButtonsBlockPreview(
    @PreviewParameter(ButtonsItemParameterProvider::class) model: ButtonsItem,
) {
    // TutuTheme is needed here because the buttons read their border and text colors from
    // TutuTheme.colors.
    TutuTheme {
        ButtonsBlock(
            model = model,
            onButtonClick = {},
            onReviewButtonClick = {},
        )
    }
}
