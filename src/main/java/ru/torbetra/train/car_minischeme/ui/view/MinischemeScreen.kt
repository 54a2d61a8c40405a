/*
 * Renders a compact seat map for one train car from the state a view model publishes.
 * MinischemeScreen gets a view model scoped to the car and service class, collects its state with
 * lifecycle awareness and passes it to MinischemeView. In the Initial state an empty full-width
 * box measures its width and hands it to the view model. In the scaled state a Canvas sized from
 * the scheme dimensions draws each seat as a filled rounded rectangle and each table as an
 * outlined one.
 */
package ru.torbetra.train.car_minischeme.ui.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import ru.torbetra.design.core.R
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.train.car_minischeme.di.DaggerSeatsMinischemeComponent
import ru.torbetra.train.car_minischeme.ui.config.SeatsMinischemeConfig
import ru.torbetra.train.car_minischeme.ui.config.SeatsMinischemeDependencies
import ru.torbetra.train.car_minischeme.ui.config.SeatsMinischemeIO
import ru.torbetra.train.car_minischeme.ui.state.SeatsMinischemeUiState

/**
 * Stroke width of table outlines, in canvas pixels.
 */
private const val DEFAULT_STROKE_WIDTH = 3F

/**
 * Corner radius in canvas pixels, used both as the CornerRadius of seats and as the
 * cornerPathEffect radius of table outlines.
 */
private const val DEFAULT_CORNER_RADIUS = 4F

@Composable
public fun MinischemeScreen(
    config: SeatsMinischemeConfig,
    modifier: Modifier = Modifier,
    dependencies: SeatsMinischemeDependencies = SeatsMinischemeDependencies(inputOutput = SeatsMinischemeIO()),
) {
    // The concatenated key makes the view model store keep a separate instance per car and service
    // class, so a change to either builds a new view model through the Dagger factory instead of
    // reusing the old state.
    val key: String = config.seatParams.carId + config.seatParams.serviceClassHash
    val viewModel: SeatsMinischemeViewModel = viewModel(key = key) {
        DaggerSeatsMinischemeComponent.factory()
            .create(config, dependencies)
            .viewModel
    }
    // Collection pauses while the lifecycle is below STARTED, and the last value is kept for
    // recomposition.
    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()

    MinischemeView(
        modifier = modifier,
        viewModel = viewModel,
        uiState = uiState,
    )
}

@Composable
private fun MinischemeView(
    modifier: Modifier,
    viewModel: SeatsMinischemeViewModel,
    uiState: SeatsMinischemeUiState,
) {
    val selectedSeatColor = Color(0xFF5F53D4)
    val availableSeatColor = Color(0xA67D71FF)
    val unavailableSeatColor = Color(0x33646996)
    val tableColor = Color(0x807B80A7)

    val backgroundColor = ColorResource(R.color.white).resolve()
    when (uiState) {
        is SeatsMinischemeUiState.Initial -> {
            Box(
                modifier = modifier.fillMaxWidth().onGloballyPositioned {
                    // The width is reported in pixels on every global positioning pass, so the
                    // view model may receive the same value more than once.
                    viewModel.applySchemeViewSize(it.size.width.toFloat())
                },
            )
        }
        is SeatsMinischemeUiState.ScaledSchemeUiState -> {
            val px = LocalDensity.current
            // Scheme dimensions are pixels converted to dp with the current density and then
            // scaled. For example, schemeWidth 300 at density 2 gives 150.dp, and a
            // sizeCoefficient of 1.5 makes the canvas 225.dp wide.
            Canvas(
                modifier = modifier
                    .height(with(px) { uiState.schemeHeight.toDp() } * uiState.sizeCoefficient)
                    .width(with(px) { uiState.schemeWidth.toDp() } * uiState.sizeCoefficient)
                    .background(backgroundColor)
            ) {
                // Selection takes priority over availability, so a selected seat gets the selected
                // color even when it is not marked available.
                uiState.seats.forEach { seat ->
                    val color = if (seat.isSelected) {
                        selectedSeatColor
                    } else if (seat.isAvailable) {
                        availableSeatColor
                    } else {
                        unavailableSeatColor
                    }
                    // Dp values serve only for arithmetic, and their raw numbers become canvas
                    // pixels. Shifting the corner by seatSpace and shrinking the size by the same
                    // amount keeps the right and bottom edges in place. For example, rect x 10,
                    // width 40 and seatSpace 2 draw from 12 to 50, which leaves the gap on the
                    // left and top.
                    drawRoundRect(
                        color = color,
                        topLeft = Offset(
                            x = (seat.rect.x.dp + uiState.seatSpace).value,
                            y = (seat.rect.y.dp + uiState.seatSpace).value,
                        ),
                        size = Size(
                            width = (seat.rect.width.dp - uiState.seatSpace).value,
                            height = (seat.rect.height.dp - uiState.seatSpace).value,
                        ),
                        cornerRadius = CornerRadius(x = DEFAULT_CORNER_RADIUS, y = DEFAULT_CORNER_RADIUS),
                        style = Fill,
                    )
                }
                // Tables are drawn after seats, so their outlines lie on top. They are inset by
                // tableSpace in the same way that seats are inset by seatSpace.
                uiState.tables.forEach { tableRect ->
                    drawRoundRect(
                        color = tableColor,
                        topLeft = Offset(
                            x = (tableRect.x.dp + uiState.tableSpace).value,
                            y = (tableRect.y.dp + uiState.tableSpace).value,
                        ),
                        size = Size(
                            width = (tableRect.width.dp - uiState.tableSpace).value,
                            height = (tableRect.height.dp - uiState.tableSpace).value,
                        ),
                        style = Stroke(
                            width = DEFAULT_STROKE_WIDTH,
                            pathEffect = PathEffect.cornerPathEffect(DEFAULT_CORNER_RADIUS)
                        )
                    )
                }
            }
        }
    }
}
