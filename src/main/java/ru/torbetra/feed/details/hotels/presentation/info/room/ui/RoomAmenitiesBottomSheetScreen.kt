/*
 * Shows the room amenities bottom sheet: a closable sheet with a fixed resource title holds
 * scrollable content. That content comes from a ViewModel created from the passed config. The
 * ViewModel's state flow is collected with the lifecycle and drawn as the room title, an optional
 * description and the grouped amenity list, with fixed spacers between them.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.feed.details.hotels.presentation.info.room.RoomAmenitiesScreenComponent
import ru.torbetra.feed.details.hotels.presentation.info.room.RoomAmenitiesScreenConfig
import ru.torbetra.feed.details.hotels.presentation.info.room.model.RoomAmenitiesScreenViewState
import ru.torbetra.feed.details.hotels.presentation.info.room.model.RoomAmenitiesViewModel
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.ClosableTutuBottomSheetDialogLayout
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.feed.details_hotel.R

@Composable
internal fun RoomAmenitiesBottomSheetScreen(
    config: RoomAmenitiesScreenConfig,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ClosableTutuBottomSheetDialogLayout(
        title = stringResource(id = R.string.fddh_room_amenities_screen_title),
        onCloseClicked = onClose,
        modifier = modifier,
    ) {
        // The factory initializer runs only when no RoomAmenitiesViewModel exists yet in the
        // current ViewModel store. Later recompositions, even with a different config, get the
        // stored instance and its original state.
        val viewModel: RoomAmenitiesViewModel = viewModel(
            factory = viewModelFactory {
                // The component created from this config provides the ViewModel instance.
                initializer { RoomAmenitiesScreenComponent.create(config).viewModel }
            },
        )

        // Collection runs only while the lifecycle is at least STARTED; the initial value is the
        // state already built in the ViewModel.
        val state: RoomAmenitiesScreenViewState by viewModel.stateFlow.collectAsStateWithLifecycle()

        // Scrolls vertically so long amenity lists stay reachable inside the sheet; the 12dp
        // horizontal padding applies to every child.
        Column(
            modifier = Modifier
                .verticalScroll(
                    state = rememberScrollState(),
                )
                .padding(
                    horizontal = 12.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = state.title.resolve(),
                style = TutuTextStyles.directBold20,
            )

            // With a description, the gaps are 20dp above the title, 4dp before the description
            // and 16dp before the list. Without one, the title is followed directly by the 16dp
            // spacer.
            state
                .description
                ?.let {
                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        text = it.resolve(),
                        style = TutuTextStyles.roboto15,
                    )
                }

            Spacer(modifier = Modifier.height(16.dp))

            // Renders the groups built by the state builder, in config order.
            RoomAmenityGroupList(
                model = state.amenities,
            )
        }
    }
}
