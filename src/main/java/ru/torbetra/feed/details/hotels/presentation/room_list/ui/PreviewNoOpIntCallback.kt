/*
 * A single shared callback that accepts an Int and ignores it.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

private object PreviewNoOpIntCallback : (Int) -> Unit {
    override fun invoke(value: Int) {
        // no-op
    }
}
