/*
 * Shared callback for an index and gallery screen type that ignores both and returns.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.analytics.param.GalleryScreenType

internal object NoOpScreenTypeCallback : Function2<Int, GalleryScreenType, Unit> {
    override fun invoke(index: Int, type: GalleryScreenType) {}
}
