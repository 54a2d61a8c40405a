/*
 * Declares an empty internal interface with no members.
 */
package ru.torbetra.checkout.ui.avia_seat_occupied

internal interface AviaSeatOccupiedInput
