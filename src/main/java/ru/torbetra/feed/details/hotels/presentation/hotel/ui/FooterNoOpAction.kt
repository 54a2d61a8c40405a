/*
 * Stateless singleton callback that returns Unit and ignores every call.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

/**
 * Footer callback that does nothing.
 */
private object FooterNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
