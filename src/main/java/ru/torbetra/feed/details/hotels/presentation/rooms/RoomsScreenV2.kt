/*
 * Renders the hotel rooms screen in Compose. RoomsScreenV2 collects the view model's state and
 * filters flag, turns share effects into the system chooser, and sends back presses and every UI
 * event to the view model as RoomsScreenV2Action values. RoomsLayout puts a toolbar over the body
 * and picks the body by the state's subtype. Content builds a lazy list whose rows depend on the
 * loading flag, the room list and the bdui position, and shows a wrong-date bottom sheet while the
 * state asks for it. Previews render the toolbar, error and empty pieces on their own.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenEffect
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsV2ViewModel
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsViewState
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetDependencies
import ru.torbetra.feed.details.hotels.presentation.shortcut.ShortcutWidgetDependencies
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutputHandler
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetV2
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel
import ru.torbetra.feed.details.hotels.presentation.room_list.ui.HotelRoomCardV2
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaPositionType
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.DismissibleTutuBottomSheetDialogLayout
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.button.SecondaryNeutralIconButton
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.mainlayout.MainLayout
import ru.torbetra.kite.navbar.NavBar
import ru.torbetra.kite.navbar.NavBarTitle
import ru.torbetra.kite.panel.PanelColors
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.token.TypographyTokens

/**
 * Entry point that connects the view model to the layout: state flows down, and actions flow back
 * through viewModel.onAction.
 */
@Composable
fun RoomsScreenV2(
    viewModel: RoomsV2ViewModel,
    searchFormWidgetDependencies: SearchFormWidgetDependencies,
    shortcutWidgetDependencies: ShortcutWidgetDependencies,
    bdui: @Composable () -> Unit,
    favouriteWidget: (@Composable () -> Unit)?,
    modifier: Modifier
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops reading state when it is in the background.
    val state: RoomsViewState by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Nullable flag, passed through to RoomItem unchanged.
    val hasFilters by viewModel.hasFilters.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on Unit, so one collector runs for as long as the screen is in composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        // Opens the system share sheet for every shared link
        viewModel.shareUrlEffect.collect { effect: RoomsScreenEffect.ShareUrl ->
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, effect.url)
            }
            // A null chooser title leaves the system's default title in place.
            context.startActivity(Intent.createChooser(intent, null))
        }
    }
    // Both the system back gesture and the toolbar arrow send the same Back action.
    // remember(viewModel) keeps one callback instance across recompositions.
    BackHandler(onBack = remember(viewModel) { { viewModel.onAction(RoomsScreenV2Action.Back) } })
    RoomsLayout(
        state = state,
        onAction = remember(viewModel) { viewModel::onAction },
        searchFormWidgetDependencies = searchFormWidgetDependencies,
        shortcutWidgetDependencies = shortcutWidgetDependencies,
        hasFilters = hasFilters,
        isPromocodesEnabled = viewModel.isPromocodesEnabled,
        bdui = bdui,
        favouriteWidget = favouriteWidget,
        modifier = modifier
    )
}

/**
 * Lays out the toolbar and the state-dependent body. Any state other than Content or Error, such
 * as a loading state, leaves the body empty and shows only the toolbar.
 */
@Composable
private fun RoomsLayout(
    state: RoomsViewState,
    onAction: (RoomsScreenV2Action) -> Unit,
    searchFormWidgetDependencies: SearchFormWidgetDependencies,
    shortcutWidgetDependencies: ShortcutWidgetDependencies,
    hasFilters: Boolean?,
    isPromocodesEnabled: Boolean,
    bdui: @Composable () -> Unit,
    favouriteWidget: (@Composable () -> Unit)?,
    modifier: Modifier
) {
    // Descendants read the grey style from LocalStyle unless they provide their own, as EmptyItem
    // does.
    CompositionLocalProvider(LocalStyle provides Style.OnGrey) {
        MainLayout(
            modifier,
            {
                // state.title is read from the base RoomsViewState, so every subtype, the error
                // state included, supplies the toolbar title.
                Toolbar(
                    title = state.title.resolve(),
                    favouriteWidget = favouriteWidget,
                    isPromocodesEnabled = isPromocodesEnabled,
                    onBackClick = { onAction(RoomsScreenV2Action.Back) },
                    onShareClick = { onAction(RoomsScreenV2Action.Share) },
                    onPromocodesClick = { onAction(RoomsScreenV2Action.Promos) },
                )
            }
        ) { paddingValues ->
            when (state) {
                is RoomsViewState.Content -> Content(
                    state = state,
                    searchFormWidgetDependencies = searchFormWidgetDependencies,
                    shortcutWidgetDependencies = shortcutWidgetDependencies,
                    onAction = onAction,
                    hasFilters = hasFilters,
                    paddingValues = paddingValues,
                    bdui = bdui
                )
                is RoomsViewState.Error -> Error(
                    error = state,
                    onRefreshClick = { onAction(RoomsScreenV2Action.Refresh) }
                )
                else -> Unit
            }
        }
    }
}

/**
 * Shows the header rows, the room list or the empty panel, a loader while loading, and the
 * wrong-date sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun Content(
    state: RoomsViewState.Content,
    searchFormWidgetDependencies: SearchFormWidgetDependencies,
    shortcutWidgetDependencies: ShortcutWidgetDependencies,
    onAction: (RoomsScreenV2Action) -> Unit,
    hasFilters: Boolean?,
    paddingValues: PaddingValues,
    bdui: @Composable () -> Unit,
) {
    // Remembered without keys, so one config object lasts as long as Content stays in composition.
    val searchWidgetConfig = remember {
        SearchFormWidgetConfig(
            page = PageAnalyticValue.hotelRooms,
        )
    }
    // The with receiver lets bduiState, loading, rooms and showBottomSheet be read directly. It is
    // passed on to RoomItem as this@with.
    with(receiver = state) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // MainLayout's insets go on the list itself, so rows scroll below the toolbar. The
            // loader under the list gets no such padding.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The bdui slot has one place per position. TOP puts it before the title. MIDDLE
                // puts it after the search form when the list is empty, or after the shortcut row
                // otherwise. Any other position type is not shown in this list.
                if (bduiState.position.type == FeedBduiAreaPositionType.TOP) item { bdui() }
                item { Title() }
                item {
                    RoomsSearchForm(
                        config = searchWidgetConfig,
                        dependencies = searchFormWidgetDependencies,
                        onAction = onAction
                    )
                }
                // While loading, the list holds only the header rows: bdui at TOP, the title and
                // the search form. The loader below fills the rest.
                if (!loading) {
                    // Example: MIDDLE with no rooms gives title, search form, bdui, empty panel.
                    // MIDDLE with three rooms gives title, search form, shortcut, bdui, then three
                    // room rows.
                    if (rooms.isEmpty()) {
                        if (bduiState.position.type == FeedBduiAreaPositionType.MIDDLE) item { bdui() }
                        item {
                            EmptyItem(onChangeHotelClick = { onAction(RoomsScreenV2Action.ChangeHotel) })
                        }
                    } else {
                        item {
                            ShortcutItem(shortcutWidgetDependencies = shortcutWidgetDependencies)
                        }
                        if (bduiState.position.type == FeedBduiAreaPositionType.MIDDLE) item { bdui() }
                        // LazyColumn needs each key returned by roomItemKey to be unique within
                        // rooms. Keys let it keep per-item state when the list changes.
                        itemsIndexed(
                            items = rooms,
                            key = { index, room -> roomItemKey(index, room) }
                        ) { index, item ->
                            RoomItem(
                                index = index,
                                item = item,
                                rooms = rooms,
                                hasFilters = hasFilters,
                                onAction = onAction,
                                content = this@with
                            )
                        }
                    }
                }
            }
            // weight(1f) gives the loader the height the list leaves unused in the Column, and the
            // loader is centred in it.
            if (loading) LoadingContent(modifier = Modifier
                .weight(1f)
                .fillMaxWidth())
        }
        // The sheet is driven only by state. Both dismissing it and pressing its button send
        // HideWrongDateBottomSheet, and the sheet stays until the view model clears
        // showBottomSheet.
        if (state.showBottomSheet)
            ModalBottomSheet(
                onDismissRequest = remember(onAction) { { onAction(RoomsScreenV2Action.HideWrongDateBottomSheet) } },
                modifier = Modifier.padding(paddingValues)
            ) {
                DismissibleTutuBottomSheetDialogLayout(
                    title = stringResource(R.string.fddh_room_wrong_date_error_title),
                    body = stringResource(R.string.fddh_room_wrong_date_error_message),
                    onDismiss = remember(onAction) { { onAction(RoomsScreenV2Action.HideWrongDateBottomSheet) } },
                    modifier = Modifier.padding(bottom = 16.dp),
                    dismissButtonText = stringResource(R.string.fddh_room_wrong_date_error_action),
                )
            }
    }
}

@Composable
private fun LoadingContent(modifier: Modifier) {
    // Centres the loader in whatever space the caller's modifier gives it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) { Loader() }
}

/**
 * Fills the body and stacks the icon, header, description and retry button in the centre. The
 * button sends Refresh through onRefreshClick.
 */
@Composable
internal fun Error(error: RoomsViewState.Error, onRefreshClick: () -> Unit) =
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            icon = error.icon,
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        SemanticText(
            text = error.header.resolve(),
            style = SemanticTextStyle.HeaderS,
            color = KiteTheme.colors.contentNeutralPrimary,
        )
        SemanticText(
            text = error.description.resolve(),
            style = SemanticTextStyle.ParagraphM,
            color = KiteTheme.colors.contentNeutralPrimary
        )
        Spacer(modifier = Modifier.height(8.dp))
        SecondaryButton(onClick = onRefreshClick, size = ButtonSize._400) {
            Text(stringResource(R.string.fddh_hotel_details_reload))
        }
    }

/**
 * Empty-result panel with a change-hotel action, drawn in negative panel colours.
 */
@Composable
internal fun EmptyItem(onChangeHotelClick: () -> Unit) {
    // Overrides the grey style from RoomsLayout, so the panel's content uses on-white styling.
    CompositionLocalProvider(LocalStyle provides Style.OnWhite) {
        Panel(color = PanelColors.negative) {
            EmptyItemContent(onChangeHotelClick = onChangeHotelClick)
        }
    }
}

/**
 * Actions appear in a fixed order: share, then the favourite widget if one is given, then
 * promocodes if enabled.
 */
@Composable
internal fun Toolbar(
    title: String,
    favouriteWidget: @Composable (() -> Unit)?,
    isPromocodesEnabled: Boolean,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    onPromocodesClick: () -> Unit,
) {
    NavBar(
        title = { NavBarTitle(title = { Text(title) }) },
        navigation = { ToolbarButton(Icons.angle_arrow_left_outline, onBackClick) },
        actions = {
            ToolbarButton(Icons.square_arrow_up_outline, onShareClick)
            favouriteWidget?.invoke()
            if (isPromocodesEnabled) ToolbarButton(Icons.badge_percentage_sign, onPromocodesClick)
        }
    )
}

/**
 * Round icon button shared by all toolbar actions. The icon has no content description.
 */
@Composable
private fun ToolbarButton(icon: Icon, onClick: () -> Unit) {
    SecondaryNeutralIconButton(
        onClick = onClick,
        size = ButtonSize._300,
        shape = CircleShape
    ) {
        Icon(icon.rememberPainter(), null)
    }
}

/**
 * Section heading for the rooms list, in the accent variant of big400.
 */
@Composable
internal fun Title() {
    Text(
        stringResource(R.string.fddh_hotel_details_rooms_list_title),
        style = TypographyTokens.big400.accent
    )
}

/**
 * Shows every toolbar action, with an empty favourite slot and promocodes on.
 */
@Preview
@Composable
private fun ToolbarPreview() {
    Toolbar(
        title = "Отель",
        favouriteWidget = {},
        isPromocodesEnabled = true,
        onBackClick = {},
        onShareClick = {},
        onPromocodesClick = {},
    )
}

@Preview
@Composable
private fun ErrorPreview() {
    // Error draws no background of its own, so the preview places it on white.
    Box(modifier = Modifier.background(Color.White), contentAlignment = Alignment.TopStart) {
        Error(
            error = RoomsViewState.Error(
                title = PlainText("Отель"),
                header = PlainText("Ошибка"),
                description = PlainText("Описание"),
                icon = Icons.wifi_slash
            ),
            onRefreshClick = {}
        )
    }
}

@Preview
@Composable
private fun EmptyItemPreview() {
    // Shows the empty panel with a no-op change-hotel action.
    EmptyItem(onChangeHotelClick = {},)
}

/**
 * The search form row: each event of the widget reaches onAction as RoomsScreenV2Action.SearchFormWidget.
 */
@Composable
private fun RoomsSearchForm(
    config: SearchFormWidgetConfig,
    dependencies: SearchFormWidgetDependencies,
    onAction: (RoomsScreenV2Action) -> Unit,
) {
    SearchFormWidgetV2(
        config = config,
        dependencies = dependencies,
        outputHandler = remember(onAction) { SearchFormWidgetOutputHandler { onAction(RoomsScreenV2Action.SearchFormWidget(it)) } },
        isHorizontal = true,
    )
}

/**
 * One room card; its callbacks send the room's actions with the room's index.
 */
@Composable
private fun RoomItem(
    index: Int,
    item: RoomCardUiModel,
    rooms: ImmutableList<RoomCardUiModel>,
    hasFilters: Boolean?,
    onAction: (RoomsScreenV2Action) -> Unit,
    content: RoomsViewState.Content,
) {
    HotelRoomCardV2(
        header = item.header,
        tariffs = item.tariffs,
        hasFilters = hasFilters,
        onImageClick = ImageClickAction(onAction, item, index),
        onImageSwiped = ImageSwipeAction(onAction, item, index),
        onCheckoutClick = CheckoutAction(onAction, item, index, content),
        onTariffConditionClick = TariffConditionAction(onAction, item, index),
        onAmenitiesClick = AmenitiesAction(onAction, item, index),
        onTariffScroll = TariffsScrollAction(onAction, item),
        onGalleryPreviewAction = onAction,
    )
}

private fun roomItemKey(index: Int, room: RoomCardUiModel): Any = RoomKey(index, room)

/**
 * The empty-list banner and its change-hotel button.
 */
@Composable
private fun EmptyItemContent(onChangeHotelClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The title row reads as a heading and the subtitle as its body.
        LabelValueList {
            PrimaryLabelValue(
                label = { Text(stringResource(R.string.fddh_hotel_details_rooms_list_empty_banner_title)) },
                typographyStyle = TypographyStyle.Accent,
                labelColor = KiteTheme.colors.contentNeutralPrimary,
            )
            SecondaryLabelValue(
                label = { Text(stringResource(R.string.fddh_hotel_details_rooms_list_v2_empty_banner_subtitle)) },
                labelColor = KiteTheme.colors.contentNeutralSecondary,
            )
        }
        SecondaryButton(
            onClick = onChangeHotelClick,
            size = ButtonSize._400,
        ) {
            PrimaryLabelValue(label = { Text(stringResource(R.string.fddh_hotel_details_no_offers_error_button)) })
        }
    }
}
