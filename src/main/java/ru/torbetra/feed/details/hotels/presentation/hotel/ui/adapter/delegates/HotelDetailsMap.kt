/*
 * Holds two stored composable icons, both tinted with the theme's secondary brand colour.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates

import androidx.compose.runtime.Composable
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

/**
 * A null content description marks the icon as decorative for accessibility.
 */
private val lambda1 = @Composable {
    Icon(imageVector = Icons.geotag, tint = KiteTheme.colors.contentBrandSecondary, contentDescription = null)
}

/**
 * Same tint as lambda1, with the location icon.
 */
private val lambda2 = @Composable {
    Icon(imageVector = Icons.location, tint = KiteTheme.colors.contentBrandSecondary, contentDescription = null)
}
