/*
 * Another shared no-argument callback; calling it has no effect.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

private object PreviewNoOpCallbackSecond : (() -> Unit) {
    override fun invoke() {
        // no-op
    }
}
