/*
 * Sends the full-screen gallery swipe event by wrapping the user-way call in sendOnBackground. The
 * analyticsCoroutineScope is overridden because the BackgroundAnalyticsSender interface requires
 * it.
 */
package ru.torbetra.feed.details.hotels.analytics.gallery

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.gallery.userway.GalleryUserWayAnalytics
import ru.torbetra.feed.details.hotels.domain.base.HotelDetailsScreenType
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender

internal class GalleryAnalytics @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val userWay: GalleryUserWayAnalytics
) : BackgroundAnalyticsSender {

    /**
     * Passes the whole image list, the shown image and the screen type through unchanged, so the
     * user-way layer builds every event field.
     */
    fun sendFullScreenGallerySwipeEvent(
        images: List<GalleryPhotoItem>,
        image: GalleryPhotoItem,
        source: HotelDetailsScreenType
    ) = sendOnBackground {
        userWay.sendFullScreenGallerySwipeEvent(images, image, source)
    }
}
