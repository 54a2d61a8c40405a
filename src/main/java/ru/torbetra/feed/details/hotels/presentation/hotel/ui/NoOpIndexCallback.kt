/*
 * Same shape as NoOpIntCallback: takes an Int and does nothing.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

internal object NoOpIndexCallback : Function1<Int, Unit> {
    override fun invoke(index: Int) {}
}
