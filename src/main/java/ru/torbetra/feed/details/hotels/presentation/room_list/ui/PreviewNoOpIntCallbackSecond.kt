/*
 * Another shared callback that accepts an Int and does nothing with it.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

private object PreviewNoOpIntCallbackSecond : (Int) -> Unit {
    override fun invoke(value: Int) {
        // no-op
    }
}
