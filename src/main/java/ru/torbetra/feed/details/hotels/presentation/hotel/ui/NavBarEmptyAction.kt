/*
 * Singleton callback that returns Unit and does nothing when invoked.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

private object NavBarEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
