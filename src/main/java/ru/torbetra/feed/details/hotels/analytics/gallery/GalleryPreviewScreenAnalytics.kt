/*
 * Gives the gallery preview screen one entry point for its user-way analytics. The two setters
 * pass page and room-price context straight to userWay on the caller's thread. Every event method
 * instead wraps its userWay call in sendOnBackground.
 */
package ru.torbetra.feed.details.hotels.analytics.gallery

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.gallery.userway.GalleryPreviewUserWayAnalytics
import ru.torbetra.feed.details.hotels.analytics.param.GalleryPreviewImageType
import ru.torbetra.feed.details.hotels.analytics.param.GalleryScreenType
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender

class GalleryPreviewScreenAnalytics @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val userWay: GalleryPreviewUserWayAnalytics
) : BackgroundAnalyticsSender {

    /**
     * Unlike the event methods, this runs synchronously, so the page has reached userWay by the
     * time this method returns.
     */
    fun setPage(page: PageAnalyticValue) {
        userWay.page = page
    }

    /**
     * Also synchronous. The whole room list is handed over, and no minimum or maximum is computed
     * here.
     */
    fun setMinMaxRoomPrice(rooms: List<RoomOffer>) = userWay.setMinMaxRoomPrice(rooms)

    /**
     * Gallery size is not kept as state here, so each event call must pass the current count.
     */
    fun sendGalleryPreviewOpenedEvent(gallerySize: Int) = sendOnBackground {
        userWay.sendGalleryPreviewOpenedEvent(gallerySize)
    }

    fun sendGalleryPreviewLoadedEvent(gallerySize: Int) = sendOnBackground {
        userWay.sendGalleryPreviewLoadedEvent(gallerySize)
    }

    /**
     * The index and imageType of the clicked preview image are forwarded unchanged.
     */
    fun sendGalleryPreviewClickEvent(gallerySize: Int, index: Int, imageType: GalleryPreviewImageType) = sendOnBackground {
        userWay.sendGalleryPreviewClickEvent(gallerySize, index, imageType)
    }

    fun sendGalleryPreviewSwipeEvent(gallerySize: Int) = sendOnBackground {
        userWay.sendGalleryPreviewSwipeEvent(gallerySize)
    }

    fun sendGalleryPreviewMiniatureClickEvent(gallerySize: Int, index: Int) = sendOnBackground {
        userWay.sendGalleryPreviewMiniatureClickEvent(gallerySize, index)
    }

    fun sendGalleryPreviewBackClickEvent(gallerySize: Int, selectedImageIndex: Int) = sendOnBackground {
        userWay.sendGalleryPreviewBackClickEvent(gallerySize, selectedImageIndex)
    }

    /**
     * Carries the same values as the back-click event plus galleryScreenType.
     */
    fun sendGalleryPreviewCloseClickEvent(gallerySize: Int, selectedImageIndex: Int, galleryScreenType: GalleryScreenType) = sendOnBackground {
        userWay.sendGalleryPreviewCloseClickEvent(gallerySize, selectedImageIndex, galleryScreenType)
    }
}
