/*
 * Injectable pass-through that forwards area-position lookups to BduiProvider and suspends the
 * caller until the provider answers.
 */
package ru.torbetra.trainapp.ui.main.search.main

import javax.inject.Inject

class SearchFormScreenInteractor @Inject constructor(
    private val bduiProvider: BduiProvider,
) {

    suspend fun getBduiAreaPosition(areaName: String): TrainMainBduiAreaPosition {
        return bduiProvider.getAreaPosition(areaName)
    }
}
