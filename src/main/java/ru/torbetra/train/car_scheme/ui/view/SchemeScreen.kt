/*
 * Renders a horizontally scrollable train car seat scheme. SchemeScreen gets a view model keyed by
 * the car hash and collects its UI state. It sizes a scroll container to the scheme picture and
 * reports the visible part once after the first layout; when the view model answers with scroll
 * settings, it scrolls to the leftmost needed seat. SchemeCanvasView draws the background, seats,
 * gender coupe labels, hint icons and labels on one Canvas, then composes hint tooltips and seat
 * tooltips over it. State flows in from the view model, and taps and tooltip dismissals flow back
 * to it.
 */
package ru.torbetra.train.car_scheme.ui.view

import android.graphics.Rect
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import kotlinx.coroutines.launch
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.train.car_scheme.R
import ru.torbetra.train.car_scheme.di.DaggerSeatsSchemeComponent
import ru.torbetra.train.car_scheme.ui.builder.CarSchemeColor
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeConfig
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeData
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeDependencies
import ru.torbetra.train.car_scheme.ui.model.SeatIcon
import ru.torbetra.train.car_scheme.ui.state.SeatsSchemeUiState

/**
 * Size for the general scheme labels; the smaller size below is used only for gender coupe labels.
 */
private val defaultTextSize = 12.sp
private val smallTextSize = 10.sp

@Composable
fun SchemeScreen(
    scheme: SeatsSchemeData,
    config: SeatsSchemeConfig,
    dependencies: SeatsSchemeDependencies,
    modifier: Modifier = Modifier,
) {
    // The key ties one view model instance to each car hash within the owner. The factory lambda
    // runs only when no model exists for that key, so a new config or new dependencies under the
    // same hash reuse the existing model.
    val viewModel: SeatsSchemeViewModel = viewModel(key = scheme.carHash) {
        DaggerSeatsSchemeComponent.factory().create(
            scheme = scheme,
            config = config,
            dependencies = dependencies,
        ).viewModel
    }
    // Collection pauses while the lifecycle is below STARTED, so no state updates are composed off
    // screen.
    val screenState by viewModel.stateFlow.collectAsStateWithLifecycle()

    // The same ScrollState drives the horizontalScroll modifier and is handed to the canvas view,
    // which reads its viewport size and offset to place seat tooltips.
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Guards the one-time visible-part report below; it is set before the view model call, so a
    // relayout during that call cannot report twice.
    var scrollSettingsUpdated by remember { mutableStateOf(false) }

    // The scroll modifier wraps the padded content, whose width and height come from the scheme
    // picture in dp. Content wider than the viewport can therefore be scrolled, including the 16
    // dp side padding.
    Box(
        modifier = modifier
            .horizontalScroll(scrollState)
            .padding(horizontal = 16.dp)
            .background(KiteTheme.colors.backgroundNeutral)
            .height(scheme.carMetadata.schemeData.pic.height.dp)
            .width(scheme.carMetadata.schemeData.pic.width.dp)
            .onGloballyPositioned {
                // The visible part is reported only once, after the first layout.
                if (!scrollSettingsUpdated) {
                    scrollSettingsUpdated = true
                    viewModel.updateScrollSettings(it.visibleInParentPart)
                }
            },
    ) {
        // Everything drawn inside this provider uses the on-white style at low contrast, unless a
        // nested provider overrides it.
        CompositionLocalProvider(
            LocalStyle provides Style.OnWhite,
            LocalContrast provides Contrast.Low,
        ) {
            SchemeCanvasView(
                modifier = Modifier,
                viewModel = viewModel,
                screenState = screenState,
                scrollState = scrollState
            )
        }

        // LocalDensity can only be read during composition, so the dp-to-px conversion happens
        // here rather than inside the effect. For example, 120 dp at density 2.0 gives a 240 px
        // scroll target. The value is null until the view model publishes scroll settings.
        val leftmostNeededSeatCenterX = screenState.scrollSettings?.let {
            with(LocalDensity.current) {
                it.firstLeftSeatCenterX.dp.roundToPx()
            }
        }

        // The effect restarts each time scrollSettings changes and does nothing while either the
        // settings or the converted target are null.
        LaunchedEffect(key1 = screenState.scrollSettings) {
            val scrollSettingsVal = screenState.scrollSettings ?: return@LaunchedEffect
            leftmostNeededSeatCenterX ?: return@LaunchedEffect
            // The scroll runs in the composition's scope rather than the effect's own scope.
            // Restarting the effect on a new key does not cancel a scroll already under way; a new
            // scroll call on the ScrollState takes it over instead.
            scope.launch {
                if (!scrollSettingsVal.smoothScroll) {
                    scrollState.scrollTo(leftmostNeededSeatCenterX)
                } else {
                    // The animation lasts 1500 ms. Both branches clamp the target to the range
                    // from 0 to maxValue, so a seat near the right edge scrolls only as far as the
                    // content allows.
                    scrollState.animateScrollTo(leftmostNeededSeatCenterX, tween(1500))
                }
            }
        }
    }
}

@Composable
fun SchemeCanvasView(
    modifier: Modifier,
    viewModel: SeatsSchemeViewModel,
    screenState: SeatsSchemeUiState,
    scrollState: ScrollState,
) {
    // One remembered painter per SeatIcon value; the when block in the draw loop below picks among
    // them.
    val seatIconsBottomLevel =
        rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_scheme_seat_bottom_level))
    val seatIconsTopLevel =
        rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_scheme_seat_top_level))
    val seatIconsUp =
        rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_scheme_seat_up))
    val seatIconsDown =
        rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_scheme_seat_down))
    val seatIconsLeft =
        rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_scheme_seat_left))
    val seatIconsRight =
        rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_scheme_seat_right))

    // A new SchemeColors is created on every recomposition. Each Build call runs under its own
    // LocalContrast, so it reads colours for that contrast level before resolveColor is used while
    // drawing.
    val carSchemeColors = SchemeColors()
    CompositionLocalProvider(LocalContrast provides Contrast.Low) {
        carSchemeColors.BuildLowContrastColors()
    }
    CompositionLocalProvider(LocalContrast provides Contrast.High) {
        carSchemeColors.BuildHighContrastColors()
    }
    val textMeasurer = rememberTextMeasurer()

    // A painter cache keyed by hint name that lives as long as the composition. Because
    // putIfAbsent keeps the first entry, a later hint with the same name but a different icon
    // reuses the painter stored first.
    val hintIconsMap = remember { mutableMapOf<String, Painter>() }
    val context = LocalContext.current

    // Loads the background as an SVG through Coil; a null URL becomes an empty request, and load
    // errors are ignored. A scheme wider than it is tall fills the width, so an 800 × 200 scheme
    // uses FillWidth and a 200 × 800 scheme uses FillHeight.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(screenState.backgroundUrl.orEmpty())
            .decoderFactory(SvgDecoder.Factory())
            .build(),
        contentDescription = null,
        contentScale = if (screenState.schemeWidth > screenState.schemeHeight) ContentScale.FillWidth else ContentScale.FillHeight,
        onError = {},
    )

    // distinct drops hints that compare equal before painters are created. Only hints that carry
    // an icon need a painter.
    screenState.hints.distinct()
        .filter { it.hintTypeDetails.icon != null }
        .forEach { hintDetails ->
            hintIconsMap.putIfAbsent(
                hintDetails.hintTypeDetails.hintName,
                rememberPainter(requireNotNull(hintDetails.hintTypeDetails.icon))
            )
        }

    // The canvas is sized in dp to match the scheme coordinates. Because the pointerInput key is
    // the view model, the tap detector is reinstalled when the view model changes. Tap offsets
    // arrive in px and are turned back into dp values, so the view model can hit-test against the
    // same dp rects the seats use.
    Canvas(
        modifier = modifier
            .height(screenState.schemeHeight.dp)
            .width(screenState.schemeWidth.dp)
            .pointerInput(viewModel) {
                detectTapGestures(
                    onTap = { offset ->
                        viewModel.handleSchemeTap(offset.x.toDp().value, offset.y.toDp().value)
                    }
                )
            }
    ) {
        // Draw order sets stacking: seats first, then gender coupe labels, hint icons and general
        // labels, each drawn over what came before.
        for (seat in screenState.seats) {
            // Seat rects are stored in dp and converted to whole px here; a seat without a rect
            // passes null to drawSeat.
            val reusableRect = seat.rect?.let {
                Rect(
                    it.left.dp.roundToPx(),
                    it.top.dp.roundToPx(),
                    it.right.dp.roundToPx(),
                    it.bottom.dp.roundToPx(),
                )
            }
            val seatNumber = seat.seatNumber
            val textColor = carSchemeColors.resolveColor(seat.textColor)
            val bgColor = carSchemeColors.resolveColor(seat.bgColor)

            // Border colours are optional and are resolved only when the seat defines them;
            // otherwise null reaches drawSeat.
            val borderColor = seat.borderColor?.let {
                carSchemeColors.resolveColor(it)
            }

            val outerBorderColor = seat.outerBorderColor?.let {
                carSchemeColors.resolveColor(it)
            }

            // A seat whose icon is null is drawn with no icon.
            val icon = when (seat.icon) {
                SeatIcon.TOP -> seatIconsTopLevel
                SeatIcon.BOTTOM -> seatIconsBottomLevel
                SeatIcon.LEFT -> seatIconsLeft
                SeatIcon.RIGHT -> seatIconsRight
                SeatIcon.UP -> seatIconsUp
                SeatIcon.DOWN -> seatIconsDown
                null -> null
            }

            drawSeat(
                textMeasurer = textMeasurer,
                rect = reusableRect,
                text = seatNumber,
                textColor = textColor,
                bgColor = bgColor,
                borderColor = borderColor,
                outerBorderColor = outerBorderColor,
                seatImagePainter = icon,
            )
        }

        // The key of each entry is ignored; only cells with text are drawn, in the small text
        // size. The second storey below is drawn the same way.
        screenState.genderCoupeFirstStorey.forEach { (_, labeledGridCell) ->
            labeledGridCell.text?.let {
                drawTextLabel(
                    text = context.resolve(it),
                    textColor = carSchemeColors.resolveColor(CarSchemeColor.LabelTextColor),
                    fontSize = smallTextSize,
                    textMeasurer = textMeasurer,
                    rect = labeledGridCell.rect
                )
            }
        }

        screenState.genderCoupeSecondStorey.forEach { (_, labeledGridCell) ->
            labeledGridCell.text?.let {
                drawTextLabel(
                    text = context.resolve(it),
                    textColor = carSchemeColors.resolveColor(CarSchemeColor.LabelTextColor),
                    fontSize = smallTextSize,
                    textMeasurer = textMeasurer,
                    rect = labeledGridCell.rect
                )
            }
        }

        // A hint icon is drawn only when a cached painter exists for its name, with one icon in
        // each of the hint's rects.
        screenState.hints.forEach { hintInfo ->
            if (hintInfo.hintTypeDetails.icon != null) {
                val icon = hintIconsMap[hintInfo.hintTypeDetails.hintName]
                if (icon != null) {
                    hintInfo.rects.forEach { rect ->
                        drawHintIcon(
                            hint = hintInfo,
                            rect = rect,
                            painter = icon,
                            tintColor = carSchemeColors.resolveColor(CarSchemeColor.LabelTextColor)
                        )
                    }
                }
            }
        }

        // A label with null text skips all of its rects. Otherwise the same text is drawn in every
        // rect at the default size.
        screenState.labels.forEach { (text, rects) ->
            rects.forEach { rect ->
                if (text != null) {
                    drawTextLabel(
                        text = context.resolve(text),
                        textColor = carSchemeColors.resolveColor(CarSchemeColor.LabelTextColor),
                        fontSize = defaultTextSize,
                        textMeasurer = textMeasurer,
                        rect = rect
                    )
                }
            }
        }
    }

    // Tooltips are composed after the Canvas in the same Box, so they sit above the drawing. The
    // filter guarantees that requireNotNull on hintText holds, and tooltip clicks go to the same
    // tap handler as the canvas.
    screenState.hints
        .filter { it.hintTypeDetails.hintText != null }
        .forEach { hintInfo ->
            hintInfo.rects.forEach { rect ->
                DrawTooltip(
                    schemeWidth = screenState.schemeWidth,
                    rect = rect,
                    text = requireNotNull(hintInfo.hintTypeDetails.hintText),
                    onClick = viewModel::handleSchemeTap
                )
            }
        }

    // Reading scrollState.value here subscribes this composable to the scroll offset, so seat
    // tooltips recompose on every scroll step and can be placed relative to the visible viewport.
    screenState.seatTooltips.forEach { (position, seatTooltipState) ->
        SeatTooltip(
            rect = seatTooltipState.rect,
            isVisible = seatTooltipState.isVisible,
            text = seatTooltipState.text,
            seatNumber = position,
            width = scrollState.viewportSize,
            offset = scrollState.value,
            onDismissRequest = viewModel::onDismissSeatTooltipRequest
        )
    }
}
