/*
 * Produces new hotel order screen states. When the bdui area is loaded, it copies the Content
 * state with the new area position and leaves all other fields unchanged.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.reducers

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.bdui.UserSpaceBduiAreaPosition
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState

@ScreenScope
class HotelOrderViewStateReducer @Inject constructor() {

    /**
     * Accepts only the Content state, so the screen must already show content before an area
     * position is stored.
     */
    fun reduceBduiLoaded(
        viewState: HotelOrderScreenViewState.Content,
        bduiAreaPosition: UserSpaceBduiAreaPosition
    ): HotelOrderScreenViewState {
        return viewState.copy(bduiAreaPosition = bduiAreaPosition)
    }
}
