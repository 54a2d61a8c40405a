/*
 * Produces new view states by copying, so the incoming state is never modified.
 */
package ru.torbetra.trainapp.ui.main.search.main.state

import javax.inject.Inject

import ru.torbetra.trainapp.ui.main.search.main.TrainMainBduiAreaPosition

class SearchFormScreenViewStateReducer @Inject constructor() {

    fun reduceBduiLoaded(viewState: SearchFormViewState, position: TrainMainBduiAreaPosition) =
        viewState.copy(bduiPosition = position)
}
