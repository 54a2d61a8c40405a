/*
 * A price before its discount, struck through.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import ru.torbetra.design.compose.TutuTextStyles

@Composable
fun OldPriceText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The text is shown exactly as given, so the price must arrive already formatted; only the
    // roboto15 style and the strikethrough are fixed here.
    Text(
        text = text,
        modifier = modifier,
        style = TutuTextStyles.roboto15,
        textDecoration = TextDecoration.LineThrough,
    )
}
