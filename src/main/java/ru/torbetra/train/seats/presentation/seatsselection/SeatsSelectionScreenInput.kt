package ru.torbetra.train.seats.presentation.seatsselection

/**
 * Служит для передачи основных параметров в экран выбора мест.
 */
interface SeatsSelectionScreenInput
