/*
 * Input messages for the street view screen; it declares no cases.
 */
package ru.torbetra.feed.details.hotels.presentation.street_view

sealed class StreetViewScreenInput {
}
