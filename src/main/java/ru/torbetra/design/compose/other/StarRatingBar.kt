/*
 * A hotel's star rating: as many star icons as the rating, in a row as tall as the modifier makes
 * it.
 */
package ru.torbetra.design.compose.other

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

@Composable
fun StarRatingBar(
    rating: Int,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        repeat(rating) {
            Icon(
                icon = Icons.star,
                contentDescription = null,
                modifier = Modifier.fillMaxHeight().aspectRatio(1f),
                tint = TutuTheme.colors.banana,
            )
        }
    }
}
