/*
 * Results the street view screen emits; Close is sent when the user dismisses it.
 */
package ru.torbetra.feed.details.hotels.presentation.street_view

sealed class StreetViewScreenOutput {
    object Close : StreetViewScreenOutput()
}
