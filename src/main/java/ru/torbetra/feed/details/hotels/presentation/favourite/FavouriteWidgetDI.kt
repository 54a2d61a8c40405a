/*
 * Builds the widget component via the Dagger-generated factory and defines the name qualifying its
 * input-output channel.
 */
package ru.torbetra.feed.details.hotels.presentation.favourite

fun FavouriteWidgetComponent(
    config: FavouriteWidgetConfig,
    dependencies: FavouriteWidgetDependencies,
): FavouriteWidgetComponent = DaggerFavouriteWidgetComponent.factory()
    .build(
        config = config,
        dependencies = dependencies,
    )

const val FAVOURITES_WIDGET_IO = "FavouritesWidgetIO"
