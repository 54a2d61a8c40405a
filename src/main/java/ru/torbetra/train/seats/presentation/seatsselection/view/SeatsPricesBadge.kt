/*
 * Shows two price labels side by side for seat selection: the lowest price in positive colours and
 * the price range in brand colours. Each label starts with the same pricing icon drawn inline in
 * the text. Both strings come from SeatsPriceRange and are resolved during composition, so a new
 * range recomposes both labels.
 */
package ru.torbetra.train.seats.presentation.seatsselection.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.text.InlineTextIcon
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.appendIcon
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.presentation.seatsselection.state.SeatsPriceRange

@Composable
internal fun SeatsPricesBadge(
    pricesRange: SeatsPriceRange,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Key shared by appendIcon and the inlineContent map: the placeholder only renders if both
        // use the same string. Each Text builds its own map, so this one key gives a differently
        // tinted icon in each label.
        val iconId = "iconId"
        Text(
            text = buildAnnotatedString {
                appendIcon(iconId)
                append(pricesRange.lowestPrice.resolve())
            },
            inlineContent = mapOf(
                InlineTextIcon(
                    icon = Icon(R.drawable.pricing_tip),
                    id = iconId,
                    tint = KiteTheme.colors.borderPositivePrimary
                )
            ),
            style = TypographyTokens.compact500,
            color = KiteTheme.colors.contentPositivePrimary
        )
        // The 40 dp start padding is the only gap between the two labels, because the Row uses
        // Arrangement.Start with no spacing.
        Text(
            modifier = Modifier.padding(start = 40.dp),
            text = buildAnnotatedString {
                appendIcon(iconId)
                append(pricesRange.priceRange.resolve())
            },
            inlineContent = mapOf(
                InlineTextIcon(
                    icon = Icon(R.drawable.pricing_tip),
                    id = iconId,
                    tint = KiteTheme.colors.borderBrandPrimary
                )
            ),
            style = TypographyTokens.compact500,
            color = KiteTheme.colors.contentBrandPrimary
        )
    }
}
