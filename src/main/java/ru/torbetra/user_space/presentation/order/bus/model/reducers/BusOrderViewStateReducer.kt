/*
 * Applies a loaded BDUI area to content state by copying the state with the new area and position,
 * leaving every other field unchanged.
 */
package ru.torbetra.user_space.presentation.order.bus.model.reducers

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiAreaPosition
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenViewState

@ScreenScope
class BusOrderViewStateReducer @Inject constructor() {

    /**
     * Accepts only Content, so callers must already hold loaded content state.
     */
    fun reduceBduiLoaded(
        viewState: BusOrderScreenViewState.Content,
        bduiArea: UserSpaceBduiArea,
        bduiAreaPosition: UserSpaceBduiAreaPosition,
    ): BusOrderScreenViewState = viewState.copy(
        bduiArea = bduiArea,
        bduiAreaPosition = bduiAreaPosition,
    )
}
