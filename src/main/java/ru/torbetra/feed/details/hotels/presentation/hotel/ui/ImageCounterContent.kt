/*
 * Shows the two numbers as given, separated by a slash, for example "3 / 10".
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable

import ru.torbetra.kite.text.Text

internal class ImageCounterContent(
    private val current: Int,
    private val total: Int
) {
    @Composable
    operator fun invoke() {
        Text(text = "$current / $total")
    }
}
