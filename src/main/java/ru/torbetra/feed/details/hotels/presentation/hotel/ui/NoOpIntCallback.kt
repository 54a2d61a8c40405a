/*
 * Shared callback that takes an Int index and does nothing with it.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

internal object NoOpIntCallback : Function1<Int, Unit> {
    override fun invoke(index: Int) {}
}
