/*
 * Renders a badge saying whether online registration is available. One boolean picks the text
 * color, background, icon and label, which then feed a Badge with a leading tinted icon, the label
 * text and, only when registration is unavailable, a trailing close icon.
 */
package ru.torbetra.train.seats.presentation.seatsselection.view

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon as IconModel
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.train.seats.R

@Composable
fun OnlineRegistrationBadge(
    isOnlineRegistrationAvailable: Boolean,
    modifier: Modifier = Modifier,
) {
    // Everything composed inside this block sees Contrast.low through LocalContrast, so any Kite
    // components here that read it get the low-contrast variant.
    CompositionLocalProvider(LocalContrast provides Contrast.Low) {
        // These four values are declared without initializers and assigned exactly once in each
        // branch, so the compiler forces both branches to set all of them.
        val textColor: Color
        val backgroundColor: Color
        val iconRes: IconModel
        val textRes: TextUiModel
        if (isOnlineRegistrationAvailable) {
            textColor = KiteTheme.colors.contentBrandDeepPrimary
            // The background is the brand overlay at 15% alpha, a faint tint behind the
            // brand-colored text and icon.
            backgroundColor = KiteTheme.colors.overlayBrandDeep.copy(alpha = 0.15f)
            iconRes = Icons.e_registration_sign
            textRes = TextResource(R.string.ss_ereg_available)
        } else {
            // The unavailable state mirrors the available one, using negative-palette colors and
            // the slashed registration icon.
            textColor = KiteTheme.colors.contentNegativePrimary
            backgroundColor = KiteTheme.colors.overlayNegative.copy(alpha = 0.15f)
            iconRes = Icons.e_registration_sign_slash
            textRes = TextResource(R.string.ss_ereg_not_available)
        }
        // The leading icon takes the same tint as the text, so icon and label always share one
        // color.
        Badge(
            modifier = modifier,
            leftAddon = {
                Icon(
                    iconRes,
                    contentDescription = null,
                    modifier = Modifier.size(RichIconSize._150.iconSize),
                    tint = textColor,
                )
            },
            backgroundColor = backgroundColor,
            size = BadgeSize._400,
            rightAddon = if (!isOnlineRegistrationAvailable) {
                { Icon(Icons.close_mini, contentDescription = null) }
            } else {
                // When registration is available there is no trailing node, so the badge shows
                // only the icon and text.
                null
            },
            label = {
                Text(
                    text = textRes.resolve(),
                    color = textColor,
                    style = TypographyTokens.compact500,
                )
            },
        )
    }
}
