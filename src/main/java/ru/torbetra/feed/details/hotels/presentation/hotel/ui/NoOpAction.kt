/*
 * Shared no-argument action whose invoke does nothing when called.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
