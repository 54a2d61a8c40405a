/*
 * A shared callback that takes two Int values and discards both.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

private object PreviewNoOpIntPairCallback : (Int, Int) -> Unit {
    override fun invoke(first: Int, second: Int) {
        // no-op
    }
}
