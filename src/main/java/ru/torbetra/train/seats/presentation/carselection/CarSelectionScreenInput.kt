/*
 * Memberless marker used as the input type of CarSelectionScreenIO.
 */
package ru.torbetra.train.seats.presentation.carselection

interface CarSelectionScreenInput
