/*
 * Shows the user's favourite hotels inside a bottom sheet. The public entry point creates a sheet
 * that starts expanded, reports every change in its expansion to the view model, and collects the
 * view model's state flow inside the sheet content. A private overload that takes a close callback
 * draws the header: a drag handle, a title, a divider and a close button. It then hands off to an
 * overload without that callback, which switches on the state to show a card list, an empty-state
 * card, a spinner or an error message. Every click on a card reaches the view model with both the
 * item and its position in the list.
 */
package ru.torbetra.favourite.ui.hotel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.favourite.presentation.hotel.HotelFavouriteViewModel
import ru.torbetra.favourite.presentation.hotel.model.HotelFavouriteUiModel
import ru.torbetra.favourite.presentation.hotel.model.HotelFavouritesViewState
import ru.torbetra.favourites.R
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

/**
 * Entry point that wires the view model into a bottom sheet scaffold; the scaffold has an empty
 * main area and a transparent background, so only the sheet is drawn.
 */
@ExperimentalMaterialApi
@Composable
internal fun HotelFavouritesScreenBottomSheet(viewModel: HotelFavouriteViewModel) {
    val sheetState = rememberBottomSheetState(BottomSheetValue.Expanded)
    val scaffoldState = rememberBottomSheetScaffoldState(sheetState)
    // The effect is keyed on sheetState, so collection starts once and restarts only if a new
    // state object is created. snapshotFlow emits the current value first and then each distinct
    // change, so the view model first receives true because the sheet starts expanded.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.isExpanded }.collect(viewModel::onSheetExpandedChanged)
    }
    // These top corner radii match the 16dp top corners painted behind the header, so the sheet's
    // outline and its background line up.
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
    BottomSheetScaffold(
        sheetContent = {
            val state by viewModel.stateFlow.collectAsState()
            HotelFavoritesScreen(
                state = state,
                onCloseClick = viewModel::onDismiss,
                onItemClick = viewModel::onViewHotelClicked,
                onFavouriteClick = viewModel::onRemoveHotelClicked,
                onSearchClick = viewModel::onSearchHotelClicked,
                modifier = Modifier
                    .safeDrawingPadding()
                    .nestedScroll(rememberNestedScrollInteropConnection())
            )
        },
        scaffoldState = scaffoldState,
        sheetShape = shape,
        backgroundColor = Color.Transparent,
        content = { }
    )
}

/**
 * Header-level overload: draws the title row, then fills the space below it with the
 * state-dependent body.
 */
@ExperimentalMaterialApi
@Composable
private fun HotelFavoritesScreen(
    state: HotelFavouritesViewState,
    onCloseClick: () -> Unit,
    onItemClick: (HotelFavouriteUiModel, Int) -> Unit,
    onFavouriteClick: (HotelFavouriteUiModel, Int) -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(
                color = TutuTheme.colors.icecream,
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A Box stacks three children: the drag handle with its title, the divider pinned to the
        // bottom, and the close button in the top-end corner.
        Box {
            DragHandle(
                title = stringResource(id = R.string.f_hotel_favourites_title),
                modifier = Modifier.padding(top = 8.dp),
            )
            // The 12dp top padding sits outside the 1dp required height, and the background is
            // applied after the padding. So only the bottom 1dp is painted, and the Box is always
            // at least 13dp tall.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .requiredHeight(1.dp)
                    .background(TutuTheme.colors.cloud),
            )
            IconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = onCloseClick
            ) {

            }
        }
        // No close callback is passed here, so overload resolution picks the body overload below
        // rather than this one.
        HotelFavoritesScreen(
            state,
            onItemClick,
            onFavouriteClick,
            onSearchClick,
        )
    }
}

/**
 * Draws a 32×4dp rounded grab bar with the sheet title centred beneath it.
 */
@Composable
private fun DragHandle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(width = 32.dp, height = 4.dp)
                .background(
                    color = TutuTheme.colors.sashagrey,
                    shape = RoundedCornerShape(8.dp)
                )
        )
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = title,
            color = TutuTheme.colors.blackberry,
            style = TutuTextStyles.directBold17
        )
    }
}

/**
 * Body overload: fills all remaining space and chooses what to draw from the state. Content
 * receives only its list, while Empty receives the whole state so it can read the search flag.
 */
@Composable
private fun HotelFavoritesScreen(
    state: HotelFavouritesViewState,
    onItemClick: (HotelFavouriteUiModel, Int) -> Unit,
    onFavouriteClick: (HotelFavouriteUiModel, Int) -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(
                color = TutuTheme.colors.fog
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (state) {
            is HotelFavouritesViewState.Content -> ContentList(state.favourites, onItemClick, onFavouriteClick)
            is HotelFavouritesViewState.Empty -> EmptyList(state, onSearchClick)
            is HotelFavouritesViewState.Loading -> LoadingScreen(modifier = Modifier.fillMaxSize())
            is HotelFavouritesViewState.Error -> ErrorScreen(modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
private fun LoadingScreen(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(56.dp))
    }
}

/**
 * Lays out the cards with 16dp side and top padding, 24dp bottom padding and 16dp between cards.
 * Each card's lambdas capture the item and its index; for example, tapping the third card calls
 * onItemClick(item, 2).
 */
@Composable
private fun ContentList(
    list: ImmutableList<HotelFavouriteUiModel>,
    onItemClick: (HotelFavouriteUiModel, Int) -> Unit,
    onFavouriteClick: (HotelFavouriteUiModel, Int) -> Unit
) {
    LazyColumn(
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            top = 16.dp,
            bottom = 24.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        itemsIndexed(list) { index, item ->
            FavouriteHotelCard(
                model = item,
                onClick = { onItemClick(item, index) },
                onFavouriteClick = { onFavouriteClick(item, index) }
            )
        }
    }
}

/**
 * Image width divided by height. A card 328dp wide gets an image about 328 / 1.93 ≈ 170dp tall.
 */
private const val IMAGE_ASPECT_RATIO = 1.93f
/**
 * Shared by the hotel cards and the empty-state card, so both have the same 12dp corners.
 */
private val roundCornerShape = RoundedCornerShape(12.dp)

/**
 * Draws one hotel card. The background is drawn, then the content is clipped, then the click
 * handler is added; because the click handler comes after the clip, its ripple stays within the
 * rounded corners. The modifier parameter is applied to the image rather than to the card.
 */
@Composable
internal fun FavouriteHotelCard(
    model: HotelFavouriteUiModel,
    onClick: () -> Unit,
    onFavouriteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .background(color = TutuTheme.colors.icecream, roundCornerShape)
            .clip(roundCornerShape)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box {
            // The request is built with the composition's Context. The same drawable is shown
            // while loading, when loading fails and when imageUrl is null, so a card never shows
            // an empty image area. Crop fills the fixed-ratio box and trims any overflow.
            AsyncImage(
                model = ImageRequest.Builder(context).data(model.imageUrl).build(),
                contentDescription = null,
                modifier = modifier
                    .aspectRatio(IMAGE_ASPECT_RATIO)
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop,
                placeholder = painterResource(R.drawable.f_no_hotel),
                error = painterResource(R.drawable.f_no_hotel),
                fallback = painterResource(R.drawable.f_no_hotel)
            )
            // The favourite button is laid over the image's top-end corner. The padding comes
            // before the background and size, so a 32dp circle is drawn 12dp in from both edges.
            IconButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 12.dp, end = 12.dp)
                    .background(
                        color = TutuTheme.colors.icecream,
                        shape = CircleShape
                    )
                    .size(32.dp),
                onClick = onFavouriteClick
            ) {

            }
        }
        Spacer(Modifier.height(16.dp))
        // The hotel and locality names are resolved during composition, so they follow the current
        // resources and configuration.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = model.hotelName.resolve(),
            color = TutuTheme.colors.blackberry,
            style = TutuTextStyles.directBold17
        )
        Spacer(Modifier.height(4.dp))
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = model.localityName.resolve(),
            style = TutuTextStyles.roboto15
        )
        Spacer(Modifier.height(12.dp))
    }
}

/**
 * Shows the empty-list message on a rounded card. The search button, with 8dp of space above it,
 * appears only when showHotelSearch is true.
 */
@Composable
private fun EmptyList(
    empty: HotelFavouritesViewState.Empty,
    onSearchClick: () -> Unit
) {
    val verticalSpace = 8.dp

    // The padding comes before the clip and background, so the card is inset 16dp from the edges
    // of the area, and its content has another 16dp of padding inside.
    Box(
        modifier = Modifier
            .padding(16.dp)
            .clip(roundCornerShape)
            .background(
                color = TutuTheme.colors.icecream,
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            Text(text = stringResource(id = R.string.f_hotel_favourites_empty_list_text))
            if (empty.showHotelSearch) {
                Spacer(Modifier.height(verticalSpace))
                TutuBrandButton(
                    onClick = onSearchClick
                ) {}
            }
        }
    }
}

/**
 * Shows a warning icon, a title and a description, centred both vertically and horizontally in the
 * space it is given.
 */
@Composable
private fun ErrorScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = rememberPainter(Icons.exclamation_mark_triangle),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(id = R.string.f_favourites_error_title),
            style = TutuTextStyles.directBold20,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(id = R.string.f_favourites_error_desc),
            style = TutuTextStyles.roboto15,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Renders the body overload, without the header, once for each state supplied by the parameter
 * provider, with callbacks that do nothing.
 */
@Preview("HotelFavouritePreview")
@Composable
private fun Preview(
    @PreviewParameter(StateParameterProvider::class)
    state: HotelFavouritesViewState
) {
    HotelFavoritesScreen(
        state = state,
        onItemClick = { _, _ -> },
        onFavouriteClick = { _, _ -> },
        onSearchClick = {}
    )
}
