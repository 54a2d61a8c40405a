/*
 * A further distinct no-argument callback object that does nothing when called.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

private object PreviewNoOpCallbackThird : (() -> Unit) {
    override fun invoke() {
        // no-op
    }
}
