/*
 * Shows the hotel rooms screen. It pairs a room list with a header that holds a search form and
 * shortcuts, under a top bar with back, share and optional promo buttons. Every user event,
 * whether from a button, a back press or a nested widget, is wrapped in a RoomsScreenAction and
 * passed to the view model's handle. The view model answers through effectFlow with one-shot
 * effects: sharing a URL, refreshing the list through the shared roomListState, or raising the
 * outdated-date bottom sheet.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.extension.shareText
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.RoomOffersHeader
import ru.torbetra.feed.details.hotels.presentation.room_list.FullRoomListWidget
import ru.torbetra.feed.details.hotels.presentation.room_list.FullRoomListWidgetOutputHandler
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetValue
import ru.torbetra.feed.details.hotels.presentation.room_list.rememberRoomListWidgetState
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenAction
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenEffect
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenViewModel
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidget
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutputHandler
import ru.torbetra.feed.details.hotels.presentation.shortcut.ShortcutWidget
import ru.torbetra.feed.details.hotels.presentation.shortcut.ShortcutWidgetConfig
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.DismissibleTutuBottomSheetDialogLayout
import ru.torbetra.feed.solution.foundation.domain.models.HotelDetailsQueryParams
import ru.torbetra.feed.details.hotels.presentation.room_list.FullRoomListWidgetAnalyticEventHandler
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons
import ru.torbetra.feed.details_hotel.R

@Composable
fun RoomsScreen(
    dependencies: RoomsScreenDependencies,
    config: RoomsConfig,
    modifier: Modifier = Modifier,
) {
    // The factory lambda runs only when the current ViewModelStoreOwner has no
    // RoomsScreenViewModel yet. Later recompositions with different dependencies or config reuse
    // the existing instance and never rebuild the component.
    val viewModel: RoomsScreenViewModel = viewModel {
        RoomsScreenComponent(
            dependencies = dependencies,
            roomsConfig = config,
            roomListConfig = RoomListWidgetConfig(
                PageAnalyticValue.hotelRooms,
                HotelDetailsQueryParams(dependencies.config.detailsQueryParams).partner,
                null,
            ),
        ).viewModel
    }
    val context = LocalContext.current
    // A null value hides the promo button in the top bar. The flag is read on each composition, so
    // a change to the feature setting adds or removes the button.
    val promoClick: (() -> Unit)? =
        if (dependencies.config.features.isPromoCodesEnabled) {
            // Keyed on the view model so the lambda keeps its identity across recompositions and
            // does not restart the top bar's click handling.
            remember(viewModel) { { viewModel.handle(RoomsScreenAction.Promos) } }
        } else {
            null
        }
    val roomListState = rememberRoomListWidgetState()
    // This is plain remember state, so an open sheet closes if the composition is recreated, for
    // example on a configuration change.
    var showBottomSheet by remember { mutableStateOf(false) }

    // The Unit key starts collection once and keeps it running while RoomsScreen stays composed.
    // The context captured here is the one from the first composition.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect {
            when (it) {
                is RoomsScreenEffect.ShareUrl -> {
                    context.shareText(it.url)
                }
                // The screen reloads the list through the state object it shares with
                // FullRoomListWidget, rather than recomposing it with new arguments.
                RoomsScreenEffect.RefreshRoomList -> {
                    roomListState.refreshRoomList()
                }
                // This only raises the flag. The sheet itself is drawn at the end of the Scaffold
                // content and lowers the flag on dismiss.
                RoomsScreenEffect.ShowOutdatedDateError -> {
                    showBottomSheet = true
                }
            }
        }
    }

    // The system back press and the top bar's back icon send the same Back action, so both paths
    // lead to the same handling.
    BackPressHandler(onBackPressed = { viewModel.handle(RoomsScreenAction.Back) })
    Scaffold(
        modifier = modifier,
        topBar = {
            TutuTopAppBar(
                onBackClick = { viewModel.handle(RoomsScreenAction.Back) },
                onShareClick = { viewModel.handle(RoomsScreenAction.Share(context)) },
                onPromoClick = promoClick,
            )
        },
        backgroundColor = TutuTheme.colors.fog,
    ) { paddingValues ->
        FullRoomListWidget(
            config = RoomListWidgetConfig(
                PageAnalyticValue.hotelRooms,
                HotelDetailsQueryParams(dependencies.config.detailsQueryParams).partner,
                null,
            ),
            searchParamsHolder = dependencies.searchParamsHolder,
            todayDateProvider = dependencies.todayDateProvider,
            dependencies = dependencies.roomsListWidgetDependencies,
            outputHandler = remember(viewModel) {
                // Remembered per view model, so the widget receives a stable handler. Each widget
                // message is wrapped as RoomListWidget before it reaches handle.
                FullRoomListWidgetOutputHandler { msg ->
                    viewModel.handle(RoomsScreenAction.RoomListWidget(msg))
                }
            },
            analyticHandler = FullRoomListWidgetAnalyticEventHandler { viewModel.analytics.sendRoomListWidgetAnalytic(it) },
            header = {
                val hotelRooms = PageAnalyticValue.hotelRooms
                RoomOffersHeader(
                    title = {
                        val titleRes: Int by remember {
                            // The title recomposes only when the list switches between Empty and
                            // any other value. A change from one non-empty state to another keeps
                            // the same string resource and causes no title recomposition.
                            derivedStateOf {
                                if (roomListState.currentValue == RoomListWidgetValue.Empty) {
                                    R.string.fddh_hotel_details_rooms_list_title_empty
                                } else {
                                    R.string.fddh_hotel_details_rooms_list_title
                                }
                            }
                        }
                        Text(text = stringResource(id = titleRes))
                    },
                    searchForm = {
                        val config = SearchFormWidgetConfig(
                            hotelRooms,
                        )
                        val searchFormWidgetDependencies = dependencies.searchFormWidgetDependencies
                        val handlerOutput = remember(viewModel) {
                            // The search form's messages take the same route as the list's,
                            // wrapped as SearchFormWidget and sent to the view model.
                            SearchFormWidgetOutputHandler { msg ->
                                viewModel.handle(RoomsScreenAction.SearchFormWidget(msg))
                            }
                        }
                        SearchFormWidget(
                            config = config,
                            dependencies = searchFormWidgetDependencies,
                            outputHandler = handlerOutput,
                        )
                    },
                    shortcuts = { shortcutPadding ->
                        ShortcutWidget(
                            dependencies = dependencies.shortcutWidgetDependencies,
                            config = ShortcutWidgetConfig(
                                hotelRooms,
                            ),
                            contentPadding = shortcutPadding,
                        )
                    },
                    contentPadding = PaddingValues(horizontal = 12.dp),
                )
            },
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .testTag("roomListWidget"),
            state = roomListState,
        )
        // The sheet stays while the flag is true. A second ShowOutdatedDateError while it is open
        // changes nothing, because the flag is already true.
        if (showBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = { showBottomSheet = false },
                modifier = Modifier.padding(paddingValues),
            ) {
                // Both the sheet's own dismiss request and the layout's dismiss callback clear the
                // same flag, so either one removes the sheet.
                DismissibleTutuBottomSheetDialogLayout(
                    title = stringResource(R.string.fddh_room_wrong_date_error_title),
                    body = stringResource(R.string.fddh_room_wrong_date_error_message),
                    onDismiss = { showBottomSheet = false },
                    modifier = Modifier.padding(bottom = 16.dp),
                    dismissButtonText = stringResource(R.string.fddh_room_wrong_date_error_action)
                )
            }
        }
    }
}

@Composable
private fun TutuTopAppBar(
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    onPromoClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The title is an empty Text, so the bar shows only the icons.
    TopAppBar(
        title = { Text("") },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onBackClick,
                content = {
                    Icon(
                        painter = rememberPainter(Icons.angle_arrow_left_outline),
                        contentDescription = "back",
                    )
                },
            )
        },
        actions = {
            IconButton(
                onClick = onShareClick,
                content = {
                    Icon(
                        painter = rememberPainter(Icons.square_arrow_up_outline),
                        contentDescription = "share",
                    )
                },
            )
            onPromoClick?.let {
                // Present only when RoomsScreen passed a promo handler, which happens when
                // isPromoCodesEnabled is true.
                IconButton(
                    onClick = it,
                    content = {
                        Icon(
                            painter = rememberPainter(Icons.badge_percentage_sign),
                            contentDescription = "promo",
                        )
                    }
                )
            }
        },
        backgroundColor = TutuTheme.colors.icecream,
    )
}

@Preview(showBackground = true)
@Composable
private fun TopAppBarPreview() {
    // A non-null promo handler is passed so the preview shows all three action icons.
    TutuTopAppBar(
        onBackClick = {},
        onShareClick = {},
        onPromoClick = {},
    )
}

/**
 * Routes system back presses to onBackPressed while this composable is in the composition. When no
 * dispatcher owner is provided, dispatcher is null and no callback is registered.
 */
@Composable
private fun BackPressHandler(
    dispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher,
    onBackPressed: () -> Unit,
) {
    // The callback is created once, so it reads the latest lambda through this state. Without it,
    // a changed onBackPressed would be ignored and the first one would keep running.
    val currentOnBackPressed by rememberUpdatedState(onBackPressed)
    val backCallback = remember {
        // Constructed with enabled set to true, so while it is registered it consumes every back
        // press the dispatcher delivers to it.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                currentOnBackPressed()
            }
        }
    }
    // Keyed on the dispatcher. If the dispatcher changes, the callback is removed from the old one
    // and added to the new one.
    DisposableEffect(key1 = dispatcher) {
        dispatcher?.addCallback(backCallback)
        onDispose {
            // Removing on dispose unregisters the callback when the screen leaves the composition,
            // so back presses fall through to other handlers.
            backCallback.remove()
        }
    }
}
