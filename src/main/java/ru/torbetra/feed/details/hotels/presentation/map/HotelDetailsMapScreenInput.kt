/*
 * Sealed root for map screen input; no input cases are declared.
 */
package ru.torbetra.feed.details.hotels.presentation.map

sealed class HotelDetailsMapScreenInput
