/*
 * Lays out a group of label–value rows as a column: an optional header is drawn first, then the
 * caller's content goes inside a padded inner column. Spacing comes from the chosen
 * LabelValueGroupStyle, which both the header scope and the content scope receive.
 */
package ru.torbetra.kite.labelValueGroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LabelValueGroup(
    modifier: Modifier = Modifier,
    header: (@Composable LabelValueGroupHeaderScope.() -> Unit)? = null,
    style: LabelValueGroupStyle = LabelValueGroupStyle.Medium,
    verticalArrangement: Arrangement.Vertical = LabelValueGroupDefaults.verticalArrangement,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable LabelValueGroupContentScope.() -> Unit
) {
    // The outer column always stacks Top/Start; the caller's arrangement and alignment apply only
    // to the inner content column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        header?.let {
            LabelValueGroupHeaderScope(style).it()
        }

        // Padding comes from the style; every preset gives 0.dp on top and 8.dp at the bottom.
        Column(
            modifier = Modifier.padding(
                top = style.layoutContentPaddingTop,
                bottom = style.layoutContentPaddingBottom,
            ),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
        ) {
            // The content scope is kept across recompositions and rebuilt when the style changes
            val contentScope = remember(style, this) { LabelValueGroupContentScope(style, this) }
            contentScope.content()
        }
    }
}
