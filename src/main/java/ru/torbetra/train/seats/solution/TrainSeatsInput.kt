package ru.torbetra.train.seats.solution

/**
 * Входные данные для сценария выбора мест
 */
sealed interface TrainSeatsInput
