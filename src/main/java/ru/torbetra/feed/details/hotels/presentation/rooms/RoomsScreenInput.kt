/*
 * What the flow sends into the rooms screen: nothing so far, as for the map screen.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

sealed class RoomsScreenInput
