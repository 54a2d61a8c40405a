/*
 * Holds the input/output channel, the seat scheme's only dependency.
 */
package ru.torbetra.train.car_scheme.ui.config

class SeatsSchemeDependencies(val inputOutput: SeatsSchemeIO)
