/*
 * Screen state, whose bdui position stays UNKNOWN until reduceBduiLoaded sets it.
 */
package ru.torbetra.trainapp.ui.main.search.main.state

import ru.torbetra.trainapp.ui.main.search.main.TrainMainBduiAreaPosition

data class SearchFormViewState(
    val bduiPosition: TrainMainBduiAreaPosition = TrainMainBduiAreaPosition.UNKNOWN
)
