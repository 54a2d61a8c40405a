/*
 * Shows the carousel's current position as a small "n / total" badge with fixed overlay colours,
 * declared as an extension on CarouselDefaults.
 */
package ru.torbetra.kite.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.text.Text

@Composable
fun CarouselDefaults.CarouselCountPagesBadge(
    state: CarouselState,
    modifier: Modifier = Modifier
) {
    // Lowers the provided contrast level for everything composed inside the badge.
    CompositionLocalProvider(LocalContrast provides Contrast.Low) {
        Badge(
            size = BadgeSize._200,
            backgroundColor = KiteTheme.colors.overlayStaticDark,
            modifier = modifier,
            contentColor = KiteTheme.colors.contentStaticLightPrimary
        ) {
            // Adds 1 so the zero-based index reads from one, so index 0 of 5 unique pages shows "1
            // / 5".
            Text(
                text = "${state.currentPageInUnique + 1} / ${state.uniquePageCount}"
            )
        }
    }
}
