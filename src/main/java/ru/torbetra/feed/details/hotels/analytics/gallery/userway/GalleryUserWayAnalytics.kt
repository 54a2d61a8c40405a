/*
 * Sends one user-way event when the user swipes in the full-screen hotel gallery. Unlike the
 * preview analytics, it holds no state: the photo list, the photo now shown and the source screen
 * all come from the caller, and the event is handed to sendUserWayEvent at once.
 */
package ru.torbetra.feed.details.hotels.analytics.gallery.userway

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.analytics.gallery.userway.event.HotelsDetailsFullScreenGallerySwipeUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.param.PhotoGalleryAnalyticEventParamsMap
import ru.torbetra.feed.details.hotels.domain.base.HotelDetailsScreenType
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.foundation.solution.analytics.Analytics

class GalleryUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider
) : UserWayAnalyticsWithSearchId {

    fun sendFullScreenGallerySwipeEvent(
        images: List<GalleryPhotoItem>,
        image: GalleryPhotoItem,
        source: HotelDetailsScreenType,
    ) {
        // The selected photo is passed through as given, with no check that it belongs to images.
        sendUserWayEvent(
            HotelsDetailsFullScreenGallerySwipeUserWayEvent(
                PhotoGalleryAnalyticEventParamsMap(images = images, image = image).paramsMap,
                source,
            )
        )
    }
}
