/*
 * Stacks a resolved text header above caller-supplied content in a start-aligned column. Two
 * variants are offered: one uses GeneralHeader with no gap between children, and a Kite variant
 * uses GeneralHeaderKite with a configurable vertical arrangement. Callers pass a TextUiModel,
 * which is resolved during composition, and a ColumnScope lambda, so content can use column
 * modifiers such as weight or align.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeader
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeaderKite

@Composable
fun GeneralHeaderWithContent(
    generalHeader: TextUiModel,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Arrangement.Top adds no spacing, so the first content item sits directly under the header;
    // any gap must come from the content itself.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The header is always emitted before content(), so it stays the first child of the
        // column.
        GeneralHeader(text = generalHeader.resolve())
        content()
    }
}

/**
 * Being inline, the content lambda is inlined at the call site. The default spacedBy(4.dp) puts
 * 4dp between every pair of children, including each item content emits, not only below the title.
 */
@Composable
inline fun GeneralHeaderWithContentKite(
    title: TextUiModel,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(4.dp),
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        GeneralHeaderKite(title.resolve())
        content()
    }
}

/**
 * The preview passes an empty content lambda, so it shows the header on its own.
 */
@Preview(showBackground = true)
@Composable
private fun GeneralHeaderWithContentPreview() {
    GeneralHeaderWithContent(
        generalHeader = PlainText("Два гостя")
    ) {}
}

@Preview(showBackground = true)
@Composable
private fun GeneralHeaderWithContentKitePreview() {
    // The Text child renders 4dp below the title through the default spacing.
    GeneralHeaderWithContentKite(PlainText("Два гостя")) {
        Text("Тут контент")
    }
}
