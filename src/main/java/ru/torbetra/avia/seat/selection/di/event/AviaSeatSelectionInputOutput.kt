/*
 * Short name for the event bridge typed with seat selection's input and output events.
 */
package ru.torbetra.avia.seat.selection.di.event

typealias AviaSeatSelectionIO = BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput,AviaSeatSelectionOutput>
