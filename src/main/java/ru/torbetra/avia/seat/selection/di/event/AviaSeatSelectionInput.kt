/*
 * Marker type for events sent into seat selection; it declares no members.
 */
package ru.torbetra.avia.seat.selection.di.event

interface AviaSeatSelectionInput
