/*
 * A single shared callback that takes no arguments and does nothing.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

private object PreviewNoOpCallback : (() -> Unit) {
    override fun invoke() {
        // no-op
    }
}
