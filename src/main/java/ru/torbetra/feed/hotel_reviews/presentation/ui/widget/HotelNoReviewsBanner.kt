/*
 * Shows the empty-reviews message as a banner on the negative background colour, taking its body
 * from the shared cell lambda.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.banner.Banner
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style

@Composable
internal fun HotelNoReviewsBanner(
    modifier: Modifier = Modifier,
) {
    // The onWhite style applies to everything composed inside the banner.
    CompositionLocalProvider(LocalStyle provides Style.OnWhite) {
        Banner(
            content = ComposableSingletonsHotelNoReviewsBannerKt.lambda4,
            modifier = modifier,
            color = KiteTheme.colors.backgroundNegative,
        )
    }
}
