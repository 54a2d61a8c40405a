/*
 * Function object with no arguments that does nothing when invoked.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

internal object GalleryPreviewGridPreviewDismiss : () -> Unit {
    override fun invoke() = Unit
}
