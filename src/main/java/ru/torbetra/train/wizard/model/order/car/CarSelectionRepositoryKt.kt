/*
 * Keeps a fixed JVM class name for these top-level declarations and builds TripInfo from the
 * selected train. It uses the station names found by code and the departure and arrival times, or
 * a default TripInfo when no train is selected.
 */
@file:JvmName("CarSelectionRepositoryKt")

package ru.torbetra.train.wizard.model.order.car

import ru.torbetra.train.core.model.application.NewOrderParams

internal val NO_TABLES_FOR_OLD_SCHEME = null

fun NewOrderParams.getTripInfo(): TripInfo {
    // Copied to a local so that the null check smart-casts for all the reads that follow.
    val selectedTrain = selectedTrain
    return if (selectedTrain != null) {
        TripInfo(
            selectedTrain.references.getStationByCode(selectedTrain.data.tripDepartureStationCode).name,
            selectedTrain.references.getStationByCode(selectedTrain.data.tripArrivalStationCode).name,
            selectedTrain.data.departureDatetime,
            selectedTrain.data.arrivalDatetime,
        )
    } else {
        TripInfo()
    }
}
