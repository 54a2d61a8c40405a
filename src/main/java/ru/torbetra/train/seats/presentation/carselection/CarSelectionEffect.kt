/*
 * Declares an empty sealed interface for car selection screen effects.
 */
package ru.torbetra.train.seats.presentation.carselection

sealed interface CarSelectionEffect
