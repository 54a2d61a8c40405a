/*
 * Produces updated avia order screen states by copying existing state with new values, so nothing
 * is mutated in place.
 */
package ru.torbetra.user_space.presentation.order.avia.model.reducers

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiAreaPosition
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenViewState

@ScreenScope
class AviaOrderViewStateReducer @Inject constructor() {

    /**
     * Only accepts Content state, so callers must already have one. It swaps in the loaded BDUI
     * area and its position together and keeps every other field.
     */
    fun reduceBduiLoaded(
        viewState: AviaOrderScreenViewState.Content,
        bduiArea: UserSpaceBduiArea,
        bduiAreaPosition: UserSpaceBduiAreaPosition,
    ): AviaOrderScreenViewState = viewState.copy(
        bduiArea = bduiArea,
        bduiAreaPosition = bduiAreaPosition,
    )
}
