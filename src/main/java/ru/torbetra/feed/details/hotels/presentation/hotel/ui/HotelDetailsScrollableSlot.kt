/*
 * Chooses the screen layout from the content state. Loaded data goes into a scrollable layout
 * whose top collapses from 274 dp to 56 dp, holding the top and body slots. Any other state shows
 * only a navigation bar titled from the toolbar state.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets.ScrollableLayoutWithCollapsedTop
import ru.torbetra.foundation.presentation.model.resolve

internal class HotelDetailsScrollableSlot(
    private val fragment: HotelDetailsFragment,
    private val contentState: HotelDetailsViewState.ContentState,
    private val state: State<HotelDetailsViewState>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if(contentState is HotelDetailsViewState.ContentState.Data) {
            // expanded and collapsed heights of the top slot
            ScrollableLayoutWithCollapsedTop(
                274.dp,
                56.dp,
                HotelDetailsTopContentSlot(fragment, contentState, state),
                HotelDetailsContentSlot(fragment, contentState),
            )
        }else{
          with(fragment){
              // A null title becomes an empty string.
              NavBarWhileLoading(state.value.toolbarState.title?.resolve() ?: "")
          }
        }
    }
}
