/*
 * A second do-nothing singleton that is separate from NavBarEmptyAction but behaves identically.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

private object NavBarEmptySecondAction : () -> Unit {
    override fun invoke() = Unit
}
