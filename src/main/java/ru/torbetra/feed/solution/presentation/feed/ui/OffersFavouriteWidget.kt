/*
 * Composable wrapper that shows the favourite widget for a given config only when favourites are
 * enabled in the fragment's feature dependencies.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import androidx.compose.runtime.Composable

import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidget
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetConfig

internal class OffersFavouriteWidget(
    private val fragment: FeedFragment
) {
    @Composable
    operator fun invoke(config: FavouriteWidgetConfig) {
        // With the flag off nothing is emitted, so callers need no check of their own.
        if (fragment.dependencies.features.isFavouritesEnabled) {
            FavouriteWidget(
                config = config,
                dependencies = fragment.dependencies.favouriteWidgetDependencies
            )
        }
    }
}
