/*
 * Names the small and big preview picture sizes by their analytics strings.
 */
package ru.torbetra.feed.details.hotels.analytics.param

enum class GalleryPreviewImageType(val value: String) {
    SMALL("small_picture"),
    BIG("big_picture")
}
