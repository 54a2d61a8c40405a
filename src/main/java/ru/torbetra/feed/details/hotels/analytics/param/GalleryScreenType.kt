/*
 * Tells the full gallery apart from its preview by analytics string.
 */
package ru.torbetra.feed.details.hotels.analytics.param

enum class GalleryScreenType(val value: String) {
    GALLERY("gallery"),
    GALLERY_PREVIEW("gallery_preview")
}
