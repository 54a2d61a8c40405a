/*
 * Draws the car-selection screen from one immutable UI state and sends every user action back as a
 * CarSelectionIntent through onIntent, so the screen itself holds no state. The whole tree runs
 * under the onGrey style inside MainLayout, which supplies the back-navigating toolbar and the
 * padding for the scrolling content. The list shows route info, then passengers, then car filters
 * if there are any, then a keyed run of car panels and group separators.
 */
package ru.torbetra.train.seats.presentation.carselection.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.mainlayout.MainLayout
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.train.seats.R as CarsR
import ru.torbetra.train.seats.presentation.carselection.CarSelectionIntent
import ru.torbetra.train.seats.presentation.carselection.state.CarSelectionUiState
import ru.torbetra.train.seats.presentation.carselection.state.TypedCarsUiState
import ru.torbetra.train.seats.presentation.common.TrainSeatsToolbar

@Composable
internal fun CarSelectionScreen(
    state: CarSelectionUiState,
    onIntent: (CarSelectionIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Everything below, the toolbar and all panels included, reads LocalStyle as onGrey unless a
    // child provides its own.
    CompositionLocalProvider(
        LocalStyle provides Style.OnGrey,
    ) {
        // System-bar insets go on the outer modifier, so the toolbar and list both sit clear of
        // the status and navigation bars; content padding is zeroed and only the padding
        // MainLayout passes to the lambda is applied.
        MainLayout(
            modifier = modifier
                .windowInsetsPadding(WindowInsets.systemBars),
            topBar = {
                TrainSeatsToolbar(
                    title = TextResource(CarsR.string.cs_title),
                    onNavigateBackClick = { onIntent(CarSelectionIntent.BackClick) },
                )
            },
            contentAdditionalPaddings = PaddingValues(0.dp),
        ) { padding ->
            LazyColumn(
                modifier = Modifier.padding(padding),
            ) {
                // Each section item starts with its own 16dp spacer, so a missing filters item
                // leaves no gap behind it.
                item {
                    Spacer(Modifier.height(16.dp))
                    RouteInfo(
                        state = state.routeInfo,
                        onIntent = onIntent,
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                }
                item {
                    Spacer(Modifier.height(16.dp))
                    PassengersPanel(
                        state = state.passengers,
                        onIntent = onIntent,
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                }
                // Filters are skipped entirely when null and, unlike the other panels, get no
                // horizontal padding here.
                state.carFilters?.let { carFilters ->
                    item {
                        Spacer(Modifier.height(16.dp))
                        CarFiltersPanel(
                            filters = carFilters,
                            onIntent = onIntent,
                        )
                    }
                }
                // Standalone spacer keeps a 16dp gap before the first car even when filters are
                // absent.
                item {
                    Spacer(Modifier.height(16.dp))
                }
                // Count, key and content all index this one list, so they stay consistent within a
                // composition.
                val cars = state.cars
                // Lazy list keys must be unique, so a car's serviceClassHash is appended to its
                // id; ids "5" with hashes "x" and "y" give keys "5x" and "5y", while a separator's
                // key is its id alone.
                items(
                    count = cars.size,
                    key = { index ->
                        val item = cars[index]
                        val hash = (item as? TypedCarsUiState.CarUiState)?.serviceClassHash
                        item.id + (hash ?: "")
                    },
                ) { index ->
                    when (val item = cars[index]) {
                        is TypedCarsUiState.CarUiState -> {
                            // The test tag lets UI tests find every car panel by one shared tag.
                            CarPanel(
                                carUiState = item,
                                onIntent = onIntent,
                                modifier = Modifier
                                    .padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                        bottom = 12.dp,
                                    )
                                    .testTag("CarSelectionCarPanel"),
                            )
                        }

                        is TypedCarsUiState.Separator -> {
                            // Separators get 4dp on top, and the car above already contributes
                            // 12dp of bottom padding.
                            CarSeparator(
                                carsGroupSeparator = item,
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    top = 4.dp,
                                    end = 16.dp,
                                    bottom = 8.dp,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
